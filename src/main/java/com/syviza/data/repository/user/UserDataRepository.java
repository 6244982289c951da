/*
 * Implements UserRepository purely by routing: each method asks DataStoreFactory for a store and
 * returns that store's Observable unchanged, with no caching, mapping or error handling of its
 * own. The factory method picked per operation decides the backing store: createCloudDataStore,
 * createLocalDataStore, the generic create(), or dedicated ones for login, program, meals, foods,
 * tips and exercises. The factory is called afresh on every request and is the only state held.
 * Just two methods choose at run time: login branches on whether params is null, and
 * saveProgramInfo on the SlimApplication.SYNC_ENABLED flag.
 */
package com.syviza.data.repository.user;

import com.annimon.stream.Optional;
import com.syviza.SlimApplication;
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
import com.syviza.data.repository.datasource.DataStoreFactory;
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
import com.syviza.domain.repository.UserRepository;
import com.syviza.presentation.model.AppState;
import com.syviza.presentation.model.ProgramState;
import com.syviza.presentation.model.Settings;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link UserRepository} for retrieving user data.
 */
@Singleton
public class UserDataRepository implements UserRepository {

    /**
     * The only dependency; every method obtains its store through it, so changing which source
     * serves an operation is done by the factory method called.
     */
    private final DataStoreFactory mDataStoreFactory;

    /**
     * Constructs a {@link UserRepository}.
     *
     * @param dataStoreFactory A factory to construct different data source implementations.
     */
    @Inject
    UserDataRepository(DataStoreFactory dataStoreFactory) {
        // Stored without a null check, so a null factory only fails on the first repository call.
        mDataStoreFactory = dataStoreFactory;
    }

    /**
     * A null params is still passed on, to the store from createLocalDataStore; any non-null
     * params goes to the store from createLogin. Callers pick the path only by passing or omitting
     * params.
     */
    @Override
    public Observable<SessionKey> login(LoadSessionKeyInteractor.Params params) {
        if (params == null) {
            return mDataStoreFactory.createLocalDataStore().userLogin(params);
        } else {
            return mDataStoreFactory.createLogin().userLogin(params);
        }
    }

    /**
     * First step of password restore; the confirmation step below uses the same
     * createCloudDataStore store.
     */
    @Override
    public Observable<RestorePassword> restorePassword(RestorePasswordInteractor.Params params) {
        return mDataStoreFactory.createCloudDataStore().restorePassword(params);
    }

    /**
     * Delegates to the store method named restorePasswordConfirm, despite the differing name here.
     */
    @Override
    public Observable<RestorePassword> restorePasswordConform(RestorePasswordConfirmationInteractor.Params params) {
        return mDataStoreFactory.createCloudDataStore().restorePasswordConfirm(params);
    }

    /**
     * The Push object is both the request and the emitted result type.
     */
    @Override
    public Observable<Push> registerPush(Push params) {
        return mDataStoreFactory.createCloudDataStore().registerPush(params);
    }

    /**
     * Diet lists come from the createCloudDataStore store, while writing a Program's diet in
     * updateDiet goes to the createLocalDataStore store.
     */
    @Override
    public Observable<List<ProgramDiet>> getDiet(LoadDietInteractor.Params params) {
        return mDataStoreFactory.createCloudDataStore().getDiet(params);
    }

    /**
     * Registration, like login, yields a SessionKey, but always from the createCloudDataStore
     * store, whatever params holds.
     */
    @Override
    public Observable<SessionKey> register(RegisterUserInteractor.Params params) {
        return mDataStoreFactory.createCloudDataStore().register(params);
    }

    /**
     * The generic create() store serves the user record here and also logout, setUserName,
     * deleteProgressPicture and syncData.
     */
    @Override
    public Observable<User> user() {
        return mDataStoreFactory.create().user();
    }

