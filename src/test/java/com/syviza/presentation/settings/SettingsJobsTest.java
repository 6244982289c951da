/*
 * Robolectric test of the settings screen after logging in through the AppServer rule. It checks
 * the version label, the mail and terms links, and the change-program path through the popup menu,
 * confirmation dialog and questionnaire. It then checks that logout returns to WelcomeNewActivity,
 * empties the session, program, user and settings tables, and leaves no alarm scheduled. The main
 * looper is idled between clicks because each click is only accepted after the previous one's
 * posted work has run.
 */
package com.syviza.presentation.settings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import com.syviza.AppServer;
import com.syviza.R;
import com.syviza.presentation.welcome.WelcomeNewActivity;
import com.syviza.presentation.welcome.register.test.TestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Rule
    public AppServer mServer = new AppServer();

    @Test
    public void linksAndChangeProgramOpenTheirScreens_logoutClearsStoredData() throws Exception {
        mServer.logIn("anna@example.com", "secret123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The program name is filled in asynchronously, so its non-empty text shows that loading
        // has finished.
        AppServer.await(() -> ((TextView) settings.findViewById(R.id.program_name)).length() > 0);
        assertEquals("SlimApp v 1.0 (15)", ((TextView) settings.findViewById(R.id.app_version)).getText().toString());

        settings.findViewById(R.id.btn_dev_message).performClick();
        // The developer-message button opens a mailto address with ACTION_VIEW rather than a send
        // intent.
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:info@company.example", mail.getDataString());
        // ButterKnife takes the next click once the main looper has run.
        shadowOf(getMainLooper()).idle();
        settings.findViewById(R.id.btn_terms).performClick();
        assertEquals("http://www.company.example", shadowOf(settings).getNextStartedActivity().getDataString());

        shadowOf(getMainLooper()).idle();
        settings.findViewById(R.id.btn_program_menu).performClick();
        // The program menu opens as a popup window. findList digs its ListView out of the window's
        // content view.
        ListView menu = findList(shadowOf(settings.getApplication()).getLatestPopupWindow().getContentView());
        // Clicking the first menu item opens a confirmation dialog. Its OK button then starts the
        // questionnaire with startNewProgram set.
        menu.performItemClick(null, 0, menu.getItemIdAtPosition(0));
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent questionnaire = shadowOf(settings).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), questionnaire.getComponent().getClassName());
        assertTrue(questionnaire.getBooleanExtra("startNewProgram", false));

        shadowOf(getMainLooper()).idle();
        settings.findViewById(R.id.btn_logout).performClick();
        // Logout finishes asynchronously, so the test waits for the welcome screen to be started
        // before checking the stored tables.
        AppServer.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(WelcomeNewActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, (int) AppServer.stored(db -> db.getSessionKeyDao().count()));
        assertEquals(0, (int) AppServer.stored(db -> db.getProgramDao().count()));
        assertEquals(0, (int) AppServer.stored(db -> db.getUserDao().count()));
        assertEquals(0, (int) AppServer.stored(db -> db.getSettingsDao().count()));
        // The reminders stop with the session.
        assertNull(shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
    }

    /** The popup menu's list of items. */
    private static ListView findList(View view) {
        // Goes down through first children only until it reaches a ListView. Any level that is
        // neither a ListView nor a ViewGroup makes the cast throw ClassCastException.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        return findList(((ViewGroup) view).getChildAt(0));
    }
}
