/*
 * Declares the reactive read and write operations the data layer offers for sessions, users,
 * programs, diary days, exercises, measurements, questions, settings, tips, meals, foods and
 * plans. Every operation returns an RxJava Observable, so callers subscribe for the result instead
 * of blocking. Many operations take a domain interactor's Params object unchanged.
 * DataStoreFactory picks the implementation for each use: a CloudDataStore when a connection
 * exists and otherwise a LocalDataStore. Several of its methods choose the local one first
 * whenever their cache is already filled, so the same contract has to hold for both sources.
 */
package com.syviza.data.repository.datasource;

import com.annimon.stream.Optional;
import com.syviza.data.api.ResponseError;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.DairyDayDocument;
import com.syviza.data.entity.Exercise;
import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.data.entity.FoodIntake;
import com.syviza.data.entity.Meal;
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.NewProgram;
import com.syviza.data.entity.PlaningList;
import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.data.entity.ProgramInfo;
import com.syviza.data.entity.Push;
import com.syviza.data.entity.Question;
import com.syviza.data.entity.RestorePassword;
import com.syviza.data.entity.SessionKey;
import com.syviza.data.entity.Tip;
import com.syviza.data.entity.User;
import com.syviza.domain.interactor.dairy.SyncDairyDaysInteractor;
import com.syviza.domain.interactor.dairy.UpdateMeasurementInteractor;
import com.syviza.domain.interactor.exercise.AddOrRemoveExerciseInteractor;
import com.syviza.domain.interactor.exercise.ToggleExerciseCompleteInteractor;
import com.syviza.domain.interactor.food.ChangeWaterGlassCountInteractor;
import com.syviza.domain.interactor.food.ReplaceFoodInteractor;
import com.syviza.domain.interactor.food.ToggleEatenFoodInteractor;
import com.syviza.domain.interactor.meal.UpdateMealTimeInteractor;
import com.syviza.domain.interactor.plan.SetPlanDaysCountInteractor;
import com.syviza.domain.interactor.plan.TogglePlanPreparationInteractor;
import com.syviza.domain.interactor.plan.TogglePlanShoppingInteractor;
import com.syviza.domain.interactor.program.AddCaloriesInteractor;
import com.syviza.domain.interactor.program.RegisterNewProgramInteractor;
import com.syviza.domain.interactor.question.SendQuestionInteractor;
import com.syviza.domain.interactor.session.LoadSessionKeyInteractor;
import com.syviza.domain.interactor.user.DeleteProgressPictureInteractor;
import com.syviza.domain.interactor.user.LoadDietInteractor;
import com.syviza.domain.interactor.user.RegisterUserInteractor;
import com.syviza.domain.interactor.user.RestorePasswordConfirmationInteractor;
import com.syviza.domain.interactor.user.RestorePasswordInteractor;
import com.syviza.domain.interactor.user.SetNameInteractor;
import com.syviza.domain.interactor.user.UpdatePasswordInteractor;
import com.syviza.domain.interactor.user.UploadProgressPictureInteractor;
import com.syviza.presentation.model.AppState;
import com.syviza.presentation.model.ProgramState;
import com.syviza.presentation.model.Settings;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.List;

/**
 * DataStore data repository module.
 */
public interface DataStore {

    /**
     * Load session key.
     *
     * @param params Parameters (Params) to execute this use case.
     * @return an {@link Observable} which emits a {@link SessionKey}.
     */
    Observable<SessionKey> userLogin(LoadSessionKeyInteractor.Params params);

    //region Program
    Observable<User> uploadProgressPicture(
            UploadProgressPictureInteractor.Params params);
    /**
     * Unlike uploadProgressPicture, which emits a whole User, deletion emits only a User.Picture,
     * so the caller gets no updated User from this call.
     */
    Observable<User.Picture> deleteProgressPicture(
            DeleteProgressPictureInteractor.Params params);

    /**
     * Takes and emits the same ProgramInfo type, as saveDairyDay does; whether the emitted value
     * is the argument itself depends on the implementation.
     */
    Observable<ProgramInfo> saveProgramInfo(ProgramInfo params);

    /**
     * RxJava 2 forbids null items, so an Observable<Void> can never emit a value: subscribers
     * learn of success only through onComplete and of failure through onError. The same holds for
     * every Void-returning method in this interface.
     */
    Observable<Void> updateDiet(Program diet);

    Observable<Void> toggleExerciseCompleted(
            ToggleExerciseCompleteInteractor.Params params);

    Observable<List<ProgramDiet>> getDiet(LoadDietInteractor.Params params);

    Observable<Program> getProgram();

    Observable<Long> getProgramId();

    Observable<Integer> getProgramDaysCount();

    Observable<NewProgram> getNewProgram(
            RegisterNewProgramInteractor.Params params);

    /**
     * Emits a SessionKey, the same type userLogin emits, so both registration and login end with a
     * session key for the caller.
     */
    Observable<SessionKey> register(RegisterUserInteractor.Params params);