    /**
     * getProgram, getProgramId and getProgramState all read through the createProgram store,
     * whereas getNewProgram goes to the createCloudDataStore store.
     */
    @Override
    public Observable<Program> getProgram() {
        return mDataStoreFactory.createProgram().getProgram();
    }

    @Override
    public Observable<NewProgram> getNewProgram(RegisterNewProgramInteractor.Params params) {
        return mDataStoreFactory.createCloudDataStore().getNewProgram(params);
    }

    @Override
    public Observable<Long> getProgramId() {
        return mDataStoreFactory.createProgram().getProgramId();
    }

    @Override
    public Observable<ProgramState> getProgramState() {
        return mDataStoreFactory.createProgram().getProgramState();
    }

    /**
     * Observable<Void> can never emit an item, since RxJava 2 forbids null and Void has no
     * instances, so such streams only complete or error.
     */
    @Override
    public Observable<Void> updateDiet(Program program) {
        return mDataStoreFactory.createLocalDataStore().updateDiet(program);
    }

    /**
     * With SlimApplication.SYNC_ENABLED true the info is saved through the generic create() store;
     * with it false, through the createLocalDataStore store.
     */
    @Override
    public Observable<ProgramInfo> saveProgramInfo(ProgramInfo params) {
        return (SlimApplication.SYNC_ENABLED ? mDataStoreFactory.create() : mDataStoreFactory.createLocalDataStore())
                .saveProgramInfo(params);
    }

    /**
     * Dairy days are read only through the createLocalDataStore store; this no-argument form and
     * getAllDairyDay both emit lists.
     */
    @Override
    public Observable<List<DairyDay>> getDairyDay() {
        return mDataStoreFactory.createLocalDataStore().getDairyDay();
    }

    @Override
    public Observable<List<DairyDay>> getAllDairyDay() {
        return mDataStoreFactory.createLocalDataStore().getAllDairyDay();
    }

    /**
     * Single-day lookup: the Calendar selects one DairyDay instead of a list.
     */
    @Override
    public Observable<DairyDay> getDairyDay(Calendar day) {
        return mDataStoreFactory.createLocalDataStore().getDairyDay(day);
    }

    /**
     * Takes a ProgramInfo like saveProgramInfo, but never consults SYNC_ENABLED and always uses
     * the createLocalDataStore store.
     */
    @Override
    public Observable<ProgramInfo> saveDairyDay(ProgramInfo params) {
        return mDataStoreFactory.createLocalDataStore().saveDairyDay(params);
    }

    /**
     * Catalogue lists each come from a store of their own: meals, foods, tips and exercises use
     * createMeal, createFood, createTip and createExercise respectively.
     */
    @Override
    public Observable<List<Meal>> meals() {
        return mDataStoreFactory.createMeal().meals();
    }

    @Override
    public Observable<List<Food>> foods() {
        return mDataStoreFactory.createFood().foods();
    }

    @Override
    public Observable<List<Tip>> tips() {
        return mDataStoreFactory.createTip().tips();
    }

    @Override
    public Observable<List<Exercise>> exercises() {
        return mDataStoreFactory.createExercise().exercises();
    }

    /**
     * The random tip comes from the createLocalDataStore store, not the createTip store, and is
     * wrapped in Optional so an absent tip can still be emitted, since RxJava 2 streams cannot
     * carry null.
     */
    @Override
    public Observable<Optional<Tip>> getRandomTip() {
        return mDataStoreFactory.createLocalDataStore().getRandomTip();
    }

    /**
     * Calorie items are added through the createLocalDataStore store, which emits the resulting
     * FoodInTakeItem.
     */
    @Override
    public Observable<FoodInTakeItem> addCaloriesInTakeItem(AddCaloriesInteractor.Params params) {
        return mDataStoreFactory.createLocalDataStore().addCaloriesInTakeItem(params);
    }

    @Override
    public Observable<Void> logout() {
        return mDataStoreFactory.create().logout();
    }

