/*
 * Drives the diary screen: each public method starts one interactor with an observer that reports
 * the outcome to the attached DairyListener. loadMealData caches the returned DairyMealUi, and
 * addCalories later reads that cache for the day and to recalculate totals, so a meal load must
 * have delivered before calories are added. Toggling an item that has water chains into
 * changeWaterGlassCount, which on completion chains into updateWaterTakenTime. stopPresenting
 * disposes all eight interactors.
 */
package com.syviza.presentation.home.dairy;

import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Exercise;
import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.data.entity.FoodIntake;
import com.syviza.data.entity.Meal;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.dairy.LoadDairyDayInteractor;
import com.syviza.domain.interactor.exercise.ToggleExerciseCompleteInteractor;
import com.syviza.domain.interactor.food.ChangeWaterGlassCountInteractor;
import com.syviza.domain.interactor.food.ToggleEatenFoodInteractor;
import com.syviza.domain.interactor.meal.LoadMealInteractor;
import com.syviza.domain.interactor.meal.UpdateMealTimeInteractor;
import com.syviza.domain.interactor.program.AddCaloriesInteractor;
import com.syviza.domain.interactor.settings.SetWaterTakenTimeInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.model.DairyMealUi;
import com.syviza.presentation.model.MealUi;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DairyPresenter extends Presenter<DairyPresenter.DairyListener> {

    private final LoadDairyDayInteractor mLoadDairyDayInteractor;
    private final LoadMealInteractor mLoadMealInteractor;
    private final AddCaloriesInteractor mAddCaloriesInteractor;
    private final ToggleEatenFoodInteractor mToggleEatenFoodInteractor;
    private final ToggleExerciseCompleteInteractor mToggleExerciseCompleteInteractor;
    private final UpdateMealTimeInteractor mUpdateMealTimeInteractor;
    private final ChangeWaterGlassCountInteractor mChangeWaterGlassCountInteractor;
    private final SetWaterTakenTimeInteractor mSetWaterTakenTimeInteractor;

    private final ErrorMessageFactory mErrorMessageFactory;

    /**
     * Last meal data delivered by loadMealData; it is null until the first load arrives and is
     * replaced on every later load.
     */
    private DairyMealUi mDairyMealUi;

    public DairyPresenter(LoadDairyDayInteractor loadDairyDayInteractor,
                          LoadMealInteractor loadMealInteractor,
                          AddCaloriesInteractor addCaloriesInteractor,
                          ToggleEatenFoodInteractor toggleEatenFoodInteractor,
                          ToggleExerciseCompleteInteractor toggleExerciseCompleteInteractor,
                          UpdateMealTimeInteractor updateMealTimeInteractor,
                          ChangeWaterGlassCountInteractor changeWaterGlassCountInteractor,
                          SetWaterTakenTimeInteractor setWaterTakenTimeInteractor,
                          ErrorMessageFactory errorMessageFactory) {
        mLoadDairyDayInteractor = loadDairyDayInteractor;
        mLoadMealInteractor = loadMealInteractor;
        mAddCaloriesInteractor = addCaloriesInteractor;
        mToggleEatenFoodInteractor = toggleEatenFoodInteractor;
        mToggleExerciseCompleteInteractor = toggleExerciseCompleteInteractor;
        mUpdateMealTimeInteractor = updateMealTimeInteractor;
        mChangeWaterGlassCountInteractor = changeWaterGlassCountInteractor;
        mSetWaterTakenTimeInteractor = setWaterTakenTimeInteractor;
        mErrorMessageFactory = errorMessageFactory;
    }

    /**
     * Loads the list of diary days with no parameters; on failure the factory turns the error into
     * a message that the view shows.
     */
    public void loadDairyDay() {
        mLoadDairyDayInteractor.execute(new DefaultObserver<List<DairyDay>>() {
            @Override
            public void onNext(List<DairyDay> dairyDays) {
                mPresenterView.onDairyDayLoaded(dairyDays);
            }

            @Override
            public void onError(Throwable e) {
                mPresenterView.showError(mErrorMessageFactory.create(e));
            }
        }, null);
    }

    /**
     * Loads meal data for the given day; the same object is cached and sent to the view, so later
     * recalculation in addCalories changes what the view holds.
     */
    public void loadMealData(Calendar day) {
        mLoadMealInteractor.execute(new DefaultObserver<DairyMealUi>() {
            @Override
            public void onNext(DairyMealUi dairyMealUi) {
                mDairyMealUi = dairyMealUi;
                mPresenterView.onMealLoaded(dairyMealUi);
            }

            @Override
            public void onError(Throwable e) {
                mPresenterView.showError(mErrorMessageFactory.create(e));
            }
        }, day);
    }

    /**
     * Builds a new intake item for the selected meal with the custom quantity and unit, and saves
     * it against the cached day. On success it appends the saved item to the meal's custom list,
     * recalculates the cached totals and tells the view which row changed.
     */
    public void addCalories(final MealUi selectedMealUi,
                            double customQuantity,
                            String customUnit,
                            final int position) {
        final FoodInTakeItem foodInTakeItem = new FoodInTakeItem();
        foodInTakeItem.setMealId(selectedMealUi.getMeal().getId());
        foodInTakeItem.setMeal(selectedMealUi.getMeal());
        FoodIntake foodIntake = new FoodIntake(customQuantity, customUnit);
        foodInTakeItem.setFoodIntake(foodIntake);
        mAddCaloriesInteractor.execute(new DefaultObserver<FoodInTakeItem>() {
            @Override
            public void onNext(FoodInTakeItem foodInTakeItem) {
                selectedMealUi.getCustomFoodInTakeItems().add(foodInTakeItem);
                // Recalculation follows the add so the totals include the new item before the view
                // redraws that position.
                mDairyMealUi.calculateData();
                mPresenterView.onCaloriesAdded(position);
            }
        }, AddCaloriesInteractor.Params.from(mDairyMealUi.getDairyDay(), foodInTakeItem));
    }

    /**
     * Toggles the eaten state of an item for the given day and refreshes its row; the view is told
     * before any water update starts.
     */
    public void toggleEatenFood(final FoodInTakeItem foodInTakeItem,
                                final DairyDay dairyDay,
                                final int position) {

        mToggleEatenFoodInteractor.execute(new DefaultObserver<FoodInTakeItem>() {
            @Override
            public void onNext(FoodInTakeItem item) {
                mPresenterView.onFoodInTakeItemChanged(position);
                // if water set water count
                if (item.getWater() != 0) {
                    // The count moves by 200 in the direction of the new state: with a taken count
                    // of 600, an item now eaten gives 800 and one now uneaten gives 400.
                    int waterGlasses = item.isEaten() ? dairyDay.getWaterTakenCount() + 200 :
                            dairyDay.getWaterTakenCount() - 200;
                    changeWaterGlassCount(dairyDay, waterGlasses);
                }
            }
        }, new ToggleEatenFoodInteractor.Params(foodInTakeItem, dairyDay));
    }

    /**
     * The interactor emits no value, so onComplete rather than onNext reports the row to the view.
     */
    public void toggleExerciseCompleted(Exercise exercise, DairyDay dairyDay, final int position) {
        mToggleExerciseCompleteInteractor.execute(new DefaultObserver<Void>() {
            @Override
            public void onComplete() {
                mPresenterView.onExerciseCompletedChanged(position);
            }
        }, new ToggleExerciseCompleteInteractor.Params(exercise, dairyDay));
    }

    /**
     * Sets a meal's time from hour and minutes; the view gets the meal returned by the interactor,
     * not the argument, with its row.
     */
    public void updateTime(Meal meal, int newHour, int newMinutes, final int position) {
        mUpdateMealTimeInteractor.execute(new DefaultObserver<Meal>() {
            @Override
            public void onNext(Meal meal) {
                mPresenterView.onMealUpdated(meal, position);
            }
        }, new UpdateMealTimeInteractor.Params(meal, newHour, newMinutes));
    }

    /**
     * Stores the given water count for the day; glasses is the new total rather than a delta,
     * since toggleEatenFood passes the already adjusted count.
     */
    public void changeWaterGlassCount(DairyDay dairyDay, int glasses) {
        mChangeWaterGlassCountInteractor.execute(new DefaultObserver<Void>() {
            @Override
            public void onComplete() {
                mPresenterView.onWaterAdded();
                // Once the count is saved, the water taken time is refreshed, which may hide the
                // warning.
                updateWaterTakenTime();
            }
        }, new ChangeWaterGlassCountInteractor.Params(dairyDay, glasses));
    }

    public void updateWaterTakenTime() {
        mSetWaterTakenTimeInteractor.execute(new DefaultObserver<Boolean>() {
            @Override
            public void onNext(Boolean hideWarning) {
                // The interactor reports whether the water warning can go away; a false result
                // leaves the warning as it is.
                if (hideWarning) {
                    mPresenterView.hideWaterWarning();
                }
            }
        }, GregorianCalendar.getInstance());
    }

    /**
     * Disposes every interactor so pending work stops reaching the view, then runs the base
     * presenter's own teardown.
     */
    @Override
    public void stopPresenting() {
        mLoadDairyDayInteractor.dispose();
        mLoadMealInteractor.dispose();
        mAddCaloriesInteractor.dispose();
        mToggleEatenFoodInteractor.dispose();
        mToggleExerciseCompleteInteractor.dispose();
        mUpdateMealTimeInteractor.dispose();
        mChangeWaterGlassCountInteractor.dispose();
        mSetWaterTakenTimeInteractor.dispose();
        super.stopPresenting();
    }

    /**
     * Callbacks the view implements; each position is the row the caller passed in, handed back
     * unchanged.
     */
    interface DairyListener extends PresenterView {

        void onMealLoaded(DairyMealUi dairyMealUi);

        void onCaloriesAdded(int position);

        void onFoodInTakeItemChanged(int position);

        void onExerciseCompletedChanged(int position);

        void onMealUpdated(Meal meal, int position);

        void onWaterAdded();

        void hideWaterWarning();

        void onDairyDayLoaded(List<DairyDay> dairyDays);
    }
}