    //endregion


    //region User
    Observable<Void> logout();

    /**
     * Update the user's password.
     *
     * @param params Parameters (Params) to execute this use case.
     * @return an {@link Observable} which emits a {@link ResponseError}.
     */
    Observable<ResponseError> updatePassword(UpdatePasswordInteractor.Params params);

    /**
     * restorePassword and restorePasswordConfirm both emit RestorePassword, so callers read the
     * result of either step from one type.
     */
    Observable<RestorePassword> restorePassword(
            RestorePasswordInteractor.Params params);

    Observable<RestorePassword> restorePasswordConfirm(
            RestorePasswordConfirmationInteractor.Params params);

    Observable<User> user();

    Observable<Push> registerPush(Push push);

    Observable<User> setUserName(SetNameInteractor.Params params);

    //endregion


    //region DairyDay
    Observable<Boolean> setWaterTakenTime(Calendar calendar);

    Observable<List<DairyDayDocument>> dairyDayDocument();

    Observable<ProgramInfo> saveDairyDay(ProgramInfo programInfo);

    Observable<Void> syncData(SyncDairyDaysInteractor.Params params);

    /**
     * Overloaded with the no-argument getDairyDay: this one takes a date and emits a single
     * DairyDay, while the other emits a list.
     */
    Observable<DairyDay> getDairyDay(Calendar date);

    Observable<List<DairyDay>> getDairyDay();

    /**
     * getDairyDay() and getAllDairyDay() have the same return type, so the compiler cannot catch a
     * call to the wrong one; only the implementations tell them apart.
     */
    Observable<List<DairyDay>> getAllDairyDay();

    /**
     * Get an {@link Observable} which will emit a {@link List} of {@link Exercise}.
     */
    Observable<List<Exercise>> exercises();

    Observable<Measurement> currentMeasurement();

    Observable<List<Measurement>> loadMeasurement();

    /**
     * Takes interactor Params, while saveMeasurement takes a complete Measurement; both emit a
     * Measurement.
     */
    Observable<Measurement> updateMeasurement(UpdateMeasurementInteractor.Params params);

    Observable<Measurement> saveMeasurement(Measurement measurement);

    Observable<List<Question>> loadQuestions();

    Observable<Question> sendQuestion(SendQuestionInteractor.Params params);

    Observable<Void> saveSettings(Settings settings);

    Observable<Settings> loadSettings();

    Observable<AppState> appState();

    Observable<ProgramState> getProgramState();

    /**
     * The tip is wrapped in an annimon Optional because an RxJava 2 Observable cannot emit null,
     * so an empty Optional reports a missing tip without raising an error.
     */
    Observable<Optional<Tip>> getRandomTip();

    Observable<List<Tip>> tips();

    Observable<Void> addOrRemoveExercise(AddOrRemoveExerciseInteractor.Params params);

    Observable<Void> changeWaterGlassCount(ChangeWaterGlassCountInteractor.Params params);

    /**
     * Emits only the changed FoodInTakeItem, not the whole FoodIntake that foodReplace emits.
     */
    Observable<FoodInTakeItem> toggleFoodInTakeItemEaten(ToggleEatenFoodInteractor.Params params);

    Observable<FoodIntake> foodReplace(
            ReplaceFoodInteractor.Params params);

    Observable<FoodInTakeItem> addCaloriesInTakeItem(
            AddCaloriesInteractor.Params params);
    //endregion


    //region Meal
    Observable<List<Meal>> meals();

    Observable<Meal> updateMealTime(UpdateMealTimeInteractor.Params params);

    //endregion


    //region Food
    Observable<List<Food>> foods();

    /**
     * The id is a boxed Integer, so the signature allows null; how null is treated depends on the
     * chosen implementation.
     */
    Observable<List<Food>> foodReplacements(Integer id);

    //endregion


    //region Plan
    Observable<Integer> getPlanDaysCount();

    /**
     * loadPlanList and refreshPlanList have the same signature, so only the implementation
     * distinguishes them. daysCount is a primitive int and cannot be null, unlike the Integer that
     * getPlanDaysCount emits.
     */
    Observable<List<PlaningList>> loadPlanList(int daysCount);

    Observable<List<PlaningList>> refreshPlanList(int daysCount);

    Observable<Void> setPlanDaysCount(SetPlanDaysCountInteractor.Params params);

    Observable<Void> togglePlanShopping(TogglePlanShoppingInteractor.Params params);

    Observable<Void> togglePlanPreparation(TogglePlanPreparationInteractor.Params params);

    /**
     * Each dialog has a Boolean check and a matching Void setter below. The setters emit no item,
     * so a caller waiting on one must act on completion.
     */
    Observable<Boolean> checkIfNeedShowPlanInfoDialog();

    Observable<Boolean> checkIfNeedShowPlanUpdatesDialog();

    Observable<Void> setPlanInfoDialogWasShow();

    Observable<Void> setPlanUpdatesDialogWasShown();

    //endregion
}
