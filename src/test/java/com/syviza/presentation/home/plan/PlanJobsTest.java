/*
 * Drives the home screen's plan tab end to end under Robolectric against the AppServer rule,
 * checking that the shopping and preparation lists add up the diet's food over the chosen period.
 * The single test logs in and opens the plan tab. It then works through the info dialog, storing a
 * checked item, a confirmed refresh and a shorter period. List contents are read through rows and
 * the database through stored. The helpers share no state; dialogButton waits for the SimpleDialog
 * to appear and then to close, so each step starts with no dialog on screen.
 */
package com.syviza.presentation.home.plan;

import static com.syviza.AppServer.await;
import static com.syviza.AppServer.find;
import static com.syviza.AppServer.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviza.AppServer;
import com.syviza.R;
import com.syviza.presentation.SimpleDialog;
import com.syviza.presentation.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlanJobsTest {

    @Rule
    public AppServer mServer = new AppServer();

    /**
     * The slim diet serves "Индейка с рисом" (150 g turkey fillet each) for lunch and dinner and a
     * fruit bar as second breakfast on even program days; the lists start tomorrow, on day 2.
     */
    @Test
    public void planListsAddUpThePeriodStoreChecksAndRebuild() throws Exception {
        HomeActivity home = mServer.runProgram("anna@example.com", "secret123");
        home.findViewById(R.id.navigation_plan).performClick();
        FragmentManager fm = home.getSupportFragmentManager();
        RecyclerView shopping = find(fm, ShoppingFragment.class).getView().findViewById(R.id.recycler);
        RecyclerView preparation = find(fm, PreparationFragment.class).getView().findViewById(R.id.recycler);
        // Both conditions are awaited together because the lists and the info dialog arrive
        // separately; reading the message before the dialog exists would give null.
        await(() -> shopping.getAdapter().getItemCount() > 0 && dialogMessage(fm) != null);

        // The info dialog comes once; the default period is 7 days: days 2, 4, 6 and 8 count.
        assertEquals(home.getString(R.string.dialog_plan_info), dialogMessage(fm));
        dialogButton(fm, R.id.btn_ok);
        TextView daysCount = find(fm, PlanFragment.class).getView().findViewById(R.id.days_count);
        assertTrue(daysCount.getText().toString().startsWith("7 "));
        // Worked totals for 7 days from day 2: the even days 2, 4, 6 and 8 make 4 days, times 2
        // turkey meals of 150 g each is 1200 g, and one bar per even day gives 4 pieces.
        assertTrue(rows(shopping).contains("Филе индейки 1200 г"));
        assertTrue(rows(preparation).contains("Фруктовый батончик 4 шт"));

        // Checking an item stores it.
        long list = stored(db -> db.getDairyDayDao().getPlaningList().get(0).getId());
        // The row at adapter position 1 is the one whose checkbox is read, and the stored check
        // finds it as item 0 of the list.
        shopping.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> checkbox(shopping).isChecked());
        assertTrue(stored(db -> db.getDairyDayDao().getShoppingList(list).get(0).isChecked()));

        // Refresh, confirmed, builds the lists anew, unchecked.
        home.findViewById(R.id.btn_refresh).performClick();
        dialogButton(fm, R.id.btn_ok);
        // The checkbox clearing is the sign that the lists were rebuilt, since a rebuild comes
        // back unchecked.
        await(() -> !checkbox(shopping).isChecked());
        assertTrue(rows(shopping).contains("Филе индейки 1200 г"));

        // A 3-day period, confirmed, rebuilds both lists for days 2 to 4.
        home.findViewById(R.id.btn_select_range).performClick();
        await(() -> find(fm, SelectPeriodDialog.class) != null);
        ViewGroup days = find(fm, SelectPeriodDialog.class).getDialog().findViewById(R.id.days_content);
        // The second child of the days row is the choice that the asserts below bear out as a
        // 3-day period.
        days.getChildAt(1).performClick();
        dialogButton(fm, R.id.btn_ok);
        // With 3 days from day 2, only days 2 and 4 are even, so turkey is 2 days × 2 meals × 150
        // g = 600 g and the bars are 2.
        await(() -> rows(shopping).contains("Филе индейки 600 г"));
        assertTrue(daysCount.getText().toString().startsWith("3 "));
        assertTrue(rows(preparation).contains("Фруктовый батончик 2 шт"));

        // Coming back to the plan does not show the info dialog again.
        home.findViewById(R.id.navigation_profile).performClick();
        home.findViewById(R.id.navigation_plan).performClick();
        await(() -> true);
        // After switching tabs and back, no SimpleDialog of any kind may be found.
        assertNull(find(fm, SimpleDialog.class));
    }

    private static CheckBox checkbox(RecyclerView shopping) {
        return shopping.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox);
    }

    /** Each row of the list as its title and info, bound as the list binds it. */
    private static List<String> rows(RecyclerView recycler) {
        // A fresh holder is created and bound for every position, so rows that are off screen are
        // read too, not only the laid-out ones.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recycler.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Rows without an info view contribute only their title text.
            TextView info = holder.itemView.findViewById(R.id.info);
            rows.add(((TextView) holder.itemView.findViewById(R.id.title)).getText()
                    + (info != null ? " " + info.getText() : ""));
        }
        return rows;
    }

    /**
     * Returns null when no SimpleDialog is shown, so callers can await on it.
     */
    private static String dialogMessage(FragmentManager fm) {
        SimpleDialog dialog = find(fm, SimpleDialog.class);
        return dialog == null ? null : ((TextView) dialog.getDialog().findViewById(R.id.message)).getText().toString();
    }

    private static void dialogButton(FragmentManager fm, int id) throws Exception {
        await(() -> find(fm, SimpleDialog.class) != null);
        find(fm, SimpleDialog.class).getDialog().findViewById(id).performClick();
        await(() -> find(fm, SimpleDialog.class) == null);
    }
}
