/*
 * Shows one diary day as a list of meals, exercises and water, and forwards user actions to
 * DairyPresenter. mCalendar holds the shown day: it starts as today, is replaced by a date picked
 * in CalendarDialog, and is passed to loadMealData on every reload. Reloads happen when the page
 * becomes visible, and when a sync-finished broadcast arrives after it has been shown. The
 * presenter answers through the DairyListener methods, which update MealAdapter by position. Three
 * dialogs report back here as their target fragment, and results of started activities are stored
 * in onActivityResult and applied in onResume.
 */
package com.syviza.presentation.home.dairy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.syviza.R;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Exercise;
import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.data.entity.FoodIntake;
import com.syviza.data.entity.Meal;
import com.syviza.presentation.BaseFragment;
import com.syviza.presentation.SimpleDialog;
import com.syviza.presentation.exercise.ExerciseDetailsActivity;
import com.syviza.presentation.exercise.ExercisesActivity;
import com.syviza.presentation.food.FoodDetailsActivity;
import com.syviza.presentation.food.FoodReplacementsActivity;
import com.syviza.presentation.home.dairy.adapter.ContentViewHolder;
import com.syviza.presentation.home.dairy.adapter.ExerciseViewHolder;
import com.syviza.presentation.home.dairy.adapter.MealAdapter;
import com.syviza.presentation.home.dairy.adapter.WaterViewHolder;
import com.syviza.presentation.model.DairyMealUi;
import com.syviza.presentation.model.MealUi;
import com.syviza.presentation.model.ProgramState;
import com.syviza.presentation.tips.TipsActivity;
import com.syviza.utils.Strings;
import com.syviza.widget.DrawableTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DairyFragment extends BaseFragment implements DairyPresenter.DairyListener,
        CalendarDialog.OnDateClickListener, AddCaloriesDialog.OnAddCaloriesClickListener,
        ChangeTimeDialog.OnChangeTimeClickListener {

    @BindView(R.id.btn_show_calendar)
    DrawableTextView mShowCalendarView;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_info)
    View mInfoView;

    @Inject
    DairyPresenter mDairyPresenter;

    @Inject
    Strings mStrings;

    private MealAdapter mMealAdapter;
    /**
     * The food item being replaced. onResume writes the returned food intake into it.
     */
    private FoodInTakeItem mFoodInTakeItem;
    private MealUi mSelectedMealUi;

    private int mRequestCode;
    /**
     * Adapter position shared by the add-exercise, food-click and food-replace actions. onResume
     * reads it again when it applies a result.
     */
    private int mPosition;

    /**
     * Set to true once the page has been shown. The broadcast receiver reloads only when it is
     * true.
     */
    private boolean mIsVisibleToUser;
    /**
     * Result intent held until onResume. It is null while no result is pending.
     */
    private Intent mDataIntent;
    /**
     * Latest data from onMealLoaded. onResume applies results only after this is set.
     */
    private DairyMealUi mDairyMealUi ;
    private Calendar mCalendar;
    /**
     * Days from onDairyDayLoaded, used to mark the calendar. Starts empty so the calendar can open
     * before any load.
     */
    private List<DairyDay> mDairyDays = new ArrayList<>();

    /**
     * Calendar button text pattern, for example "05 March" in an English locale.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());

    public static DairyFragment newInstance() {
        return new DairyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dairy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each newly created view starts on today.
        mCalendar = GregorianCalendar.getInstance();

        // This fragment becomes the presenter's listener here. stopPresenting in onDestroyView
        // ends that.
        mDairyPresenter.startPresenting(this);

        // The listeners passed here route item clicks from the rows back into this fragment.
        mMealAdapter = new MealAdapter(getActivity(), mStrings, mOnExerciseClickListener, mOnContentViewClickListener, this::onViewAllTipsClicked, mWaterListener);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mMealAdapter);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SYNC_STARTED");
        intentFilter.addAction("ACTION_SYNC_FINISHED");
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive while mDairyPresenter is still null, and then nothing is loaded.
        if (isVisibleToUser && mDairyPresenter != null) {
            mIsVisibleToUser = true;
            updateData();
        }
    }

    /**
     * Requests the meal data for mCalendar and the list of diary days. The results arrive through
     * onMealLoaded and onDairyDayLoaded.
     */
    private void updateData() {
        mDairyPresenter.loadMealData(mCalendar);
        mDairyPresenter.loadDairyDay();
    }

    private ExerciseViewHolder.OnExerciseClickListener mOnExerciseClickListener = new ExerciseViewHolder.OnExerciseClickListener() {
        @Override
        public void onAddExerciseClicked(DairyDay dairyDay, int position) {
            // The position is kept so onResume can put the selected exercises into this row.
            mPosition = position;
            ExercisesActivity.startForResult(DairyFragment.this, dairyDay);
        }

        @Override
        public void onChangeTimeClicked(MealUi mealUi, int position) {
            // mSelectedMealUi is not needed here, because ChangeTimeDialog carries the MealUi in
            // its own arguments and returns it.
            ChangeTimeDialog changeTimeDialog = ChangeTimeDialog.newInstance(mealUi, position, DairyFragment.this);
            changeTimeDialog.show(getFragmentManager());
        }

        @Override
        public void onExerciseItemClicked(Exercise exercise) {
            ExerciseDetailsActivity.start(getContext(), exercise);
        }

        @Override
        public void onExerciseChangeStateClicked(Exercise exercise, DairyDay dairyDay, int position) {
            mDairyPresenter.toggleExerciseCompleted(exercise, dairyDay, position);
        }
    };

    private ContentViewHolder.OnContentViewClickListener mOnContentViewClickListener = new ContentViewHolder.OnContentViewClickListener() {
        @Override
        public void onAddCaloriesClicked(MealUi mealUi, int position) {
            // Saved because AddCaloriesDialog returns only the position, and onAddCaloriesClicked
            // below needs the meal.
            mSelectedMealUi = mealUi;
            AddCaloriesDialog.newInstance(DairyFragment.this, position).show(getFragmentManager());
        }

        @Override
        public void onChangeTimeClicked(MealUi mealUi, int position) {
            mSelectedMealUi = mealUi;
            ChangeTimeDialog changeTimeDialog = ChangeTimeDialog.newInstance(mealUi, position, DairyFragment.this);
            changeTimeDialog.show(getFragmentManager());
        }

        @Override
        public void onFoodItemClicked(FoodInTakeItem foodInTakeItem, int position) {
            mPosition = position;
            FoodDetailsActivity.start(getContext(), foodInTakeItem.getFoodIntake().getFood());
        }

        @Override
        public void onFootItemStateChange(FoodInTakeItem foodInTakeItem, int position) {
            // Uses the day from the last onMealLoaded, so mDairyMealUi must already be set.
            mDairyPresenter.toggleEatenFood(foodInTakeItem, mDairyMealUi.getDairyDay(), position);
        }

        @Override
        public void onFootItemReplace(FoodInTakeItem foodInTakeItem, int position) {
            // The item and position are saved so onResume can swap in the returned food intake in
            // place.
            mFoodInTakeItem = foodInTakeItem;
            mPosition = position;
            FoodReplacementsActivity.startForResult(DairyFragment.this, foodInTakeItem.getFoodIntake());
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Results are applied only after data has loaded. Otherwise the intent stays stored for a
        // later resume.
        if (mDataIntent != null && mDairyMealUi != null) {
            // The adapter is reset from the last loaded data before the result is applied on top
            // of it.
            mMealAdapter.setMeals(mDairyMealUi);
            // Request code 1 is read as a list of selected exercises and 0 as a replacement food
            // intake. Any other code is dropped when mDataIntent is cleared below.
            if (mRequestCode == 1) {
                ArrayList exercises = mDataIntent.getParcelableArrayListExtra("selectedExerciseItems");
                mMealAdapter.setSelectedExercises(exercises, mPosition);
            } else if (mRequestCode == 0) {
                FoodIntake foodIntake = mDataIntent.getParcelableExtra("foodIntake");
                mFoodInTakeItem.setFoodIntake(foodIntake);
                mMealAdapter.updateHeaderAndContent(mPosition);
            }
            // Cleared so the same result is not applied again on the next resume.
            mDataIntent = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDairyPresenter.stopPresenting();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onMealLoaded(DairyMealUi dairyMealUi) {
        mDairyMealUi = dairyMealUi;
        ProgramState programState = mDairyMealUi.getProgramState();
        // The info button shows only in the RUNNING state. INVISIBLE keeps its space in the
        // layout.
        mInfoView.setVisibility(programState == ProgramState.RUNNING ? View.VISIBLE : View.INVISIBLE);
        mShowCalendarView.setText(mSimpleDateFormat.format(mCalendar.getTime()));
        mMealAdapter.setMeals(mDairyMealUi);

        // The intro dialog appears while the app-state flag is false and the state is CAN_START or
        // BEGIN, and setting the flag afterwards stops it from repeating. isShowNewProgramDialog
        // picks which message it shows.
        if (!dairyMealUi.getAppState().isDairyDialogWasShown() && (programState == ProgramState.CAN_START || programState == ProgramState.BEGIN)) {
            SimpleDialog.newInstance(R.string.dialog_dairy_title,
                    dairyMealUi.getAppState().isShowNewProgramDialog() ? R.string.dialog_dairy_message_new_program : R.string.dialog_dairy_message)
                    .show(getFragmentManager());
            dairyMealUi.getAppState().setDairyDialogWasShown(true);
        }

        showSpecialDayDialogIfNeeded(dairyMealUi.getDairyDay());
    }

    @Override
    public void onDairyDayLoaded(List<DairyDay> dairyDays) {
        // Only stored here. The list is filtered when the calendar is opened.
        mDairyDays = dairyDays;
    }

    @Override
    public void onCaloriesAdded(int position) {
        // Refreshes the header as well as the row, since the added calories change that row's
        // content.
        mMealAdapter.updateHeaderAndContent(position);
    }

    @Override
    public void onFoodInTakeItemChanged(int position) {
        mMealAdapter.updateHeaderAndContent(position);
    }

    @Override
    public void onExerciseCompletedChanged(int position) {
        // notifyItemChanged redraws only the row at that position.
        mMealAdapter.notifyItemChanged(position);
    }

    @Override
    public void onMealUpdated(Meal meal, int position) {
        mMealAdapter.notifyItemChanged(position);
    }

    @Override
    public void onWaterAdded() {
        mMealAdapter.updateWater();
    }

    @Override
    public void hideWaterWarning() {
        // The warning is hidden by reloading the whole day for mCalendar.
        mDairyPresenter.loadMealData(mCalendar);
    }

    @Override
    public void onDateClickListener(Calendar calendar) {
        // The picked date becomes the shown day, so later reloads and the button text use it.
        mCalendar = calendar;
        mDairyPresenter.loadMealData(calendar);
    }

    @OnClick(R.id.btn_show_calendar)
    public void onShowCalendarClicked() {
        // Only days whose program day exists and is numbered above 0 are marked. A null mDairyDays
        // gives an empty list.
        CalendarDialog.newInstance(this,
                Stream.ofNullable(mDairyDays)
                        .filter(dairyDay -> dairyDay.getProgramDay() != null && dairyDay.getProgramDay().getNumber() > 0)
                        .toList())
        .show(getFragmentManager());
    }

    @OnClick(R.id.btn_info)
    public void onShowInfoClicked() {
        DietInfoDialog.newInstance(getString(R.string.dairyday), getString(R.string.dairy_day_info))
                .show(getFragmentManager());
    }

    private void showSpecialDayDialogIfNeeded(DairyDay dairyDay) {
        // For example, program day 22 passes because 22 % 11 == 0 and 22 is non-zero. Day 0 is
        // excluded on its own, since 0 % 11 is also 0. The shown flag stops a repeat for the same
        // day.
        if (dairyDay.getProgramDay().getNumber() != 0 && dairyDay.getProgramDay().getNumber() % 11 == 0 && !dairyDay.isSpecialDayWasShown()) {
            SimpleDialog.newInstance(R.string.dairyday, R.string.dialog_dairy_day_free_diet).show(getFragmentManager());
            dairyDay.setSpecialDayWasShown(true);
        }
    }

    public void onViewAllTipsClicked() {
        TipsActivity.start(getActivity());
    }

    @Override
    public void onAddCaloriesClicked(double calories, String name, int position) {
        // Pairs the meal saved when the dialog was opened with the values the dialog returned.
        mDairyPresenter.addCalories(mSelectedMealUi, calories, name, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are kept. onResume, which runs after this callback when the
        // fragment comes back, processes the stored intent.
        if (resultCode == Activity.RESULT_OK) {
            mRequestCode = requestCode;
            mDataIntent = data;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onChangeTimeClicked(MealUi mealUi, int hour, int minute, int position) {
        // Only the Meal goes to the presenter. onMealUpdated later redraws the row at the given
        // position.
        mDairyPresenter.updateTime(mealUi.getMeal(), hour, minute, position);
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_SYNC_FINISHED reloads. ACTION_SYNC_STARTED is received but falls through
            // the switch.
            if (intent != null && !TextUtils.isEmpty(intent.getAction()) && mIsVisibleToUser) {
                switch (intent.getAction()) {
                    case "ACTION_SYNC_FINISHED":
                        updateData();
                        break;
                }
            }
        }
    };

    private WaterViewHolder.WaterListener mWaterListener = new WaterViewHolder.WaterListener() {
        @Override
        public void onWaterClicked(DairyDay dairyDay, int waterTakenCount) {
            // The count from the row is passed as it is. onWaterAdded then refreshes the water
            // row.
            mDairyPresenter.changeWaterGlassCount(dairyDay, waterTakenCount);
        }

        @Override
        public void onCloseWaterWarningClicked() {
            mDairyPresenter.updateWaterTakenTime();
        }
    };
}
