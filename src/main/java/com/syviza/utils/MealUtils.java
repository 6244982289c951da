/*
 * Maps meal ids to display and reminder details: icons, default times, localized names from
 * Strings, notification texts, notification ids and trigger times. Ids come from Meal.getId and
 * are compared against the constants below. Icon and default time use breakfast values for any id
 * they do not list. Each time method builds a new Calendar from the given one's millis, so the
 * caller's calendar is not changed.
 */
package com.syviza.utils;

import com.syviza.R;
import com.syviza.data.entity.Meal;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MealUtils {

    /**
     * Meal ids as returned by Meal.getId and matched in the switches below. Values 4 and 6 are not
     * used here.
     */
    public static final int BREAKFAST = 1;
    public static final int LUNCH = 2;
    public static final int DINNER = 3;
    public static final int AFTERNOON_SHACK = 5;
    public static final int SUPPER = 7;
    public static final int EXERCISES = 8;
    public static final int DRAIN_EFFECT = 9;
    public static final int WATER = 10;

    /**
     * Bases that are added to meal ids or to hours to build notification ids.
     */
    private static final int MEAL_NOTIFICATION_ID = 100;
    private static final int WATER_NOTIFICATION_ID = 200;
    private static final int DRAIN_EFFECT_NOTIFICATION_ID = 300;

    private final Strings mStrings;

    @Inject
    MealUtils(Strings strings) {
        mStrings = strings;
    }

    /**
     * WATER, DRAIN_EFFECT and any unlisted id fall to the default and get the breakfast icon.
     */
    public int getIconResId(Meal meal) {
        int resId;

        switch (meal.getId()) {
            case MealUtils.BREAKFAST:
                resId = R.mipmap.ic_breakfast;
                break;

            case MealUtils.AFTERNOON_SHACK:
                resId = R.mipmap.ic_afternoon_snack;
                break;

            case MealUtils.LUNCH:
                resId = R.mipmap.ic_lunch;
                break;

            case MealUtils.DINNER:
                resId = R.mipmap.ic_dinner;
                break;

            case MealUtils.SUPPER:
                resId = R.mipmap.ic_supper;
                break;

            case MealUtils.EXERCISES:
                resId = R.mipmap.ic_exercises;
                break;

            default:
                resId = R.mipmap.ic_breakfast;
        }

        return resId;
    }

    /**
     * BREAKFAST, WATER, DRAIN_EFFECT and unlisted ids all get "09:00" from the default branch.
     */
    public String getDefaultTime(Meal meal) {
        String time;

        switch (meal.getId()) {
            case MealUtils.LUNCH:
                time = "11:00";
                break;
            case MealUtils.DINNER:
                time = "13:00";
                break;
            case MealUtils.SUPPER:
                time = "19:00";
                break;
            case MealUtils.AFTERNOON_SHACK:
                time = "15:00";
                break;
            case MealUtils.EXERCISES:
                time = "16:00";
                break;
            default:
                time = "09:00";
        }

        return time;
    }

    public Meal getExerciseMealUi() {
        Meal meal = new Meal();

        // The id must be set before getIconResId and getDefaultTime run, because both switch on
        // it. Otherwise the meal would get the fallback icon and time.
        meal.setId(MealUtils.EXERCISES);
        meal.setIndex(5);
        meal.setName(mStrings.getString(R.string.exercises));
        meal.setIcon(getIconResId(meal));
        meal.setTime(getDefaultTime(meal));

        return meal;
    }

    /**
     * Only the name and id are set here. The time comes from whatever the Meal(Calendar)
     * constructor derives.
     */
    public Meal getWaterMeal(Calendar calendar) {
        Meal meal = new Meal(calendar);
        meal.setName(mStrings.getString(R.string.water));
        meal.setId(MealUtils.WATER);
        return meal;
    }

    public Meal getDrainEffectMeal(Calendar calendar) {
        Meal meal = new Meal(calendar);

        meal.setId(MealUtils.DRAIN_EFFECT);
        meal.setName(mStrings.getString(R.string.drain_effect));

        return meal;
    }

    /**
     * For EXERCISES and the default case, the lowercased meal name is formatted into the message.
     * Those meals need a non-null name.
     */
    public String getNotificationMessage(Meal meal) {
        String message = "";
        switch (meal.getId()) {
            case MealUtils.EXERCISES:
                message = mStrings.getString(R.string.meal_notification_message_exercise, meal.getName().toLowerCase());
                break;
            case MealUtils.WATER:
                message = mStrings.getString(R.string.meal_notification_message_water);
                break;
            case MealUtils.DRAIN_EFFECT:
                message = mStrings.getString(R.string.meal_notification_message_drain_effect);
                break;
            default:
                message = mStrings.getString(R.string.meal_notification_message, meal.getName().toLowerCase());
        }

        return message;
    }

    public String getNotificationTitle(Meal meal) {
        return meal.getName();
    }

    /**
     * Regular meals get 100 plus their id, for example DINNER gives 103. WATER and DRAIN_EFFECT
     * instead use their hour plus 200 or 300, for example water at 14:00 gives 214. This lets
     * several reminders in a day get distinct ids, except reminders in the same hour. Hours 0 to
     * 23 keep these ranges from overlapping the meal ids 101 to 110.
     */
    public int getNotificationId(Meal meal) {
        int id = MEAL_NOTIFICATION_ID + meal.getId();
        
        if (meal.getId() == MealUtils.WATER) {
            id = meal.getHoursMinutes()[0] + WATER_NOTIFICATION_ID;
        }

        if (meal.getId() == MealUtils.DRAIN_EFFECT) {
            id = meal.getHoursMinutes()[0] + DRAIN_EFFECT_NOTIFICATION_ID;
        }

        return id;
    }

    public Calendar getMealNotificationTime(Calendar planCalendar, Meal meal) {
        Calendar calendar = GregorianCalendar.getInstance();
        // The date, seconds and milliseconds come from the plan calendar. Only the hour and minute
        // are replaced by the meal's time.
        calendar.setTimeInMillis(planCalendar.getTimeInMillis());

        int[] hoursMinutes = meal.getHoursMinutes();
        int hour = hoursMinutes[0];
        int minute = hoursMinutes[1];

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        return calendar;
    }

    public Calendar getWaterNotificationTime(Calendar planCalendar, Meal meal) {
        int[] hoursMinutes = meal.getHoursMinutes();
        int toHour = hoursMinutes[0];
        int toMinute = hoursMinutes[1];

        // The plan calendar's own time of day is the starting end of the midpoint. The midpoint
        // works the same whichever time is earlier, and it always stays within the same day.
        int currentHour = planCalendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = planCalendar.get(Calendar.MINUTE);

        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTimeInMillis(planCalendar.getTimeInMillis());

        // The midpoint is taken in minutes of the day with integer division. Plan time 10:00 and water
        // time 14:30 give 12:15.
        int midMinutes = (toHour * 60 + toMinute + currentHour * 60 + currentMinute) / 2;
        calendar.set(Calendar.HOUR_OF_DAY, midMinutes / 60);
        calendar.set(Calendar.MINUTE, midMinutes % 60);

        return calendar;
    }

    public Calendar getDrainEffectNotificationTime(Calendar calendar) {
        Calendar notificationCalendar = GregorianCalendar.getInstance();
        notificationCalendar.setTimeInMillis(calendar.getTimeInMillis());
        // add rolls across midnight, so a drain effect at 00:10 gives 23:40 on the previous day.
        notificationCalendar.add(Calendar.MINUTE, -30);
        return notificationCalendar;
    }
}