    /**
     * Toggling eaten state, replacing a food, adding, removing or completing exercises, meal times
     * and water glasses all write through the createLocalDataStore store.
     */
    @Override
    public Observable<FoodInTakeItem> toggleFoodInTakeItemEaten(ToggleEatenFoodInteractor.Params params) {
        return mDataStoreFactory.createLocalDataStore().toggleFoodInTakeItemEaten(params);
    }

    /**
     * Candidate replacements are fetched by food id from the createCloudDataStore store, while
     * applying one in foodReplace goes through the createLocalDataStore store and emits a
     * FoodIntake.
     */
    @Override
    public Observable<List<Food>> foodReplacements(Integer foodId) {
        return mDataStoreFactory.createCloudDataStore().foodReplacements(foodId);
    }

    @Override
    public Observable<FoodIntake> foodReplace(ReplaceFoodInteractor.Params params) {
        return mDataStoreFactory.createLocalDataStore().foodReplace(params);
    }

    @Override
    public Observable<Void> addOrRemoveExercise(AddOrRemoveExerciseInteractor.Params params) {
        return mDataStoreFactory.createLocalDataStore().addOrRemoveExercise(params);
    }

    @Override
    public Observable<Void> toggleExerciseCompleted(ToggleExerciseCompleteInteractor.Params params) {
        return mDataStoreFactory.createLocalDataStore().toggleExerciseCompleted(params);
    }

    @Override
    public Observable<Meal> updateMealTime(UpdateMealTimeInteractor.Params params) {
        return mDataStoreFactory.createLocalDataStore().updateMealTime(params);
    }

    @Override
    public Observable<Void> changeWaterGlassCount(ChangeWaterGlassCountInteractor.Params params) {
        return mDataStoreFactory.createLocalDataStore().changeWaterGlassCount(params);
    }

    /**
     * All four measurement operations, load, save, current and update, go through the
     * createLocalDataStore store.
     */
    @Override
    public Observable<List<Measurement>> loadMeasurement() {
        return mDataStoreFactory.createLocalDataStore().loadMeasurement();
    }

    @Override
    public Observable<Measurement> saveMeasurement(Measurement params) {
        return mDataStoreFactory.createLocalDataStore().saveMeasurement(params);
    }

    @Override
    public Observable<Measurement> currentMeasurement() {
        return mDataStoreFactory.createLocalDataStore().currentMeasurement();
    }

    @Override
    public Observable<Measurement> updateMeasurement(UpdateMeasurementInteractor.Params params) {
        return mDataStoreFactory.createLocalDataStore().updateMeasurement(params);
    }

    /**
     * Profile edits are split: name changes and picture deletion use the generic create() store,
     * while password updates and picture uploads use the createCloudDataStore store.
     */
    @Override
    public Observable<User> setUserName(SetNameInteractor.Params params) {
        return mDataStoreFactory.create().setUserName(params);
    }

    /**
     * The result type is ResponseError, so the store reports the outcome as an emitted item.
     */
    @Override
    public Observable<ResponseError> updatePassword(UpdatePasswordInteractor.Params params) {
        return mDataStoreFactory.createCloudDataStore().updatePassword(params);
    }

    @Override
    public Observable<User> uploadProgressPicture(UploadProgressPictureInteractor.Params params) {
        return mDataStoreFactory.createCloudDataStore().uploadProgressPicture(params);
    }

    @Override
    public Observable<User.Picture> deleteProgressPicture(DeleteProgressPictureInteractor.Params params) {
        return mDataStoreFactory.create().deleteProgressPicture(params);
    }

    /**
     * Settings, app state, program day count and the water-taken time all sit behind the
     * createLocalDataStore store; setWaterTakenTime emits a Boolean from that store.
     */
    @Override
    public Observable<Settings> loadSettings() {
        return mDataStoreFactory.createLocalDataStore().loadSettings();
    }

    @Override
    public Observable<AppState> appState() {
        return mDataStoreFactory.createLocalDataStore().appState();
    }

