/*
 * Launches the splash screen with a launcher intent against the local server that AppServer runs,
 * then keeps building whichever activity the current screen starts until a screen starts no other.
 * It then prints the landing screen's class and the visible texts of its view tree.
 */
package com.syviza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.syviza.presentation.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's host here, outside the normal test run: `mvn -B test -Dtest=AppHost`. It starts the
 * server stand-in, starts SlimApplication and SplashActivity as a launcher does, follows the
 * screens the app opens by itself and prints the one it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Rule
    public AppServer mServer = new AppServer();

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Draining the looper, waiting half a second for pool work and draining again lets results
        // that reach the main thread late still start the next screen.
        while (true) {
            AppServer.await(() -> true);
            Thread.sleep(500);
            AppServer.await(() -> true);
            // getNextStartedActivity consumes the intent, so each start is followed once; null
            // means the current screen is where the app stays.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible view hides its whole subtree, so its children are not visited either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so that icons and blank labels print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
