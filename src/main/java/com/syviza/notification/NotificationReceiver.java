/*
 * Handles each alarm broadcast set up by NotificationManager. While the program is running, it
 * wakes the screen and drops reminders whose category is turned off in settings or whose water
 * check shows water was taken. Otherwise it posts a system notification that opens SplashActivity.
 * Dependencies arrive by Dagger injection inside super.onReceive. Every path ends by asking
 * NotificationManager to recompute and arm the next alarm from the cached meals, which keeps the
 * one-alarm-at-a-time chain alive.
 */
package com.syviza.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.syviza.R;
import com.syviza.data.cache.AppStateCache;
import com.syviza.data.cache.MealCache;
import com.syviza.data.cache.ProgramCache;
import com.syviza.data.cache.SettingsCache;
import com.syviza.presentation.model.ProgramState;
import com.syviza.presentation.model.Settings;
import com.syviza.presentation.splash.SplashActivity;
import com.syviza.utils.MealUtils;

import dagger.android.DaggerBroadcastReceiver;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

public class NotificationReceiver extends DaggerBroadcastReceiver {

    @Inject
    NotificationManager mNotificationManager;

    @Inject
    MealCache mMealCache;

    @Inject
    SettingsCache mSettingsCache;

    @Inject
    AppStateCache mAppStateCache;

    @Inject
    ProgramCache mProgramCache;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run first: DaggerBroadcastReceiver injects the fields here, and every cache read
        // below depends on them.
        super.onReceive(context, intent);

        // Outside the RUNNING state nothing is shown, but the alarm is still rescheduled at the
        // end.
        if (mProgramCache.getProgramState() == ProgramState.RUNNING) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The wake lock has no timeout, so every exit from this block releases it before
            // leaving.
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "ScreenLock tag from AlarmListener");
            wakeLock.acquire();

            // Intents without a mealId extra take the fallback branch below.
            if (intent != null && intent.hasExtra("mealId")) {
                int mealId = intent.getIntExtra("mealId", -1);

                Settings settings = mSettingsCache.get();

                // 10 - water, 8 - exercise, 9 - drain effect, anything else - food
                if ((mealId == MealUtils.WATER && !settings.isWaterNotification())
                        || (mealId == MealUtils.EXERCISES && !settings.isExerciseNotification())
                        || (mealId == MealUtils.DRAIN_EFFECT && !settings.isDrainEffectNotification())
                        || (mealId != MealUtils.WATER && mealId != MealUtils.EXERCISES
                        && mealId != MealUtils.DRAIN_EFFECT && !settings.isFoodNotification())) {
                    // A disabled category skips display but still reschedules, so later reminders
                    // of other kinds keep firing.
                    wakeLock.release();
                    mNotificationManager.createNotifications(mMealCache.get());
                    return;
                }

                String title = intent.getStringExtra("title");
                String message = intent.getStringExtra("message");
                // -1 is the fallback when the notificationId extra is missing.
                int notificationId = intent.getIntExtra("notificationId", -1);

                // Only water entries carrying prevMealTime take the water check. If water was taken
                // after that time, the reminder is dropped and the warning cleared. With no
                // record, or an earlier one, the warning is set and the reminder shown.
                if (mealId == MealUtils.WATER && intent.hasExtra("prevMealTime")) {
                    Calendar waterTaken = mAppStateCache.get().getWaterTaken();

                    Calendar prevCal = GregorianCalendar.getInstance();
                    prevCal.setTimeInMillis(intent.getLongExtra("prevMealTime", 0));

                    // The comparison is strict, so water taken at exactly prevMealTime counts as
                    // not taken. For example, with prevMealTime 12:00, water at 12:30 drops the
                    // reminder, while water at 11:45 shows it.
                    if (waterTaken == null || !waterTaken.after(prevCal)) {
                        mAppStateCache.setShowWaterWarning(true);
                    } else {
                        mAppStateCache.setShowWaterWarning(false);
                        wakeLock.release();
                        mNotificationManager.createNotifications(mMealCache.get());
                        return;
                    }
                }

                android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // Channels exist only from Android O; creating one whose id already exists is
                // allowed, and the id must match the one given to the builder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(
                            context.getString(R.string.notification_channel_id),
                            "My Notifications",
                            android.app.NotificationManager.IMPORTANCE_DEFAULT);

                    notificationManager.createNotificationChannel(channel);
                }

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id));
                builder.setContentTitle(title);
                builder.setContentText(message);
                builder.setSmallIcon(R.drawable.ic_s_icon);
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
                // DEFAULT_ALL applies the default sound, vibration and lights; BigTextStyle shows
                // the full message when expanded.
                builder.setDefaults(NotificationCompat.DEFAULT_ALL);
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                builder.setAutoCancel(true);

                Intent notificationIntent = new Intent(context, SplashActivity.class);
                // Using notificationId as the request code gives each reminder kind its own tap
                // PendingIntent; tapping opens SplashActivity and auto-cancel removes the
                // notification.
                PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(contentIntent);

                // Posting with the same id replaces an earlier notification of that kind instead
                // of stacking.
                notificationManager.notify(notificationId, builder.build());
            } else {
                // The fallback reads an extra named Null, which is null when absent, and posts
                // under the fixed id 1000 for both the request code and the notification.
                String text = intent.getStringExtra("Null");
                android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(
                            context.getString(R.string.notification_channel_id),
                            "My Notifications",
                            android.app.NotificationManager.IMPORTANCE_DEFAULT);

                    notificationManager.createNotificationChannel(channel);
                }

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id));
                builder.setContentTitle("Null");
                builder.setContentText(text);
                builder.setSmallIcon(R.drawable.ic_s_icon);
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
                builder.setDefaults(NotificationCompat.DEFAULT_ALL);
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
                builder.setAutoCancel(true);

                Intent notificationIntent = new Intent(context, SplashActivity.class);
                PendingIntent contentIntent = PendingIntent.getActivity(context, 1000, notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(contentIntent);

                notificationManager.notify(1000, builder.build());
            }

            // Releases the lock on the paths that displayed something; the early returns above
            // release it on their own.
            wakeLock.release();
        }

        // Reached on every path except the early returns, which make the same call themselves.
        mNotificationManager.createNotifications(mMealCache.get());
    }
}
