/*
 * Robolectric tests of the entry flows: splash, welcome, tutorial, then login or register; splash
 * going straight to home once logged in; login errors from the server and from field checks; and a
 * password reset finished through the reset link. The helpers keep the order the app needs. click
 * idles the main looper after every press. follow waits for a started activity, checks its class
 * and builds it, so one screen's intent becomes the next screen. dialogMessage returns null until
 * the restore dialog's view exists, which lets await poll it.
 */
package com.syviza.presentation.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.syviza.AppServer;
import com.syviza.R;
import com.syviza.presentation.LoadingDialog;
import com.syviza.presentation.RestorePasswordDialog;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.splash.SplashActivity;
import com.syviza.presentation.welcome.login.LoginActivity;
import com.syviza.presentation.welcome.register.test.TestActivity;
import com.syviza.presentation.welcome.restore.RestorePasswordActivity;
import com.syviza.presentation.welcome.tutorial.TutorialActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class WelcomeJobsTest {

    @Rule
    public AppServer mServer = new AppServer();

    @Test
    public void newUserGoesFromSplashThroughTutorialToLoginOrRegister() throws Exception {
        // With no stored session, the splash screen starts WelcomeActivity.
        Activity welcome = follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), WelcomeActivity.class);
        click(welcome, R.id.btn_next);
        Activity tutorial = follow(welcome, TutorialActivity.class);
        ViewPager pager = tutorial.findViewById(R.id.viewPager);
        // Each continue press moves the tutorial pager forward by one page, up to index 4. The
        // next press, on the last page, leaves for WelcomeNewActivity.
        for (int page = 1; page < 5; page++) {
            click(tutorial, R.id.btn_continue);
            assertEquals(page, pager.getCurrentItem());
        }
        click(tutorial, R.id.btn_continue);
        follow(tutorial, WelcomeNewActivity.class);

        // A freshly built tutorial lets the user leave straight away with skip.
        Activity skipped = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        click(skipped, R.id.btn_skip);
        Activity welcomeNew = follow(skipped, WelcomeNewActivity.class);
        click(welcomeNew, R.id.btn_login);
        assertEquals(LoginActivity.class.getName(), shadowOf(welcomeNew).getNextStartedActivity().getComponent().getClassName());
        click(welcomeNew, R.id.btn_register);
        assertEquals(TestActivity.class.getName(), shadowOf(welcomeNew).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registeredUserLogsInAndLaterSplashOpensHome() throws Exception {
        // logIn leaves a stored session, so a new splash screen goes to HomeActivity instead of
        // the welcome screens.
        assertNotNull(mServer.logIn("anna@example.com", "secret123"));
        follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), HomeActivity.class);
    }

    @Test
    public void loginShowsServerAndFieldErrors() throws Exception {
        // The account exists on the server, so only the wrong password causes the error below.
        mServer.signUp("anna@example.com", "secret123");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.email)).setText("anna@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // The user leaves while the loading dialog shows; the answer comes while the screen is
        // paused and can't close the dialog then, so the pause closes it.
        login.getSupportFragmentManager().executePendingTransactions();
        // The pending transaction is committed at once, so the loading dialog shown by the click
        // can be found before the screen is paused.
        assertNotNull(AppServer.find(login.getSupportFragmentManager(), LoadingDialog.class));
        controller.pause();
        // The server's error text reaches the user as a toast, and no next screen is started.
        AppServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Невозможно войти с предоставленными учётными данными.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        controller.resume();
        // After resuming, no loading dialog may remain, since the pause already closed it.
        assertNull(AppServer.find(login.getSupportFragmentManager(), LoadingDialog.class));

        // Empty and malformed email both end with the validity message, which the code sets last.
        for (LoginActivity each : new LoginActivity[] {logIn("", ""), logIn("anna@", "secret123")}) {
            assertEquals(each.getString(R.string.text_error_email_not_valid),
                    ((TextInputLayout) each.findViewById(R.id.email_layout)).getError());
        }
    }

    @Test
    public void restoredPasswordFromTheServersLinkLogsIn() throws Exception {
        mServer.signUp("anna@example.com", "secret123");
        RestorePasswordActivity restore = Robolectric.buildActivity(RestorePasswordActivity.class).setup().get();
        ((EditText) restore.findViewById(R.id.email)).setText("anna@example.com");
        // The reset link is read from what is printed to System.out during the request. Output is
        // captured in UTF-8 and the original stream is restored in finally, so later code still
        // prints normally.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            click(restore, R.id.btn_restore);
            AppServer.await(() -> dialogMessage(restore) != null);
        } finally {
            System.setOut(out);
        }
        assertEquals(restore.getString(R.string.msg_restore_password_sent), dialogMessage(restore));

        // Takes the first reset address in the captured output. The \S+ pattern runs up to the
        // next whitespace.
        Matcher link = Pattern.compile("https://fitness-app\\.example/reset/\\S+").matcher(printed.toString("UTF-8"));
        assertTrue(link.find());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link.group())).addCategory(Intent.CATEGORY_BROWSABLE);
        // The package manager picks the activity whose intent filter accepts this browsable link,
        // so the test opens whichever screen the manifest declares for it.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        FragmentActivity confirm = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(FragmentActivity.class), view).setup().get();
        ((EditText) confirm.findViewById(R.id.password_1)).setText("newsecret");
        ((EditText) confirm.findViewById(R.id.password_2)).setText("newsecret");
        click(confirm, R.id.btn_restore);
        AppServer.await(() -> dialogMessage(confirm) != null);
        assertEquals(confirm.getString(R.string.msg_restore_password_complete), dialogMessage(confirm));

        // Logging in with the new password and reaching home proves the reset changed the stored
        // password.
        follow(logIn("anna@example.com", "newsecret"), HomeActivity.class);
    }

    /**
     * Clicks a view and runs the main looper: ButterKnife's click listeners ignore clicks until a
     * posted runnable re-enables them, and a test that leaves it queued would block the next one's.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the login screen and presses login. */
    private static LoginActivity logIn(String email, String password) {
        // Each call builds a fresh LoginActivity, so earlier field errors or dialogs do not carry
        // over.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        click(login, R.id.btn_login);
        return login;
    }

    /** Waits for the activity to start the given screen and starts it. */
    private static <T extends Activity> T follow(Activity from, Class<T> next) throws Exception {
        AppServer.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the recorded list, so each started screen
        // can be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** The message of the RestorePasswordDialog the activity shows, or null. */
    private static String dialogMessage(FragmentActivity activity) {
        RestorePasswordDialog dialog = AppServer.find(activity.getSupportFragmentManager(), RestorePasswordDialog.class);
        // Returns null both when the dialog is not added yet and when its view has not been
        // created, so polling never throws before the dialog appears.
        return dialog == null || dialog.getView() == null ? null
                : ((TextView) dialog.getView().findViewById(R.id.message)).getText().toString();
    }
}
