/*
 * Drives the diary tab after AppServer starts a program: each test opens it, waits for the two
 * sync broadcasts of that start, then clicks cards, the calendar, the add-calories and change-time
 * dialogs, and the food, exercise and tips screens. Results are read from view texts, private
 * fields of the calorie chart, rows read back from the database, and days fetched from the server
 * with the stored session key. Screens opened by intent are built by hand from a parcelled copy of
 * that intent; Home gets their results while paused and resumed through reflection. Helpers find
 * views by exact text and days by offset from today.
 */
package com.syviza.presentation.home.dairy;

import static com.syviza.AppServer.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.syviza.AppServer;
import com.syviza.R;
import com.syviza.data.db.AppDatabase;
import com.syviza.data.entity.DairyDay;
import com.syviza.presentation.exercise.ExerciseDetailsActivity;
import com.syviza.presentation.exercise.ExercisesActivity;
import com.syviza.presentation.food.FoodDetailsActivity;
import com.syviza.presentation.food.FoodReplacementsActivity;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.home.program.ProgramStartedFragment;
import com.syviza.presentation.tips.TipsActivity;
import com.syviza.utils.DateUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.List;
import java.util.Arrays;

/**
 * The diary tab of a user whose program runs (day 1 is today), through the real Dagger graph
 * against the server stand-in. The screen is tall enough for every card of the day to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class DiaryJobsTest {

    @Rule
    public AppServer mServer = new AppServer();

    /**
     * Set by openDiary; the sync test replaces it with a second Home and looks up the diary
     * fragment again.
     */
    private HomeActivity mHome;
    private DairyFragment mDiary;
    /**
     * Actions of sync broadcasts in arrival order, recorded from before the program starts so its
     * first sync counts too.
     */
    private final List<String> mSyncBroadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        // LocalBroadcastManager is one instance per application, so this receiver sees the
        // broadcasts the app sends.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mSyncBroadcasts.add(intent.getAction());
            }
        }, filter("ACTION_SYNC_STARTED", "ACTION_SYNC_FINISHED"));
    }

    @Test
    public void openingShowsTodaysMealsWithFoodsAndCalories() throws Exception {
        openDiary();
        // The calendar button shows today's label, in the same dd MMMM format as dayLabel.
        assertEquals(dayLabel(0), text(R.id.btn_show_calendar));
        // Day 1 of 14, since the sign-up in AppServer asks for a 14-day diet.
        assertEquals("1/14", text(R.id.program_day));
        assertEquals("из 1570 ккал", chart("mGoalCaloriesText"));
        // Nothing is eaten yet, so the eaten calories read zero.
        assertEquals("0", chart("mCaloriesText"));
        // The header draws the ring as it draws its children.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        ((View) mDiary.getView().findViewById(R.id.dairyChart).getParent()).draw(canvas);
        // The shadow canvas records drawCircle calls; the ring is drawn exactly once.
        assertEquals(1, shadowOf(canvas).getCirclePaintHistoryCount());
        assertEquals("09:00", ((TextView) card("Завтрак").findViewById(R.id.description)).getText().toString());
        // A portioned food shows its portion and grams joined by a dot, then calories; the rest
        // show grams and calories only.
        assertEquals("1 порция・30 г, 111 ккал", info("Белковый коктейль"));
        assertEquals("330 г, 155 ккал", info("Яблоко"));
        assertEquals("420 г, 546 ккал", info("Куриная грудка с гречкой"));
        assertEquals("390 г, 156 ккал", info("Кефир 1%"));
        assertEquals("370 г, 315 ккал", info("Запечённая треска с овощами"));
    }

    @Test
    public void anotherDayFromTheCalendarIsShown() throws Exception {
        openDiary();
        // Day offset 1 is program day 2, whose foods differ from today's.
        pickDay(1);
        AppServer.await(() -> card("Овсяная каша на воде") != null);
        assertEquals("2/14", text(R.id.program_day));
        // Today's shake must not linger from the previous day's list.
        assertNull(card("Белковый коктейль"));
    }

    @Test
    public void markingFoodEatenAddsItsCalories() throws Exception {
        openDiary();
        food("Яблоко").findViewById(R.id.btn_eat).performClick();
        // The apple adds its 155 kcal to 0.
        AppServer.await(() -> "155".equals(chart("mCaloriesText")));
        food("Белковый коктейль").findViewById(R.id.btn_eat).performClick();
        // The shake's 111 kcal brings the total to 155 + 111 = 266.
        AppServer.await(() -> "266".equals(chart("mCaloriesText")));
    }

    @Test
    public void addedCaloriesCountInTheDay() throws Exception {
        openDiary();
        // Yesterday is outside the program: its meals have no foods, so they offer to add calories.
        pickDay(-1);
        // Calories that are no number close the dialog and add nothing.
        card("Обед").findViewById(R.id.btn_add).performClick();
        // The dialog is a fragment found by type, so the test waits for it to be attached.
        AppServer.await(() -> AppServer.find(mHome.getSupportFragmentManager(), AddCaloriesDialog.class) != null);
        AddCaloriesDialog dialog = AppServer.find(mHome.getSupportFragmentManager(), AddCaloriesDialog.class);
        ((EditText) dialog.getView().findViewById(R.id.calories)).setText(".");
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        // Its closing is the sign that the invalid entry was handled; the total at the end shows
        // nothing was added.
        AppServer.await(() -> AppServer.find(mHome.getSupportFragmentManager(), AddCaloriesDialog.class) == null);
        addCalories("Обед", "Бутерброд", "250");
        assertEquals("250 ккал", info("Бутерброд"));
        // Only the named 250 kcal counts, confirming the "." entry added nothing.
        assertEquals("250", chart("mCaloriesText"));
    }

    @Test
    public void changedMealTimeIsStoredAndItsReminderRescheduled() throws Exception {
        openDiary();
        // One minute ahead makes breakfast the nearest future reminder; Calendar.add carries a
        // minute rollover into the hour, so 14:59 gives 15:00.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.MINUTE, 1);
        int hour = time.get(Calendar.HOUR_OF_DAY);
        int minute = time.get(Calendar.MINUTE);
        // Formatted in US locale to match how the meal time is stored and shown.
        String label = String.format(Locale.US, "%02d:%02d", hour, minute);

        card("Завтрак").findViewById(R.id.btn_more).performClick();
        // The card's overflow menu is the app's latest popup window; its content is the menu list.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 0 carries the change_time id that the menu's click handler checks.
        menu.performItemClick(null, 0, R.id.change_time);
        AppServer.await(() -> AppServer.find(mHome.getSupportFragmentManager(), ChangeTimeDialog.class) != null);
        ChangeTimeDialog dialog = AppServer.find(mHome.getSupportFragmentManager(), ChangeTimeDialog.class);
        TimePicker picker = dialog.getView().findViewById(R.id.time);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.getView().findViewById(R.id.btn_ok).performClick();

        AppServer.await(() -> label.equals(((TextView) card("Завтрак").findViewById(R.id.description)).getText().toString()));
        // The new time is stored on meal 1 as the same HH:mm string.
        assertEquals(label, stored(db -> db.getMealDao().getMeal(1).getTime()));
        // The next reminder now is the breakfast one, at the new time.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) mHome.getSystemService(Context.ALARM_SERVICE));
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarms.peekNextScheduledAlarm().triggerAtTime);
        // Only hour and minute are compared, since the trigger may carry seconds.
        assertEquals(label, String.format(Locale.US, "%02d:%02d", next.get(Calendar.HOUR_OF_DAY), next.get(Calendar.MINUTE)));
    }

    @Test
    public void waterGlassesAddAndRemoveWater() throws Exception {
        openDiary();
        // Clicking the glass at index i sets i + 1 glasses of 200 ml: index 2 gives 600 ml.
        ViewGroup glasses = waterCard().findViewById(R.id.content);
        glasses.getChildAt(2).performClick();
        AppServer.await(() -> "600 / 2000 мл".equals(((TextView) waterCard().findViewById(R.id.description)).getText().toString()));
        ((ViewGroup) waterCard().findViewById(R.id.content)).getChildAt(0).performClick();
        AppServer.await(() -> "200 / 2000 мл".equals(((TextView) waterCard().findViewById(R.id.description)).getText().toString()));
        // The stored count is in millilitres, not glasses.
        assertEquals(200, (int) stored(db -> storedDay(db, 0).getWaterTakenCount()));
    }

    @Test
    public void foodDetailsOpen() throws Exception {
        openDiary();
        food("Белковый коктейль").performClick();
        // A parcelled copy checks that the extras survive the trip the system would make.
        Intent intent = delivered(shadowOf(mHome).getNextStartedActivity());
        assertEquals(FoodDetailsActivity.class.getName(), intent.getComponent().getClassName());
        FoodDetailsActivity details = Robolectric.buildActivity(FoodDetailsActivity.class, intent).setup().get();
        assertEquals("Белковый коктейль", ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        TextView description = details.findViewById(R.id.content).findViewById(R.id.description);
        // 370 kcal per 100 g matches the shake's card: 30 g × 370 / 100 = 111 kcal.
        assertTrue(description.getText().toString().contains("Калории на 100 г: 370 ккал"));
    }

    @Test
    public void replacingFoodTakesTheServersReplacementWithItsWeight() throws Exception {
        openDiary();
        food("Яблоко").findViewById(R.id.btn_replace).performClick();
        // The raw request is kept because receiveResult matches the result against it.
        Intent request = shadowOf(mHome).getNextStartedActivity();
        assertEquals(FoodReplacementsActivity.class.getName(), request.getComponent().getClassName());
        // Home is paused as it would be behind the replacements screen.
        pauseHome();

        FoodReplacementsActivity replacements = Robolectric.buildActivity(FoodReplacementsActivity.class, delivered(request)).setup().get();
        RecyclerView list = replacements.findViewById(R.id.recycler);
        // The list binds after its data loads; two rows mean both replacements arrived.
        AppServer.await(() -> list.getChildCount() == 2);
        View cottageCheese = (View) find(list, "Творог 5% с ягодами").getParent().getParent();
        // Each replacement is offered in the weight that gives the apple's calories.
        assertEquals("135 г, 155 ккал", ((TextView) cottageCheese.findViewById(R.id.info)).getText().toString());
        cottageCheese.findViewById(R.id.btn_replace).performClick();
        // Choosing a replacement sets a result and finishes the screen.
        AppServer.await(replacements::isFinishing);

        // Home receives the result while paused, then resumes to apply it.
        shadowOf(mHome).receiveResult(request, shadowOf(replacements).getResultCode(), delivered(shadowOf(replacements).getResultIntent()));
        resumeHome();
        AppServer.await(() -> card("Творог 5% с ягодами") != null);
        assertEquals("135 г, 155 ккал", info("Творог 5% с ягодами"));
        // The apple's row is replaced, not kept beside the new food.
        assertNull(card("Яблоко"));
    }

    @Test
    public void exercisesAreChosenCompletedAndExplained() throws Exception {
        openDiary();
        exerciseCard().findViewById(R.id.btn_add).performClick();
        Intent request = shadowOf(mHome).getNextStartedActivity();
        pauseHome();

        ExercisesActivity exercises = Robolectric.buildActivity(ExercisesActivity.class, delivered(request)).setup().get();
        RecyclerView list = exercises.findViewById(R.id.recycler);
        // All six exercises are listed, those already in the day's plan shown checked.
        AppServer.await(() -> list.getChildCount() == 6);
        ((View) find(list, "Планка").getParent()).performClick();
        // Plank was not in the plan; clicking its row checks it.
        AppServer.await(() -> checkBox(list, "Планка"));
        ((View) find(list, "Приседания").getParent()).performClick();
        // Squats were in the plan; clicking unchecks them.
        AppServer.await(() -> !checkBox(list, "Приседания"));
        // Leaving through Up is what returns the chosen exercises as the result.
        shadowOf(exercises).clickMenuItem(android.R.id.home);

        shadowOf(mHome).receiveResult(request, shadowOf(exercises).getResultCode(), delivered(shadowOf(exercises).getResultIntent()));
        resumeHome();
        AppServer.await(() -> find(exerciseCard(), "Планка") != null);
        assertNull(find(exerciseCard(), "Приседания"));
        // Two exercises remain in the plan and none is done yet.
        assertEquals("0 / 2 упражнений", ((TextView) exerciseCard().findViewById(R.id.description)).getText().toString());

        View plank = (View) find(exerciseCard(), "Планка").getParent();
        plank.findViewById(R.id.btn_check).performClick();
        // Checking plank counts one of two as done.
        AppServer.await(() -> "1 / 2 упражнений".equals(((TextView) exerciseCard().findViewById(R.id.description)).getText().toString()));

        ((View) find(exerciseCard(), "Планка").getParent()).performClick();
        // Clicking the exercise row itself opens its details.
        Intent details = delivered(shadowOf(mHome).getNextStartedActivity());
        assertEquals(ExerciseDetailsActivity.class.getName(), details.getComponent().getClassName());
        ExerciseDetailsActivity detailsActivity = Robolectric.buildActivity(ExerciseDetailsActivity.class, details).setup().get();
        assertEquals("Планка", ((CollapsingToolbarLayout) detailsActivity.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        // The details show the exercise's description text.
        assertNotNull(find(detailsActivity.findViewById(R.id.content), "3 подхода по 30 секунд на прямых руках или локтях."));
    }

    @Test
    public void aDayAfterTheProgramTakesCopiesOfTheLastDaysExercises() throws Exception {
        openDiary();
        // Offset 13 is the program's 14th and last day, since offset 0 is day 1.
        pickDay(13);
        AppServer.await(() -> exerciseCard() != null);
        String lastDay = exercisesDone();
        // The day after the program is new: it starts with the last day's exercises.
        pickDay(14);
        AppServer.await(() -> lastDay.equals(exercisesDone()));
        exerciseCard().findViewById(R.id.btn_check).performClick();
        // Checking the first exercise changes only this new day's count.
        AppServer.await(() -> !lastDay.equals(exercisesDone()));
        // The program's last day keeps its own, uncompleted exercises.
        pickDay(13);
        // The copies are separate: the last program day still shows its own count.
        AppServer.await(() -> lastDay.equals(exercisesDone()));
    }

    @Test
    public void tipsOpenFromTheTipCardWithTheirCategories() throws Exception {
        openDiary();
        mDiary.getView().findViewById(R.id.btn_all_tips).performClick();
        Intent intent = delivered(shadowOf(mHome).getNextStartedActivity());
        assertEquals(TipsActivity.class.getName(), intent.getComponent().getClassName());
        TipsActivity tips = Robolectric.buildActivity(TipsActivity.class, intent).setup().get();
        RecyclerView list = tips.findViewById(R.id.recycler);
        // Three categories are shown before any is opened.
        AppServer.await(() -> list.getChildCount() == 3);
        assertNotNull(find(list, "Вода"));
        assertNotNull(find(list, "Движение"));
        row(list, "Питание").performClick();
        // Opening a category lists its tips in the same list.
        AppServer.await(() -> find(list, "Не пропускайте завтрак.") != null);
        assertNotNull(find(list, "Ешьте медленно: чувство сытости приходит через 20 минут."));
    }

    @Test
    public void homeSyncsDiaryDaysWithTheServer() throws Exception {
        openDiary();
        // Starting the program added its 14 new days on the server under their own revisions.
        assertEquals(14, server("").getAsJsonArray().size());
        // Today's stored revision matches the server's, so the first sync completed.
        assertEquals(server(date(0)).getAsJsonObject().get("revision").getAsString(), stored(db -> storedDay(db, 0).getRevision()));

        // A new day (calories added yesterday), a changed one (a food eaten today) and one changed
        // elsewhere (tomorrow's water, on the server).
        pickDay(-1);
        addCalories("Обед", "Бутерброд", "250");
        pickDay(0);
        food("Яблоко").findViewById(R.id.btn_eat).performClick();
        AppServer.await(() -> "155".equals(chart("mCaloriesText")));
        String tomorrow = date(1);
        // The day as the server returns it, then reshaped for PATCH.
        JsonObject changed = server(tomorrow).getAsJsonObject();
        changed.addProperty("water_taken", 600);
        for (JsonElement item : changed.getAsJsonObject("plan").getAsJsonArray("food_intake_items")) {
            JsonObject intake = item.getAsJsonObject().getAsJsonObject("food_intake_object");
            // Food intake objects go back with the food under food_id, and each item's meal object
            // is replaced by its id under meal_id.
            intake.add("food_id", intake.remove("food"));
            item.getAsJsonObject().add("meal_id", item.getAsJsonObject().remove("meal").getAsJsonObject().get("id"));
        }
        for (JsonElement item : changed.getAsJsonObject("plan").getAsJsonArray("exercise_items")) {
            // Each exercise object is replaced by its id under exercise_id.
            item.getAsJsonObject().add("exercise_id", item.getAsJsonObject().remove("exercise").getAsJsonObject().get("id"));
        }
        // The PATCH uses the app's stored session key; the revision it answers is what the app
        // must pick up.
        String serverRevision = JsonParser.parseString(mServer.call("PATCH", "api/diary/day/" + tomorrow + "/", AppServer.storedKey(), changed.toString()))
                .getAsJsonObject().get("revision").getAsString();

        // Home opens again and resumes.
        mSyncBroadcasts.clear();
        // The new Home resumes and starts a sync; it is built from Home's own createIntent.
        mHome = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(mHome)).setup().get();
        AppServer.await(() -> mSyncBroadcasts.contains("ACTION_SYNC_FINISHED"));
        // Exactly one started and one finished broadcast, in that order.
        assertEquals(Arrays.asList("ACTION_SYNC_STARTED", "ACTION_SYNC_FINISHED"), mSyncBroadcasts);
        JsonObject yesterday = server(date(-1)).getAsJsonObject();
        JsonObject added = yesterday.getAsJsonObject("plan").getAsJsonArray("food_intake_items").get(0).getAsJsonObject();
        assertEquals("Бутерброд", added.getAsJsonObject("food_intake_object").get("name").getAsString());
        // Yesterday went up as a new day, and the stored revision now matches the server's.
        assertEquals(yesterday.get("revision").getAsString(), stored(db -> storedDay(db, -1).getRevision()));
        JsonObject today = server(date(0)).getAsJsonObject();
        assertEquals(today.get("revision").getAsString(), stored(db -> storedDay(db, 0).getRevision()));
        // Today's eaten apple reached the server.
        assertTrue(today.toString().contains("\"is_eaten\":true"));
        assertEquals(serverRevision, stored(db -> storedDay(db, 1).getRevision()));
        // Tomorrow's server-side change came down with its revision and 600 ml of water.
        assertEquals(600, (int) stored(db -> storedDay(db, 1).getWaterTakenCount()));
        mHome.findViewById(R.id.navigation_dairy).performClick();
        // The new Home has its own diary fragment, which the helpers must use from here on.
        mDiary = AppServer.find(mHome.getSupportFragmentManager(), DairyFragment.class);
        pickDay(1);
        // Waits until the pulled water shows on tomorrow's card.
        AppServer.await(() -> waterCard() != null && "600 / 2000 мл".equals(((TextView) waterCard().findViewById(R.id.description)).getText().toString()));

        // A day taken from the server is changed further: one more food eaten today.
        pickDay(0);
        food("Белковый коктейль").findViewById(R.id.btn_eat).performClick();
        // The shake's 111 kcal on top of the apple's 155 gives 266 again.
        AppServer.await(() -> "266".equals(chart("mCaloriesText")));

        // Stopping the program deletes the days after today, here and, by their revisions, on the
        // server, and sends today's change.
        mSyncBroadcasts.clear();
        AppServer.find(mHome.getSupportFragmentManager(), ProgramStartedFragment.class).getView().findViewById(R.id.btn_stop).performClick();
        AppServer.await(() -> mSyncBroadcasts.contains("ACTION_SYNC_FINISHED"));
        // Only yesterday and today remain on the server after the later days are deleted.
        assertEquals(2, server("").getAsJsonArray().size());
        today = server(date(0)).getAsJsonObject();
        // Splitting with limit -1 keeps trailing parts, so parts minus one counts matches: both
        // the apple and the shake.
        assertEquals(2, today.toString().split("\"is_eaten\":true", -1).length - 1);
        // The local table also keeps just the two days.
        assertEquals(2, (int) stored(db -> db.getDairyDayDao().getAll().size()));
    }

    private void openDiary() throws Exception {
        // Every test starts from a logged-in user whose program runs, first sync done.
        mHome = mServer.runProgram("anna@example.com", "secret123");
        mHome.findViewById(R.id.navigation_dairy).performClick();
        mDiary = AppServer.find(mHome.getSupportFragmentManager(), DairyFragment.class);
        // Starting the program synced the new days; what the tests change comes after.
        AppServer.await(() -> mSyncBroadcasts.size() == 2 && waterCard() != null);
    }

    private void addCalories(String meal, String name, String calories) throws Exception {
        // Only a meal card with an add button can take it, as on a day outside the program.
        card(meal).findViewById(R.id.btn_add).performClick();
        AppServer.await(() -> AppServer.find(mHome.getSupportFragmentManager(), AddCaloriesDialog.class) != null);
        AddCaloriesDialog dialog = AppServer.find(mHome.getSupportFragmentManager(), AddCaloriesDialog.class);
        ((EditText) dialog.getView().findViewById(R.id.name)).setText(name);
        ((EditText) dialog.getView().findViewById(R.id.calories)).setText(calories);
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        // The new entry shows as a row with the given name once it is stored.
        AppServer.await(() -> card(name) != null);
    }

    /** Home goes to the background behind another screen of the app. */
    private void pauseHome() {
        // The reflector calls the activity's pause directly, without the controller moving its
        // lifecycle.
        reflector(ActivityReflector.class, mHome).performPause();
    }

    private void resumeHome() {
        // Matches pauseHome, so Home handles the delivered result and reloads.
        reflector(ActivityReflector.class, mHome).performResume(true, "resume");
    }

    /** Picks the day, counted from today, in the calendar dialog. */
    private void pickDay(int fromToday) throws Exception {
        mDiary.getView().findViewById(R.id.btn_show_calendar).performClick();
        AppServer.await(() -> AppServer.find(mHome.getSupportFragmentManager(), CalendarDialog.class) != null);
        MaterialCalendarView calendar = AppServer.find(mHome.getSupportFragmentManager(), CalendarDialog.class)
                .getView().findViewById(R.id.calendar);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        // Only the shown month's days carry their CalendarDay tag as a view.
        if (calendar.findViewWithTag(CalendarDay.from(day)) == null) {
            // The day is in the next or the previous month: the header's arrows change the month.
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(fromToday > 0 ? 2 : 0).performClick();
        }
        calendar.findViewWithTag(CalendarDay.from(day)).performClick();
        // The choice is done once the diary's calendar button shows the picked day's label.
        AppServer.await(() -> dayLabel(fromToday).equals(text(R.id.btn_show_calendar)));
    }

    private static String dayLabel(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        // Default locale, as the diary's own label uses.
        return new SimpleDateFormat("dd MMMM", Locale.getDefault()).format(day.getTime());
    }

    private String text(int id) {
        return ((TextView) mDiary.getView().findViewById(id)).getText().toString();
    }

    /** A text the calorie ring draws, once its 50 ms animation has run. */
    private String chart(String field) {
        // Idling 100 ms of main-looper time lets the 50 ms animation reach its final text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The chart keeps its texts in private fields, so they are read by reflection.
        return ReflectionHelpers.getField(mDiary.getView().findViewById(R.id.dairyChart), field);
    }

    /** The intent as the other side gets it: across processes, so through a parcel. */
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reading the parcel back from position 0 gives a copy with its extras unmarshalled.
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The test's class loader lets parcelable extras of the app's classes be read.
        copy.setExtrasClassLoader(DiaryJobsTest.class.getClassLoader());
        return copy;
    }

    /** The diary's card (a row of the list) that shows the text, or null. */
    private View card(String text) {
        return row(mDiary.getView().findViewById(R.id.recycler), text);
    }

    /** The row of the list that shows the text, or null. */
    private static View row(RecyclerView recycler, String text) {
        // Only laid-out children are searched, so cards scrolled off get null; hence the tall
        // screen.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (find(recycler.getChildAt(i), text) != null) {
                return recycler.getChildAt(i);
            }
        }
        return null;
    }

    private View waterCard() {
        // The water card is the parent of its warning view; null until the card is laid out.
        View warning = mDiary.getView().findViewById(R.id.water_warning);
        return warning == null ? null : (View) warning.getParent();
    }

    /** The exercise card's count of completed exercises. */
    private String exercisesDone() {
        return ((TextView) exerciseCard().findViewById(R.id.description)).getText().toString();
    }

    private View exerciseCard() {
        // The card is two levels above the exercise content view.
        return (View) mDiary.getView().findViewById(R.id.exercise_content).getParent().getParent();
    }

    /** A food's row in its meal card. */
    private View food(String name) {
        // The name finds its own card, then its TextView there; two parents up is the food's row.
        return (View) find(card(name), name).getParent().getParent();
    }

    private String info(String food) {
        return ((TextView) food(food).findViewById(R.id.info)).getText().toString();
    }

    private static boolean checkBox(View list, String exercise) {
        // The checkbox is in the row that holds the exercise's name.
        return ((android.widget.CheckBox) ((View) find(list, exercise).getParent()).findViewById(R.id.checkbox)).isChecked();
    }

    /** The first TextView under root showing exactly the text, or null. */
    private static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // the exact comparison follows.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        return null;
    }

    private static String date(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        // The same format keys stored days and server paths, so both can be matched by date.
        return DateUtils.DAIRY_DAY_FORMAT.format(day.getTime());
    }

    /** The stored day, counted from today. */
    private static DairyDay storedDay(AppDatabase database, int fromToday) {
        String date = date(fromToday);
        // Days are matched by their date string; null if none is stored.
        for (DairyDay day : database.getDairyDayDao().getAll()) {
            if (day.getDate().equals(date)) {
                return day;
            }
        }
        return null;
    }

    /** The server's diary days, or the day of the date. */
    private JsonElement server(String date) throws Exception {
        // An empty date lists all days; any other date gets its own path ending in a slash.
        return JsonParser.parseString(mServer.call("GET", "api/diary/day/" + (date.isEmpty() ? "" : date + "/"), AppServer.storedKey(), null));
    }

    private static IntentFilter filter(String... actions) {
        // One filter can hold several actions; a broadcast matching any of them is delivered.
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        return filter;
    }
}