    @Override
    public Observable<Integer> getProgramDaysCount() {
        // getProgramDaysCount here and getPlanDaysCount below are separate calls on the
        // createLocalDataStore store.
        return mDataStoreFactory.createLocalDataStore().getProgramDaysCount();
    }

    @Override
    public Observable<Void> saveSettings(Settings settings) {
        return mDataStoreFactory.createLocalDataStore().saveSettings(settings);
    }

    @Override
    public Observable<Boolean> setWaterTakenTime(Calendar calendar) {
        return mDataStoreFactory.createLocalDataStore().setWaterTakenTime(calendar);
    }

    /**
     * Questions are sent and listed only via the createCloudDataStore store, as are dairy day
     * documents.
     */
    @Override
    public Observable<Question> sendQuestion(SendQuestionInteractor.Params params) {
        return mDataStoreFactory.createCloudDataStore().sendQuestion(params);
    }

    @Override
    public Observable<List<Question>> loadQuestions() {
        return mDataStoreFactory.createCloudDataStore().loadQuestions();
    }

    /**
     * Sync runs through the generic create() store, the same one saveProgramInfo uses when
     * SYNC_ENABLED is true.
     */
    @Override
    public Observable<Void> syncData(SyncDairyDaysInteractor.Params params) {

        return mDataStoreFactory.create().syncData(params);
    }

    @Override
    public Observable<List<DairyDayDocument>> dairyDayDocument() {
        return mDataStoreFactory.createCloudDataStore().dairyDayDocument();
    }

    /**
     * The plan-info and plan-updates dialogs each have a Boolean check and a was-shown setter, all
     * routed to the createLocalDataStore store.
     */
    @Override
    public Observable<Boolean> checkIfNeedShowPlanInfoDialog() {
        return mDataStoreFactory.createLocalDataStore().checkIfNeedShowPlanInfoDialog();
    }

    @Override
    public Observable<Void> setPlanInfoDialogWasShow() {
        return mDataStoreFactory.createLocalDataStore().setPlanInfoDialogWasShow();
    }

    @Override
    public Observable<Integer> getPlanDaysCount() {
        return mDataStoreFactory.createLocalDataStore().getPlanDaysCount();
    }

    /**
     * The day count set here and the planDays argument the plan-list methods take are not linked
     * anywhere in this class.
     */
    @Override
    public Observable<Void> setPlanDaysCount(SetPlanDaysCountInteractor.Params params) {
        return mDataStoreFactory.createLocalDataStore().setPlanDaysCount(params);
    }

    /**
     * loadPlanList and refreshPlanList take the same planDays argument and the same store; they
     * differ only in the store method called.
     */
    @Override
    public Observable<List<PlaningList>> loadPlanList(int planDays) {
        return mDataStoreFactory.createLocalDataStore().loadPlanList(planDays);
    }

    @Override
    public Observable<List<PlaningList>> refreshPlanList(int planDays) {
        return mDataStoreFactory.createLocalDataStore().refreshPlanList(planDays);
    }

    /**
     * Shopping and preparation toggles take their interactor params and, as Observable<Void>,
     * finish without emitting an item.
     */
    @Override
    public Observable<Void> togglePlanShopping(TogglePlanShoppingInteractor.Params params) {
        return mDataStoreFactory.createLocalDataStore().togglePlanShopping(params);
    }

    @Override
    public Observable<Void> togglePlanPreparation(TogglePlanPreparationInteractor.Params params) {
        return mDataStoreFactory.createLocalDataStore().togglePlanPreparation(params);
    }

    @Override
    public Observable<Boolean> checkIfNeedShowPlanUpdatesDialog() {
        return mDataStoreFactory.createLocalDataStore().checkIfNeedShowPlanUpdatesDialog();
    }

    @Override
    public Observable<Void> setPlanUpdatesDialogWasShown() {
        return mDataStoreFactory.createLocalDataStore().setPlanUpdatesDialogWasShown();
    }
}
