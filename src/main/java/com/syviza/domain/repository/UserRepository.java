/*
 * Declares the data contract for user accounts, programs, meal plans, tips, settings, diary days,
 * measurements, food, exercise, water and push registration, each exposed as an RxJava 2
 * Observable. Many inputs are the nested Params types of domain interactors, so those interactor
 * classes and this interface change together. RxJava 2 forbids null items, so methods typed
 * Observable<Void> can only complete or fail without emitting anything, and absence is modelled
 * with Optional instead of null.
 */
package com.syviza.domain.repository;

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

public interface UserRepository {

    /**
     * User
     */
    Observable<User> user();

    /**
     * Registration and login both produce a SessionKey, so callers can handle either result the
     * same way.
     */
    Observable<SessionKey> register(RegisterUserInteractor.Params params);

    Observable<SessionKey> login(LoadSessionKeyInteractor.Params params);

    Observable<User> setUserName(SetNameInteractor.Params params);

    Observable<List<Question>> loadQuestions();

    Observable<Question> sendQuestion(SendQuestionInteractor.Params params);

    /**
     * A Void stream emits no item, so callers must react to completion rather than to onNext.
     */
    Observable<Void> logout();

    Observable<RestorePassword> restorePassword(RestorePasswordInteractor.Params params);

    Observable<RestorePassword> restorePasswordConform(RestorePasswordConfirmationInteractor.Params params);

    /**
     * The password change reports through an emitted ResponseError item, so subscribers inspect
     * onNext values and not just onError.
     */
    Observable<ResponseError> updatePassword(UpdatePasswordInteractor.Params params);

    /**
     * Program
     */
    Observable<List<ProgramDiet>> getDiet(LoadDietInteractor.Params params);

    Observable<Program> getProgram();

    Observable<Integer> getProgramDaysCount();

    Observable<Integer> getPlanDaysCount();

    Observable<Void> setPlanDaysCount(SetPlanDaysCountInteractor.Params params);

    /**
     * loadPlanList and refreshPlanList share a signature, so the compiler cannot catch a call to
     * the wrong one.
     */
    Observable<List<PlaningList>> loadPlanList(int planId);

    Observable<List<PlaningList>> refreshPlanList(int planId);

    Observable<Void> togglePlanShopping(TogglePlanShoppingInteractor.Params params);

    Observable<Void> togglePlanPreparation(TogglePlanPreparationInteractor.Params params);

    Observable<List<Tip>> tips();

    /**
     * An empty Optional stands for no tip being available.
     */
    Observable<Optional<Tip>> getRandomTip();

    Observable<Void> updateDiet(Program program);

    Observable<Settings> loadSettings();

    Observable<Void> saveSettings(Settings settings);

    Observable<Long> getProgramId();

    Observable<ProgramState> getProgramState();

    /**
     * Progress Pictures
     */
    Observable<User> uploadProgressPicture(UploadProgressPictureInteractor.Params params);

    /**
     * Uploading emits the whole User, whereas deleting emits a single User.Picture, so callers
     * refreshing picture lists handle the two results differently.
     */
    Observable<User.Picture> deleteProgressPicture(DeleteProgressPictureInteractor.Params params);

    /**
     * Dairy
     */
    Observable<Measurement> saveMeasurement(Measurement measurement);

    /**
     * saveMeasurement takes a full Measurement, while this update takes interactor Params; both
     * emit a Measurement.
     */
    Observable<Measurement> updateMeasurement(UpdateMeasurementInteractor.Params params);

    Observable<List<Measurement>> loadMeasurement();

    Observable<List<DairyDay>> getAllDairyDay();

    Observable<ProgramInfo> saveDairyDay(ProgramInfo programInfo);

    Observable<Meal> updateMealTime(UpdateMealTimeInteractor.Params params);

    Observable<List<Meal>> meals();

    Observable<DairyDay> getDairyDay(Calendar date);

    /**
     * The food id is a boxed Integer, so a null can be passed where an int parameter would not
     * allow it.
     */
    Observable<List<Food>> foodReplacements(Integer foodId);

    Observable<List<Food>> foods();

    /**
     * Adding calories and toggling eaten both emit a FoodInTakeItem, while foodReplace emits a
     * whole FoodIntake.
     */
    Observable<FoodInTakeItem> addCaloriesInTakeItem(AddCaloriesInteractor.Params params);

    Observable<FoodIntake> foodReplace(ReplaceFoodInteractor.Params params);

    Observable<List<Exercise>> exercises();

    Observable<FoodInTakeItem> toggleFoodInTakeItemEaten(ToggleEatenFoodInteractor.Params params);

    Observable<Void> changeWaterGlassCount(ChangeWaterGlassCountInteractor.Params params);

    /**
     * Unlike the Void writes around it, setting the water time emits a Boolean result.
     */
    Observable<Boolean> setWaterTakenTime(Calendar calendar);

    Observable<Void> addOrRemoveExercise(AddOrRemoveExerciseInteractor.Params params);

    Observable<Void> toggleExerciseCompleted(ToggleExerciseCompleteInteractor.Params params);

    Observable<Measurement> currentMeasurement();

    Observable<List<DairyDayDocument>> dairyDayDocument();

    Observable<AppState> appState();

    Observable<ProgramInfo> saveProgramInfo(ProgramInfo programInfo);

    /**
     * This no-argument overload emits a list, unlike getDairyDay(Calendar), which emits one
     * DairyDay; overload resolution picks between them by argument count.
     */
    Observable<List<DairyDay>> getDairyDay();

    Observable<NewProgram> getNewProgram(RegisterNewProgramInteractor.Params params);

    /**
     * Each of the two dialogs has a Boolean check paired with a Void setter named for recording
     * that it was shown.
     */
    Observable<Boolean> checkIfNeedShowPlanInfoDialog();

    Observable<Void> setPlanInfoDialogWasShow();

    Observable<Boolean> checkIfNeedShowPlanUpdatesDialog();

    Observable<Void> setPlanUpdatesDialogWasShown();

    /**
     * Syncing takes interactor Params and completes without items, so progress cannot be read from
     * the stream.
     */
    Observable<Void> syncData(SyncDairyDaysInteractor.Params params);

    /**
     * Push registration emits a Push back rather than Void, so callers can use the emitted value.
     */
    Observable<Push> registerPush(Push push);
}
