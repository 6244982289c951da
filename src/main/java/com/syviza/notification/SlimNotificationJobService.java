/*
 * Runs as a Firebase JobDispatcher job that may post one reminder notification and then hands the
 * cached meals to NotificationManager.createNotifications. onStartJob first injects its
 * dependencies, then reads mealId, title, message, notificationId and prevMealTime from the job
 * extras. A reminder is posted only while the program state is RUNNING and the settings switch for
 * that meal's category is on. Water reminders are also dropped when water was logged after the
 * previous meal time. A posted notification opens SplashActivity and wakes the screen through a
 * wake lock that is released once the notification has been posted.
 */
package com.syviza.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.syviza.R;
import com.syviza.data.cache.AppStateCache;
import com.syviza.data.cache.MealCache;
import com.syviza.data.cache.ProgramCache;
import com.syviza.data.cache.SettingsCache;
import com.syviza.presentation.model.ProgramState;
import com.syviza.presentation.model.Settings;
import com.syviza.presentation.splash.SplashActivity;
import com.syviza.utils.MealUtils;

import dagger.android.AndroidInjection;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class SlimNotificationJobService extends JobService {
    public static final String TAG = "SlimNotificationJobService_";

    /**
     * These fields are null until AndroidInjection.inject runs at the start of onStartJob.
     */
    @Inject
    MealCache mMealCache;
    @Inject
    SettingsCache mSettingsCache;
    @Inject
    AppStateCache mAppStateCache;
    @Inject
    ProgramCache mProgramCache;
    @Inject
    NotificationManager mNotificationManager;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Must come before any field is used, because every cache and the manager below are only
        // set by this call.
        AndroidInjection.inject(this);
        Log.e(jobParameters.getTag(), "onStartJob " + jobParameters.getExtras().getString("message"));
        Bundle extra = jobParameters.getExtras();
        // If any of the three checks fails, control skips straight to the createNotifications call
        // at the end.
        if (mProgramCache.getProgramState() == ProgramState.RUNNING
                && extra != null
                && extra.containsKey("mealId")) {

            int mealId = extra.getInt("mealId");
            Settings settings = mSettingsCache.get();
            // Water, exercise and drain effect have switches of their own; anything else is food
            boolean show = (mealId == MealUtils.WATER && settings.isWaterNotification()
                    || mealId == MealUtils.EXERCISES && settings.isExerciseNotification()
                    || mealId == MealUtils.DRAIN_EFFECT && settings.isDrainEffectNotification()
                    || (mealId != MealUtils.WATER
                    && mealId != MealUtils.EXERCISES
                    && mealId != MealUtils.DRAIN_EFFECT
                    && settings.isFoodNotification()));

            if (show) {
                String title = extra.getString("title");
                String message = extra.getString("message");
                // When the extra is missing, -1 is used both as the notification id and as the
                // PendingIntent request code.
                int notificationId = extra.getInt("notificationId", -1);

                // For water (10), the reminder is dropped if water was logged after the previous meal
                // time, and the water-warning flag is set either way.
                if (mealId == MealUtils.WATER && extra.containsKey("prevMealTime")) {
                    Calendar waterTaken = mAppStateCache.get().getWaterTaken();
                    Calendar prevMealTime = GregorianCalendar.getInstance();
                    prevMealTime.setTimeInMillis(extra.getLong("prevMealTime", 0));
                    // A null waterTaken counts as no water logged, so the warning flag is set and
                    // the reminder is shown; for example, with prevMealTime at 12:00 and water
                    // logged at 12:30, after() is true and the reminder is suppressed.
                    if(waterTaken != null && waterTaken.after(prevMealTime)) {
                        mAppStateCache.setShowWaterWarning(false);
                        show = false;
                    } else {
                        mAppStateCache.setShowWaterWarning(true);
                    }
                }

                if (show) {
                    Context context = getBaseContext();
                    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    // Combining SCREEN_DIM_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen
                    // on when the lock is acquired, so the new notification is visible.
                    PowerManager.WakeLock wakeLock = pm.newWakeLock(
                            PowerManager.SCREEN_DIM_WAKE_LOCK |
                                    PowerManager.ACQUIRE_CAUSES_WAKEUP,
                            "ScreenLock tag from AlarmListener");
                    wakeLock.acquire();

                    android.app.NotificationManager manager = (android.app.NotificationManager)
                            context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // On Android 8.0 and later a notification posted to a channel that does not
                    // exist is not shown, so the channel is created on every run; creating an
                    // existing id again is allowed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel(context.getString(R.string.notification_channel_id),
                                "My Notifications",
                                android.app.NotificationManager.IMPORTANCE_DEFAULT);
                        manager.createNotificationChannel(channel);
                    }

                    NotificationCompat.Builder builder =
                            new NotificationCompat.Builder(context,
                                    context.getString(R.string.notification_channel_id));
                    builder.setContentTitle(title)
                            .setContentText(message)
                            .setSmallIcon(R.drawable.ic_s_icon)
                            .setLargeIcon(
                                    BitmapFactory.decodeResource(context.getResources(),
                                            R.mipmap.ic_launcher))
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                            .setAutoCancel(true);
                    Intent intent = new Intent(context, SplashActivity.class);
                    // Using notificationId as the request code gives each reminder id its own
                    // PendingIntent; FLAG_UPDATE_CURRENT reuses and updates the one that already
                    // exists for the same id.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context,
                            notificationId,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentIntent(pendingIntent);

                    // Posting with an id that is already showing replaces that notification
                    // instead of adding a second one.
                    manager.notify(notificationId, builder.build());
                    wakeLock.release();
                }
            }
        }
        // Runs on every path, including when the program is not running or nothing was shown.
        mNotificationManager.createNotifications(mMealCache.get());
        // Returning false tells the dispatcher that all work finished inside this method.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Log.e(jobParameters.getTag(), "onStopJob " + jobParameters.getExtras().getString("message"));
        // Returning true asks the dispatcher to retry the job if it is stopped before it has
        // finished.
        return true;
    }
}
