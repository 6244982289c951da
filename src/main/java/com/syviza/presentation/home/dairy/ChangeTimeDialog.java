/*
 * Lets the user edit a meal's time in a 24-hour TimePicker and returns the chosen hour and minute
 * to the target fragment. The meal and its list position arrive through the arguments and are
 * restored in onCreate. onViewCreated presets the picker from the meal's stored hours and minutes.
 * On the positive button, the picker values, the unchanged MealUi and the position go to the
 * OnChangeTimeClickListener obtained from the target fragment in onAttach.
 */
package com.syviza.presentation.home.dairy;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.syviza.R;
import com.syviza.presentation.BaseDialog;
import com.syviza.presentation.model.MealUi;

public class ChangeTimeDialog extends BaseDialog {
    private OnChangeTimeClickListener mOnChangeTimeClickListener;

    @BindView(R.id.time)
    TimePicker mTimePickerView;

    private MealUi mMealUi;
    private int mPosition;

    public static ChangeTimeDialog newInstance(MealUi mealUi, int position, Fragment targetFragment) {
        Bundle args = new Bundle();
        // MealUi is stored as a Parcelable and read back under the same key in onCreate.
        args.putParcelable("mealUi", mealUi);
        args.putInt("position", position);

        ChangeTimeDialog changeTimeDialog = new ChangeTimeDialog();
        changeTimeDialog.setTargetFragment(targetFragment, 0);
        changeTimeDialog.setArguments(args);
        return changeTimeDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMealUi = getArguments().getParcelable("mealUi");
        mPosition = getArguments().getInt("position");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mOnChangeTimeClickListener = (OnChangeTimeClickListener) getTargetFragment();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTimePickerView.setIs24HourView(true);
        // Index 0 is taken as the hour and index 1 as the minute.
        int[] hoursMinutes = mMealUi.getMeal().getHoursMinutes();
        // setHour and setMinute exist from API 23 (M) onward. Older versions use the deprecated
        // setCurrentHour and setCurrentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTimePickerView.setHour(hoursMinutes[0]);
            mTimePickerView.setMinute(hoursMinutes[1]);
        } else {
            mTimePickerView.setCurrentHour(hoursMinutes[0]);
            mTimePickerView.setCurrentMinute(hoursMinutes[1]);
        }
    }


    @Override
    public void onPositiveClicked() {
        super.onPositiveClicked();

        int hour;
        int minute;

        // The same API split applies when reading the picker. On older versions the Integer
        // results are unboxed into the ints.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hour = mTimePickerView.getHour();
            minute = mTimePickerView.getMinute();
        } else {
            hour = mTimePickerView.getCurrentHour();
            minute = mTimePickerView.getCurrentMinute();
        }

        mOnChangeTimeClickListener.onChangeTimeClicked(mMealUi, hour, minute, mPosition);
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_change_time;
    }

    public interface OnChangeTimeClickListener {
        void onChangeTimeClicked(MealUi mealUi, int hour, int minute, int position);
    }
}
