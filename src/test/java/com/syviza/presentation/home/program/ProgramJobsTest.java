/*
 * Robolectric tests that drive the home program screens from start to finish against the AppServer
 * rule, which provides a backend, login helpers and access to the stored database. Each test logs
 * in through the rule, clicks views found by id, and waits with await for fragments, list rows or
 * started activities to appear. It then checks both the UI and what ProgramCacheImpl reads back
 * through stored. The flows are a program not yet begun, a user without a program, buying diet
 * products, a running program being stopped, and the details screen.
 */
package com.syviza.presentation.home.program;

import static com.syviza.AppServer.stored;
import static com.syviza.AppServer.await;
import static com.syviza.AppServer.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syviza.AppServer;
import com.syviza.R;
import com.syviza.data.cache.ProgramCacheImpl;
import com.syviza.presentation.SimpleDialog;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.home.dairy.DairyFragment;
import com.syviza.presentation.home.program.getprogram.GetProgram1Fragment;
import com.syviza.presentation.home.program.getprogram.GetProgram2Fragment;
import com.syviza.presentation.home.program.programdetails.ProgramDetailsActivity;
import com.syviza.presentation.model.ProgramState;
import com.syviza.presentation.welcome.register.test.TestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramJobsTest {

    /**
     * JUnit builds a new instance of the test class for every test method, so each test gets its
     * own AppServer rule.
     */
    @Rule
    public AppServer mServer = new AppServer();

    @Test
    public void homeOpensOnProgramWithDiaryAndPlanDisabledAndBeginShowsTheGetProgramPages() throws Exception {
        // For this account the home screen shows the get-program pages, so the program has not
        // started yet.
        HomeActivity home = mServer.logIn("anna@example.com", "secret123");
        FragmentManager fm = home.getSupportFragmentManager();
        // Waiting for the second get-program page makes sure the program fragments exist before
        // the tabs and buttons are inspected.
        await(() -> find(fm, GetProgram2Fragment.class) != null);
        ViewPager tabs = home.findViewById(R.id.viewPager);
        BottomNavigationView navigation = home.findViewById(R.id.navigation);
        // Home tab index 1 is the program tab, matching the selected navigation item. The
        // running-program test shows that diary is index 0 and plan is index 2.
        assertEquals(1, tabs.getCurrentItem());
        assertEquals(R.id.navigation_program, navigation.getSelectedItemId());

        // While the program has not started, the diary and plan items open a SimpleDialog instead
        // of switching tabs, so the home pager is still on index 1 afterwards.
        navigation.findViewById(R.id.navigation_dairy).performClick();
        assertDialogSays(home, R.string.msg_disabled_dairy);
        navigation.findViewById(R.id.navigation_plan).performClick();
        assertDialogSays(home, R.string.msg_disabled_plan);
        assertEquals(1, tabs.getCurrentItem());

        // The not-started fragment has its own inner pager with the same id as the home pager, so
        // it is looked up from the fragment's view rather than from the activity.
        ViewPager pages = find(fm, ProgramNotStartedFragment.class).getView().findViewById(R.id.viewPager);
        assertTrue(find(fm, GetProgram1Fragment.class) != null);
        assertEquals(0, pages.getCurrentItem());
        // Pressing get program on the second page starts the program. The inner pager then moves
        // to index 2, where the started-program fragment appears.
        find(fm, GetProgram2Fragment.class).getView().findViewById(R.id.btn_get_program).performClick();
        await(() -> find(fm, ProgramStartedFragment.class) != null);
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void emptyProgramOpensTheQuestionnaire() throws Exception {
        // The helper registers the user straight through the API without diets, so home falls back
        // to the empty-program fragment.
        HomeActivity home = logInWithoutProgram("ivan@example.com", "secret123");
        await(() -> find(home.getSupportFragmentManager(), ProgramEmptyFragment.class) != null);
        find(home.getSupportFragmentManager(), ProgramEmptyFragment.class).getView()
                .findViewById(R.id.btn_select_program).performClick();
        // Robolectric records started activities instead of launching them, so the questionnaire
        // intent is inspected for its target class and its startNewProgram flag.
        Intent questionnaire = shadowOf(home).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), questionnaire.getComponent().getClassName());
        assertTrue(questionnaire.getBooleanExtra("startNewProgram", false));
    }

    @Test
    public void productsListDietsAndOnlyTheAppsDialogMarksThemBought() throws Exception {
        mServer.logIn("anna@example.com", "secret123");
        // The products screen is built after login so it can load the stored program. The recycler
        // is expected to hold exactly one diet row.
        ProgramProductsActivity products = Robolectric.buildActivity(ProgramProductsActivity.class).setup().get();
        RecyclerView recycler = products.findViewById(R.id.recycler);
        await(() -> recycler.getChildCount() == 1);
        View diet = recycler.getChildAt(0);
        assertEquals("1–14 день", ((TextView) diet.findViewById(R.id.diet_title)).getText().toString());
        assertTrue(texts(diet).contains("Белковый коктейль"));

        // The shop opens on its page, which never reports success here.
        diet.findViewById(R.id.btn_buy_product).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the buy dialog starts the shop activity. Its intent is taken and built by
        // hand so the web view's loaded address can be read.
        await(() -> shadowOf(products).peekNextStartedActivity() != null);
        Intent shopIntent = shadowOf(products).getNextStartedActivity();
        BuyProductShopActivity shop = Robolectric.buildActivity(BuyProductShopActivity.class, shopIntent).setup().get();
        // The web view must load exactly this shop address, which is built from the program and
        // its product counts.
        assertEquals("https://shop.example/slimapp/Стройность/?SHAKE=2&BAR=1&FIBER=1&#/#/",
                shadowOf((WebView) shop.findViewById(R.id.webView)).getLastLoadedUrl());
        // Returning RESULT_CANCELED from the shop must leave the program state at BEGIN. Only the
        // in-app dialog below counts as a purchase.
        shadowOf(products).receiveResult(shopIntent, Activity.RESULT_CANCELED, null);
        // Idling the main looper lets the result handler finish before the stored state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProgramState.BEGIN, stored(db -> new ProgramCacheImpl(db).getProgramState()));

        // Buy all opens BuyProgramProductsDialog. Its OK button marks the diet purchased and opens
        // the congratulation screen.
        diet.findViewById(R.id.btn_buy_all_product).performClick();
        await(() -> find(products.getSupportFragmentManager(), BuyProgramProductsDialog.class) != null);
        find(products.getSupportFragmentManager(), BuyProgramProductsDialog.class).getDialog()
                .findViewById(R.id.btn_ok).performClick();
        await(() -> shadowOf(products).peekNextStartedActivity() != null);
        assertEquals(BuyProductCongratulationActivity.class.getName(),
                shadowOf(products).getNextStartedActivity().getComponent().getClassName());
        // After that OK, the first stored diet is purchased and the program state has moved from
        // BEGIN to CAN_START.
        assertTrue(stored(db -> new ProgramCacheImpl(db).get().getProgramDiets().get(0).isPurchased()));
        assertEquals(ProgramState.CAN_START, stored(db -> new ProgramCacheImpl(db).getProgramState()));
    }

    @Test
    public void startedProgramOpensDiaryAndPlanAndStops() throws Exception {
        // runProgram logs in and starts the program, leaving it RUNNING with its diary days
        // stored.
        HomeActivity home = mServer.runProgram("anna@example.com", "secret123");
        assertEquals(ProgramState.RUNNING, stored(db -> new ProgramCacheImpl(db).getProgramState()));
        assertEquals(14, (int) stored(db -> db.getDairyDayDao().getAll().size()));

        ViewPager tabs = home.findViewById(R.id.viewPager);
        // With the program running, the diary item switches to tab 0 instead of showing the
        // disabled dialog.
        home.findViewById(R.id.navigation_dairy).performClick();
        assertEquals(0, tabs.getCurrentItem());
        RecyclerView diary = find(home.getSupportFragmentManager(), DairyFragment.class).getView().findViewById(R.id.recycler);
        // The diary list is filled asynchronously, so the test waits for at least one item before
        // moving on.
        await(() -> diary.getAdapter().getItemCount() > 0);
        home.findViewById(R.id.navigation_plan).performClick();
        assertEquals(2, tabs.getCurrentItem());

        View program = find(home.getSupportFragmentManager(), ProgramStartedFragment.class).getView();
        // The start button becoming visible shows the stop has reached the UI. After that, both
        // the local state and the server are checked.
        program.findViewById(R.id.btn_stop).performClick();
        await(() -> program.findViewById(R.id.btn_start).getVisibility() == View.VISIBLE);
        assertEquals(ProgramState.STOPPED, stored(db -> new ProgramCacheImpl(db).getProgramState()));
        // The raw GET is sent with the stored session key, and the server's response must report
        // the program as not running.
        assertTrue(mServer.call("GET", "api/program/programs/", AppServer.storedKey(), null).contains("\"is_running\":false"));
    }

    @Test
    public void detailsShowTheProgramNameAndItsDiets() throws Exception {
        HomeActivity home = mServer.logIn("anna@example.com", "secret123");
        await(() -> find(home.getSupportFragmentManager(), GetProgram2Fragment.class) != null);
        find(home.getSupportFragmentManager(), GetProgram2Fragment.class).getView()
                .findViewById(R.id.btn_get_program).performClick();
        // The details button only exists on the started-program fragment, so the program is
        // started first, as in the first test.
        await(() -> find(home.getSupportFragmentManager(), ProgramStartedFragment.class) != null);
        find(home.getSupportFragmentManager(), ProgramStartedFragment.class).getView()
                .findViewById(R.id.btn_program_details).performClick();
        // The details activity is built from the intent that home recorded, so it receives
        // whatever extras home put in it.
        ProgramDetailsActivity details = Robolectric.buildActivity(ProgramDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View content = details.findViewById(R.id.content);
        // The content is loaded asynchronously. The wait ends once a diet description appears
        // anywhere in its text.
        await(() -> texts(content).contains("Сбалансированное питание"));
        // The collapsing toolbar title must be the program_name string resource formatted with the
        // program's name.
        assertEquals(home.getString(R.string.program_name, "Стройность"),
                ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
    }

    /**
     * Waits for a SimpleDialog, compares its message with the given string resource, presses OK
     * and waits until it is gone. Closing it before returning means the next find cannot return
     * this old dialog.
     */
    private static void assertDialogSays(HomeActivity home, int messageId) throws Exception {
        await(() -> find(home.getSupportFragmentManager(), SimpleDialog.class) != null);
        SimpleDialog dialog = find(home.getSupportFragmentManager(), SimpleDialog.class);
        assertEquals(home.getString(messageId),
                ((TextView) dialog.getDialog().findViewById(R.id.message)).getText().toString());
        dialog.getDialog().findViewById(R.id.btn_ok).performClick();
        await(() -> find(home.getSupportFragmentManager(), SimpleDialog.class) == null);
    }

    /** Every text shown under the view, one per line. */
    private static String texts(View view) {
        // Works recursively: a TextView, which includes buttons and edit fields, contributes its
        // text plus a newline; a group joins its children in order; any other view adds nothing.
        // For example, a TextView "A" next to a group holding "B" gives "A\nB\n".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                builder.append(texts(group.getChildAt(i)));
            }
        }
        return builder.toString();
    }

    /** Signs up on the server without diets, so the user has no program, and logs in. */
    private HomeActivity logInWithoutProgram(String email, String password) throws Exception {
        // The email and password are put into the JSON without escaping, so they must not contain
        // quotes or backslashes.
        mServer.call("POST", "api/auth/register/", null, "{\"first_name\":\"Иван\",\"email\":\"" + email
                + "\",\"password1\":\"" + password + "\",\"password2\":\"" + password + "\",\"gender\":0,"
                + "\"height\":180,\"weight\":85,\"dob\":\"1988-02-01\"}");
        // Logs in the account registered just above, which has no diets and therefore no program.
        return mServer.logInRegistered(email, password);
    }
}
