/*
 * Collects a calorie amount and a name in a dialog and reports them to the fragment that opened
 * it. newInstance stores the target fragment and a list position in the arguments. onCreate
 * restores the position, and onAttach casts the target fragment to OnAddCaloriesClickListener, so
 * that fragment must implement the interface. On the positive button the calories text is parsed
 * as a double and passed back together with the name and the position.
 */
package com.syviza.presentation.home.dairy;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.syviza.R;
import com.syviza.presentation.BaseDialog;

public class AddCaloriesDialog extends BaseDialog {

    private OnAddCaloriesClickListener mOnAddCaloriesClickListener;

    @BindView(R.id.calories)
    TextInputEditText mCaloriesView;

    @BindView(R.id.name)
    TextInputEditText mNameView;

    private int mPosition;

    /**
     * The position is kept in the arguments under "position", so it is still there when the dialog
     * is recreated and onCreate reads it again.
     */
    public static AddCaloriesDialog newInstance(Fragment targetFragment, int position) {
        AddCaloriesDialog addCaloriesDialog = new AddCaloriesDialog();
        addCaloriesDialog.setTargetFragment(targetFragment, 0);
        Bundle args = new Bundle();
        args.putInt("position", position);
        addCaloriesDialog.setArguments(args);
        return addCaloriesDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPosition = getArguments().getInt("position");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This throws ClassCastException if the target fragment does not implement the interface.
        mOnAddCaloriesClickListener = (OnAddCaloriesClickListener) getTargetFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("Добавить калории");
    }

    @Override
    public void onPositiveClicked() {
        super.onPositiveClicked();
        String name = mNameView.getText().toString();
        String calories = mCaloriesView.getText().toString();
        // An empty calories field sends no callback. The name may be empty and is passed on as it
        // is. For example, "250.5" reaches the listener as 250.5.
        if (!TextUtils.isEmpty(calories)) {
            double value;
            try {
                value = Double.parseDouble(calories);
            } catch (NumberFormatException e) {
                // A value that cannot be parsed also closes the dialog without a callback.
                return;
            }
            mOnAddCaloriesClickListener.onAddCaloriesClicked(value, name, mPosition);
        }
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_add_calories;
    }

    public interface OnAddCaloriesClickListener {
        void onAddCaloriesClicked(double calories, String name, int position);
    }
}
