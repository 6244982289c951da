/*
 * Schedules meal-related reminders with AlarmManager by turning a meal list into time-stamped
 * broadcast PendingIntents aimed at NotificationReceiver. initPendingList builds meal, water and
 * drain-effect entries, cancelNotification cancels alarms for all of them, and createNotifications
 * arms only the earliest entry still in the future. Only one alarm is live at a time; the receiver
 * calls createNotifications after each delivery, which keeps the chain going. Each entry's request
 * code is its notification id, so one kind of reminder owns one PendingIntent slot.
 */
package com.syviza.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.annimon.stream.Stream;
import com.syviza.data.entity.Meal;
import com.syviza.utils.DateUtils;
import com.syviza.utils.MealUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationManager {

    private static final String TAG = "Notification";

    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("dd.MM HH:mm:ss", Locale.getDefault());

    private final Context mContext;
    private final DateUtils mDateUtils;
    private final MealUtils mMealUtils;
    private final AlarmManager mAlarmManager;

    @Inject
    public NotificationManager(Context context, DateUtils dateUtils, MealUtils mealUtils) {
        mContext = context;
        mDateUtils = dateUtils;
        mMealUtils = mealUtils;
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Recomputing and cancelling first drops stale alarms before the new one is armed, and the
     * returned list reuses those same PendingIntents.
     */
    public void createNotifications(List<Meal> meals) {
        List<NotificationData> notificationDataList = cancelNotification(meals);

        Stream.of(notificationDataList).forEach(data -> {
            Log.d(TAG, String.format("Creating new notification for %s at %s",
                    data.meal.getName(),
                    SIMPLE_DATE_FORMAT.format(new Date(data.time))));
        });

        // The list is sorted ascending by time, so findFirst picks the earliest entry later than
        // now; if every entry is already past, no alarm is set.
        Stream.of(notificationDataList)
                .filter(data -> GregorianCalendar.getInstance().getTimeInMillis() < data.time)
                .findFirst()
                .ifPresent(data -> {
                    initAlarm(data.time, data.pendingIntent);
                    Log.e(TAG, String.format("Init alarm for notification for %s at %s",
                            data.meal.getName(),
                            SIMPLE_DATE_FORMAT.format(new Date(data.time))));
                });

    }

    /**
     * Chooses the exact API per release: from M, setExactAndAllowWhileIdle also fires during Doze;
     * from KITKAT, setExact is needed because set became inexact; before that, set is already
     * exact. RTC_WAKEUP wakes the device at a wall-clock millisecond.
     */
    private void initAlarm(long time, PendingIntent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, time, intent);
        } else {
            mAlarmManager.set(AlarmManager.RTC_WAKEUP, time, intent);
        }
    }

    public List<NotificationData> cancelNotification(List<Meal> meals) {
        List<NotificationData> notificationDataList = initPendingList(meals);
        // AlarmManager.cancel matches by PendingIntent identity, which ignores extras, so
        // rebuilding with the same request codes is enough to cancel earlier alarms.
        Stream.of(notificationDataList).forEach(data -> mAlarmManager.cancel(data.pendingIntent));
        return notificationDataList;
    }

    private List<NotificationData> initPendingList(List<Meal> meals) {
        List<NotificationData> notificationDataList = new ArrayList<>();

        // An empty meal list yields an empty result, so createNotifications then arms nothing.
        if (!meals.isEmpty()) {

            Calendar nextAlarmDate = mDateUtils.generateDate(GregorianCalendar.getInstance());

            // findLast on the list sorted by getTime gives the latest meal; get() cannot fail here
            // because the list is non-empty.
            Calendar lastMealTime = Stream.of(meals)
                    .sorted((o1, o2) -> o1.getTime().compareTo(o2.getTime()))
                    .findLast()
                    .map(meal -> mMealUtils.getMealNotificationTime(GregorianCalendar.getInstance(), meal))
                    .get();

            // Example: if the latest meal's reminder is at 20:00 and it is now 21:30,
            // nextAlarmDate moves one day forward so the entries land after now.
            if (GregorianCalendar.getInstance().after(lastMealTime)) {
                nextAlarmDate.add(Calendar.DAY_OF_MONTH, 1);
            }

            for (Meal meal : meals) {

                Calendar mealNotificationTime = mMealUtils.getMealNotificationTime(nextAlarmDate, meal);

                Bundle bundle = getBundle(meal);

                PendingIntent pendingIntent = getPendingIntent(mMealUtils.getNotificationId(meal), bundle);

                notificationDataList.add(new NotificationData(mealNotificationTime.getTimeInMillis(), meal, pendingIntent, bundle));

                if (meal.canShowWater()) {
                    // The following meal is the next element in input order, not time order; the
                    // last element gets no water entry.
                    int mealIndex = meals.indexOf(meal);
                    if (mealIndex + 1 < meals.size()) {
                        Meal followingMeal = meals.get(mealIndex + 1);

                        Calendar waterNotificationTime = mMealUtils.getWaterNotificationTime(mealNotificationTime, followingMeal);
                        Meal waterMeal = mMealUtils.getWaterMeal(waterNotificationTime);
                        // The water entry's extras come from the water meal plus the current meal's
                        // reminder time as prevMealTime. The receiver compares that time against
                        // when water was last taken.
                        bundle = getBundle(mealNotificationTime, waterMeal);
                        pendingIntent = getPendingIntent(mMealUtils.getNotificationId(waterMeal), bundle);

                        notificationDataList.add(new NotificationData(waterNotificationTime.getTimeInMillis(), waterMeal, pendingIntent, bundle));

                    }
                }

                // A drain-effect entry is timed from this meal's reminder time and carries no
                // prevMealTime.
                if (meal.isDrainEffect()) {
                    Calendar drainCal = mMealUtils.getDrainEffectNotificationTime(mealNotificationTime);
                    Meal drainMeal = mMealUtils.getDrainEffectMeal(drainCal);

                    bundle = getBundle(drainMeal);
                    pendingIntent = getPendingIntent(mMealUtils.getNotificationId(drainMeal), bundle);

                    notificationDataList.add(new NotificationData(drainCal.getTimeInMillis(), drainMeal, pendingIntent, bundle));
                }
            }
        }

        return Stream.of(notificationDataList)
                .sorted((data1, data2) -> (int) (data1.time - data2.time))
                .toList();
    }

    /**
     * Every intent targets the same receiver with no action or data, so the request code alone
     * tells PendingIntents apart; FLAG_UPDATE_CURRENT swaps in the new extras when one already
     * exists.
     */
    private PendingIntent getPendingIntent(int notificationId, Bundle bundle) {
        Intent notificationIntent = new Intent(mContext, NotificationReceiver.class);
        notificationIntent.putExtras(bundle);
        return PendingIntent.getBroadcast(mContext, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Bundle getBundle(Meal meal) {
        return getBundle(null, meal);
    }

    /**
     * These keys are the ones NotificationReceiver reads; prevMealTime is added only when a
     * calendar is passed, which here only the water entry does.
     */
    private Bundle getBundle(Calendar prevMealCal, Meal meal) {
        Bundle bundle = new Bundle();
        bundle.putInt("mealId", meal.getId());
        bundle.putString("title", mMealUtils.getNotificationTitle(meal));
        bundle.putString("message", mMealUtils.getNotificationMessage(meal));
        bundle.putInt("notificationId", mMealUtils.getNotificationId(meal));

        if (prevMealCal != null) {
            bundle.putLong("prevMealTime", prevMealCal.getTimeInMillis());
        }

        return bundle;
    }

    /**
     * Inner record pairing a trigger time in epoch milliseconds with its meal, PendingIntent and
     * extras.
     */
    private class NotificationData {
        private long time;
        private Meal meal;
        private PendingIntent pendingIntent;
        private Bundle bundle;

        NotificationData(long time, Meal meal, PendingIntent pendingIntent, Bundle bundle) {
            this.time = time;
            this.meal = meal;
            this.pendingIntent = pendingIntent;
            this.bundle = bundle;
        }
    }
}
