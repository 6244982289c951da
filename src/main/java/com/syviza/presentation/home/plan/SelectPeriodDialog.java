/*
 * Shows a dialog with one tappable row for each day count in the plan_days_count integer array,
 * with both standard buttons hidden. Each row keeps its day count in its view tag. A tap dismisses
 * the dialog and passes that number to the target fragment, which must implement
 * SelectPeriodDialogListener. newInstance sets the target fragment and onViewCreated reads it
 * back, so the dialog should be created through newInstance.
 */
package com.syviza.presentation.home.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.syviza.R;
import com.syviza.presentation.BaseDialog;

public class SelectPeriodDialog extends BaseDialog {

    @BindView(R.id.days_content) LinearLayout mDaysCountView;

    private SelectPeriodDialogListener mSelectPeriodDialogListener;

    /**
     * Request code 0 is never read here. The target fragment serves only as the selection
     * callback.
     */
    public static SelectPeriodDialog newInstance(Fragment targetFragment) {
        SelectPeriodDialog dialog = new SelectPeriodDialog();
        dialog.setTargetFragment(targetFragment, 0);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.dialog_plan);
        setMessage(R.string.dialog_plan_period);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Rows are inflated with attachToRoot false and then added explicitly, so each row keeps
        // the container's layout params. For a value of 3, the row text is the plan_days_count
        // plural for quantity 3, formatted with 3, and the tag holds 3.
        for (Integer daysCount : getResources().getIntArray(R.array.plan_days_count)) {
            TextView textView = (TextView) inflater.inflate(R.layout.dialog_select_plan_period_item, mDaysCountView, false);
            textView.setText(getResources().getQuantityString(R.plurals.plan_days_count, daysCount, daysCount));
            textView.setTag(daysCount);
            textView.setOnClickListener(this::onOneDayClicked);
            mDaysCountView.addView(textView);
        }

        // The cast throws ClassCastException if the target fragment does not implement the
        // listener. A null target gives a null listener.
        mSelectPeriodDialogListener = (SelectPeriodDialogListener) getTargetFragment();
    }

    /**
     * Reads and unboxes the Integer tag that onViewCreated stored. The dialog is dismissed before
     * the listener is called.
     */
    public void onOneDayClicked(View view) {
        dismiss();
        int daysCount = (int) view.getTag();
        mSelectPeriodDialogListener.onDaysCountSelected(daysCount);
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_select_plan_period;
    }

    @Override
    public boolean isPositiveVisible() {
        return false; // hide positive button
    }

    @Override
    public boolean isNegativeVisible() {
        return false; // hide negative button
    }

    public interface SelectPeriodDialogListener {
        void onDaysCountSelected(int daysCount);
    }
}
