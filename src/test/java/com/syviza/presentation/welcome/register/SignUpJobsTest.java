/*
 * Drives the sign-up chat in Robolectric against the AppServer rule, answering each step as a user
 * would, then checks the screen opened next, what the app stored and what the server holds. Each
 * loop alternates two helpers. awaitStep advances the paused main looper one chat delay at a time
 * until a control from STEPS is visible. answer then clicks that control or fills the dialog it
 * opens, and the loop stops on a chosen control. dialog and lastMessage read what the chat shows,
 * idling the looper or laying out the list first. start builds each next activity from the intent
 * the previous one fired, because Robolectric records started activities instead of launching
 * them.
 */
package com.syviza.presentation.welcome.register;

import static com.syviza.AppServer.stored;
import static com.syviza.AppServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonParser;
import com.syviza.AppServer;
import com.syviza.R;
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.TestResult;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.welcome.WelcomeNewActivity;
import com.syviza.presentation.welcome.register.test.DobDialog;
import com.syviza.presentation.welcome.register.test.TestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest {

    /** The answer controls of the chat, in the order a step is looked for. */
    private static final int[] STEPS = {R.id.btn_continue, R.id.btn_accept, R.id.btn_set, R.id.gender_layout,
            R.id.layoutGoal, R.id.layoutGoalConfirm, R.id.fail_layout, R.id.yes_no_layout, R.id.message};
    /** Values typed into the value dialog, by its title. */
    private static final Map<String, String> VALUES = new HashMap<>();

    static {
        // answer looks up the dialog's title text in this map, so a value dialog whose title is
        // not a key here gets its field set to null.
        VALUES.put("Рост", "168");
        // Weight 72 and waist 76 are what the first test expects to find in the stored
        // measurement.
        VALUES.put("Вес", "72");
        VALUES.put("Обхват талии", "76");
        VALUES.put("Обхват бёдер", "100");
        VALUES.put("Обхват шеи", "33");
        VALUES.put("Твоя цель", "62");
    }

    /**
     * JUnit builds a new rule instance for each test, so every test starts with its own server.
     */
    @Rule
    public AppServer mServer = new AppServer();

    @Test
    public void newUserAnswersGetsDietsRegistersAndLandsHome() throws Exception {
        TestActivity test = startForNewUser();
        // btn_continue is first in STEPS, so once it shows it wins over any other visible control
        // and ends the loop before answer would treat it as a set button.
        for (int step; (step = awaitStep(test)) != R.id.btn_continue; ) {
            // The goal button is only clicked when the step is layoutGoal; every other step
            // ignores it.
            answer(test, step, R.id.btnGoalSlim);
        }
        // Slim goal and a diet before (metabolism): the server matched detox, then slim; Eva names the first one's calories.
        assertTrue(lastMessage(test).contains("1300 ккал"));
        test.findViewById(R.id.btn_continue).performClick();
        // getNextStartedActivity removes the recorded intent, so it is read once and kept for the
        // register screen.
        Intent intent = shadowOf(test).getNextStartedActivity();
        assertEquals(2, ((TestResult) intent.getParcelableExtra("testResult")).getProgramDiets().size());

        RegisterActivity register = start(RegisterActivity.class, intent);
        register(register, "new@example.com", "secret123");
        // peek leaves the intent queued, so the poll does not consume the one read on the next
        // line.
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        // The measurement is saved in the background, so the test polls until exactly one row
        // exists before reading it.
        await(() -> stored(db -> db.getDairyDayDao().getMeasurement().size()) == 1);
        Measurement measurement = stored(db -> db.getDairyDayDao().getMeasurement().get(0));
        assertEquals(72, measurement.getWeight(), 0);
        assertEquals(76, measurement.getWaist(), 0);
        // The stored key is the new user's session on the server, whose program holds the two diets.
        assertTrue(mServer.call("GET", "api/auth/user/", AppServer.storedKey(), null).contains("new@example.com"));
        String programs = mServer.call("GET", "api/program/programs/", AppServer.storedKey(), null);
        // Only the first program in the returned array is checked; it must hold the same two diets
        // the chat passed on.
        assertEquals(2, JsonParser.parseString(programs).getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("diets").size());
    }

    @Test
    public void refusedAnswersShowTheirFailStepAndTheChatGoesOn() throws Exception {
        TestActivity test = startForNewUser();
        int step;
        // The first set button in this chat opens the date-of-birth calendar, so the loop stops
        // there to answer it by hand.
        while ((step = awaitStep(test)) != R.id.btn_set) {
            answer(test, step, R.id.btnGoalSlim);
        }
        // A date of birth 17 years back: the calendar opens 18 years back, one year on is twelve months.
        test.findViewById(R.id.btn_set).performClick();
        DialogFragment dob = dialog(test);
        // Each "›" moves the calendar one month on, so twelve clicks move it a year forward, from
        // 18 years back to 17.
        for (int i = 0; i < 12; i++) {
            clickText(dob.getView(), "›");
        }
        clickText(dob.getView(), "15");
        dob.getView().findViewById(R.id.btn_ok).performClick();
        assertEquals(R.id.fail_layout, awaitStep(test));
        assertTrue(lastMessage(test).contains("от 18 лет"));

        // The goal argument is unused for a fail step; only its continue button is clicked.
        answer(test, R.id.fail_layout, 0);
        assertEquals(R.id.btn_set, awaitStep(test));
        assertTrue(lastMessage(test).contains("рост"));
        // An empty height or one that is no number is not taken: the dialog stays open until a
        // value is typed.
        test.findViewById(R.id.btn_set).performClick();
        DialogFragment value = dialog(test);
        // First OK with the field still empty.
        value.getView().findViewById(R.id.btn_ok).performClick();
        // Idle so that a dismissal posted by the click would have run before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(value.isAdded());
        ((EditText) value.getView().findViewById(R.id.value)).setText(".");
        value.getView().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(value.isAdded());
        ((EditText) value.getView().findViewById(R.id.value)).setText("168");
        value.getView().findViewById(R.id.btn_ok).performClick();
        // Once a height is accepted, the next control the chat shows is the goal choice.
        assertEquals(R.id.layoutGoal, awaitStep(test));
    }

    @Test
    public void loggedInUserTakesNewProgram() throws Exception {
        HomeActivity home = mServer.logIn("anna@example.com", "secret123");
        // The new program is started from the logged-in home screen, so the questionnaire opens
        // with that user's session.
        TestActivity.startNewProgram(home);
        TestActivity test = start(TestActivity.class, shadowOf(home).getNextStartedActivity());
        for (int step; (step = awaitStep(test)) != R.id.btn_continue; ) {
            // This run picks the clear goal, whose program the dialog below names.
            answer(test, step, R.id.btnGoalClear);
        }
        test.findViewById(R.id.btn_continue).performClick();
        // The app reloaded the program it stored and names it in the dialog.
        await(() -> test.getSupportFragmentManager().findFragmentByTag("DialogTestingValue") != null
                && ((TextView) dialog(test).getView().findViewById(R.id.message)).getText().toString().contains("Очищение"));
        String programs = mServer.call("GET", "api/program/programs/", AppServer.storedKey(), null);
        // The first diet of the first program must be the diet with id 2.
        assertEquals(2, JsonParser.parseString(programs).getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("diets")
                .get(0).getAsJsonObject().getAsJsonObject("diet").get("id").getAsInt());
        dialog(test).getView().findViewById(R.id.btn_ok).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerShowsTheServersRefusal() throws Exception {
        // Registering this address beforehand makes the later sign-up with it a duplicate.
        mServer.signUp("taken@example.com", "secret123");
        // A filled result is built directly, so this test needs no chat walk before the register
        // screen.
        TestResult result = new TestResult();
        result.setName("Анна");
        result.setDob(new GregorianCalendar(1990, Calendar.APRIL, 12));
        result.setHeight(168);
        result.setWeight(72);
        WelcomeNewActivity welcome = start(WelcomeNewActivity.class, null);
        RegisterActivity.start(welcome, result);
        RegisterActivity register = start(RegisterActivity.class, shadowOf(welcome).getNextStartedActivity());

        register(register, "taken@example.com", "secret123");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Пользователь с таким адресом электронной почты уже зарегистрирован.", ShadowToast.getTextOfLatestToast());
        // A password of spaces must be refused like an empty one.
        register(register, "free@example.com", "   ");
        // Waiting on the count, not on a non-null toast, makes sure this is a second toast and not
        // the first one again.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("password не может быть пустым.", ShadowToast.getTextOfLatestToast());
        // After both refusals the register screen must still be open.
        assertFalse(register.isFinishing());
    }

    /** The questionnaire as the welcome screen's register button opens it. */
    private static TestActivity startForNewUser() {
        WelcomeNewActivity welcome = start(WelcomeNewActivity.class, null);
        welcome.findViewById(R.id.btn_register).performClick();
        return start(TestActivity.class, shadowOf(welcome).getNextStartedActivity());
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, resume and visible, so its views can be
        // clicked at once.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Lets the chat run, a chat delay at a time, until it shows an answer control; returns its id.
     */
    private static int awaitStep(TestActivity test) throws Exception {
        int delay = test.getResources().getInteger(R.integer.chat_delay);
        // Ten seconds of wall time bounds the wait, whatever the chat delay is.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // One slice of virtual time runs every message due within one chat delay, such as
            // Eva's next line.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
            // Controls are checked in STEPS order, and the first visible one is returned.
            for (int id : STEPS) {
                // The message field is the name step once Eva has spoken and enabled it.
                boolean shown = id == R.id.message ? messageField(test).isEnabled() && lastMessage(test) != null
                        : test.findViewById(id).getVisibility() == View.VISIBLE;
                if (shown) {
                    return id;
                }
            }
            // The real sleep gives background threads, such as server calls and database writes,
            // time to finish between slices.
            Thread.sleep(10);
        }
        throw new AssertionError("the chat shows no answer control");
    }

    /** Answers the step as a user would: types, clicks yes, confirms, fills the dialog. */
    private static void answer(TestActivity test, int step, int goal) throws Exception {
        if (step == R.id.message) {
            messageField(test).setText("Анна");
            test.findViewById(R.id.btn_send_message).performClick();
        } else if (step == R.id.gender_layout) {
            test.findViewById(R.id.btn_gender_woman).performClick();
        } else if (step == R.id.layoutGoal) {
            test.findViewById(goal).performClick();
        } else if (step == R.id.layoutGoalConfirm) {
            test.findViewById(R.id.btnGoalConfirm).performClick();
        } else if (step == R.id.fail_layout) {
            test.findViewById(R.id.btn_fail_continue).performClick();
        } else if (step == R.id.yes_no_layout) {
            test.findViewById(R.id.btn_parameter_yes).performClick();
        } else if (step == R.id.btn_accept) {
            test.findViewById(R.id.btn_accept).performClick();
        } else {
            // Any other step reaches here: a set button whose click opens a dialog.
            test.findViewById(R.id.btn_set).performClick();
            DialogFragment dialog = dialog(test);
            View view = dialog.getView();
            // The date-of-birth step shows a calendar, while the other set steps show a titled
            // value field.
            if (dialog instanceof DobDialog) {
                // The calendar opens on the day 18 years back: a day of that month.
                clickText(view, "15");
            } else {
                String title = ((TextView) view.findViewById(R.id.title)).getText().toString();
                ((EditText) view.findViewById(R.id.value)).setText(VALUES.get(title));
            }
            view.findViewById(R.id.btn_ok).performClick();
        }
    }

    /** The chat's text field (the chat rows also hold views with the id message). */
    private static EditText messageField(TestActivity test) {
        // The text field is taken as the first child of the send button's parent, which avoids the
        // id clash with the chat rows.
        return (EditText) ((ViewGroup) test.findViewById(R.id.btn_send_message).getParent()).getChildAt(0);
    }

    private static DialogFragment dialog(TestActivity test) {
        // The click only schedules the dialog; idling commits it so it can be found by its tag,
        // and null comes back if none was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) test.getSupportFragmentManager().findFragmentByTag("DialogTestingValue");
    }

    /** The text of Eva's or the user's last message, or null while the chat is empty. */
    private static String lastMessage(TestActivity test) {
        androidx.recyclerview.widget.RecyclerView recycler = test.findViewById(R.id.recycler);
        // Without a measure and layout pass the list would have no bound rows to read, so it is
        // laid out at a fixed 1000 by 2000.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 2000);
        // Rows are read from the last child back, and rows whose message view is hidden are
        // skipped, so the newest visible text is returned.
        for (int i = recycler.getChildCount() - 1; i >= 0; i--) {
            TextView message = recycler.getChildAt(i).findViewById(R.id.message);
            if (message.getVisibility() == View.VISIBLE) {
                return message.getText().toString();
            }
        }
        return null;
    }

    private static boolean clickText(View view, String text) {
        // contentEquals compares against the CharSequence as it is, so styled text still matches;
        // the walk is depth-first and clicks the first match only.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // The callers ignore this result, so text that is never found clicks nothing and is not
        // reported.
        return false;
    }

    private static void register(RegisterActivity register, String email, String password) {
        ((EditText) register.findViewById(R.id.email)).setText(email);
        ((EditText) register.findViewById(R.id.password)).setText(password);
        // The click sends the typed email and password to the server; the callers await its
        // outcome.
        register.findViewById(R.id.btn_register).performClick();
    }
}
