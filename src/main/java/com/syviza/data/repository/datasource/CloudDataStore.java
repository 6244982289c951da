/*
 * Fetches data from the REST API as RxJava Observables and, through doOnNext side effects, writes
 * the results into local caches. Some responses are reshaped before they are stored: the first
 * program's days each get a single plan, food types are flattened into one food list, and diary
 * day documents become DairyDay objects whose foods are looked up in the food cache. Diary day
 * sync compares the local revision with the server document's revision to decide whether to fetch,
 * add, update or delete. Cache writes run only when an item arrives, so nothing is stored until
 * the returned Observable is subscribed and the request emits.
 */
package com.syviza.data.repository.datasource;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.syviza.data.api.ResponseError;
import com.syviza.data.api.RestApi;
import com.syviza.data.cache.AppStateCache;
import com.syviza.data.cache.DairyDayCache;
import com.syviza.data.cache.ExercisesCache;
import com.syviza.data.cache.FoodCache;
import com.syviza.data.cache.MealCache;
import com.syviza.data.cache.ProgramCache;
import com.syviza.data.cache.SessionKeyCache;
import com.syviza.data.cache.SettingsCache;
import com.syviza.data.cache.TipCache;
import com.syviza.data.cache.UserCache;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.DairyDayDocument;
import com.syviza.data.entity.Exercise;
import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.data.entity.FoodIntake;
import com.syviza.data.entity.Meal;
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.NewProgram;
import com.syviza.data.entity.Plan;
import com.syviza.data.entity.PlaningList;
import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDay;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * {@link DataStore} implementation for retrieving data from the network
 */
public class CloudDataStore implements DataStore {

    /**
     * Remote source for every call in this class that does real work; the caches below are written
     * from its responses.
     */
    private final RestApi mRestApi;
    /**
     * Besides receiving writes, some caches are read to shape requests: the session key decides
     * whether push registration runs, and the food cache resolves foods inside downloaded diary
     * days.
     */
    private final SessionKeyCache mSessionKeyCache;
    private final ProgramCache mProgramCache;
    private final UserCache mUserCache;
    private final MealCache mMealCache;
    private final FoodCache mFoodCache;
    private final TipCache mTipCache;
    private final ExercisesCache mExercisesCache;
    private final SettingsCache mSettingsCache;
    private final AppStateCache mAppStateCache;
    private final DairyDayCache mDairyDayCache;

    /**
     * Package-private and does no work beyond storing its collaborators.
     */
    CloudDataStore(RestApi restApi, SessionKeyCache sessionKeyCache, ProgramCache programCache,
                   UserCache userCache, MealCache mealCache, FoodCache foodCache, TipCache tipCache,
                   ExercisesCache exercisesCache, SettingsCache settingsCache, AppStateCache appStateCache, DairyDayCache dairyDayCache) {
        this.mRestApi = restApi;
        this.mSessionKeyCache = sessionKeyCache;
        this.mProgramCache = programCache;
        this.mUserCache = userCache;
        this.mMealCache = mealCache;
        this.mFoodCache = foodCache;
        this.mTipCache = tipCache;
        this.mExercisesCache = exercisesCache;
        this.mSettingsCache = settingsCache;
        this.mAppStateCache = appStateCache;
        this.mDairyDayCache = dairyDayCache;
    }

    @Override
    public Observable<SessionKey> userLogin(LoadSessionKeyInteractor.Params params) {
        // The email and password come from the request params rather than the response, so the
        // cached session key carries the login credentials alongside the server key.
        return this.mRestApi.userLogin(params).doOnNext(sessionKey -> {
            sessionKey.setEmail(params.getEmail());
            sessionKey.setPassword(params.getPassword());
            this.mSessionKeyCache.put(sessionKey);
        });
    }

    @Override
    public Observable<RestorePassword> restorePassword(final RestorePasswordInteractor.Params params) {
        return this.mRestApi.restorePassword(params);
    }

    @Override
    public Observable<User> user() {
        // Any error is replaced by the cached user, so subscribers never see the failure. Java
        // evaluates the argument mUserCache.get() when user() is called, not when the error
        // occurs, so the fallback is the user as cached at call time.
        return this.mRestApi.user().doOnNext(this.mUserCache::put).onErrorReturnItem(this.mUserCache.get());
    }

    @Override
    public Observable<List<ProgramDiet>> getDiet(LoadDietInteractor.Params params) {
        // Passes the params to the API's testing call and caches nothing.
        return this.mRestApi.testing(params);
    }

    @Override
    public Observable<SessionKey> register(RegisterUserInteractor.Params params) {
        // Unlike login, the cached key is stored exactly as the server returned it, without the
        // email or password.
        return this.mRestApi.register(params).doOnNext(this.mSessionKeyCache::put);
    }

    @Override
    public Observable<Program> getProgram() {
        // Only the first program in the response is used. An empty list yields a blank Program,
        // which is still cached and still clears the changed flag below.
        return this.mRestApi.program().flatMap(programs -> {
            if (programs.isEmpty()) {
                return Observable.just(new Program());
            } else {
                Program program = programs.get(0);
                // Each day's plan list collapses to its first plan, and the list is then dropped.
                // For example, plans [A, B] become plan A with plans set to null. A day with no
                // plans keeps its existing plan but still has its list nulled.
                Stream.of(program.getProgramDays()).forEach(programDay -> {
                    Stream.of(programDay.getPlans()).findFirst().ifPresent(programDay::setPlan);
                    programDay.setPlans(null);
                });
                return Observable.just(program);
            }

        }).doOnNext(program -> {
            // Every successful load resets the program-changed flag before the program is cached.
            // getNewProgram sets this flag to true.
            this.mAppStateCache.setProgramChanged(false);
            this.mProgramCache.put(program);
        });
    }

    @Override
    public Observable<ProgramState> getProgramState() {
        // Always maps to BEGIN whatever program comes back, but subscribing still runs the full
        // fetch and caching in getProgram.
        return this.getProgram().flatMap(program -> Observable.just(ProgramState.BEGIN));
    }

    @Override
    public Observable<ProgramInfo> saveProgramInfo(final ProgramInfo info) {
        // The server's reply is discarded and the info that was sent is emitted instead. The
        // cached program status is therefore updated from the sent running flag and resume day.
        return this.mRestApi.programInfo(info.getProgramId(), info).flatMap(o -> Observable.just(info)).doOnNext(pi -> this.mProgramCache.updateStatus(pi.isRunning(), pi.getDayNumberToResumeFrom()));
    }

    @Override
    public Observable<List<Meal>> meals() {
        return this.mRestApi.meals().doOnNext(this.mMealCache::put);
    }

    @Override
    public Observable<List<Food>> foods() {
        // Each food gets a reference to its type, and the foods are appended type by type in
        // response order. For example, types Fruit [apple, pear] and Grain [rice] give [apple,
        // pear, rice].
        return this.mRestApi.foodNewVersion().flatMap(foodTypes -> {
            List<Food> result = new ArrayList<>();
            Stream.of(foodTypes).forEach(foodType -> {
                Stream.of(foodType.getFoods()).forEach(food -> food.setType(foodType));
                result.addAll(foodType.getFoods());
            });
            return Observable.just(result);
        }).doOnNext(this.mFoodCache::put);
    }

    @Override
    public Observable<List<Tip>> tips() {
        return this.mRestApi.tipsCategories().doOnNext(this.mTipCache::put);
    }

    @Override
    public Observable<List<Exercise>> exercises() {
        return this.mRestApi.exercises().doOnNext(this.mExercisesCache::put);
    }

    @Override
    public Observable<Void> logout() {
        // The caches are cleared inside flatMap, so clearing happens only for each item the logout
        // call emits. An error, or completion without an item, leaves local data intact.
        // Subscribers then see only completion. The meal cache gets both clearLocalData and
        // clearTables.
        return this.mRestApi.userLogout().flatMap(aVoid -> {
            this.mProgramCache.clearTables();
            this.mDairyDayCache.clearTables();
            this.mExercisesCache.clearTables();
            this.mSessionKeyCache.clearTables();
            this.mSettingsCache.clearTables();
            this.mTipCache.clearTables();
            this.mUserCache.clearTables();
            this.mMealCache.clearLocalData();
            this.mAppStateCache.clearTables();
            this.mMealCache.clearTables();
            return Observable.empty();
        });
    }

    @Override
    public Observable<List<Food>> foodReplacements(Integer foodId) {
        return this.mRestApi.foodReplacements(foodId);
    }

    @Override
    public Observable<Long> getProgramId() {
        // Runs the whole getProgram chain, so asking for the id also refreshes the program cache
        // and the changed flag.
        return this.getProgram().flatMap(program -> Observable.just(Long.valueOf(program.getId())));
    }

    @Override
    public Observable<Push> registerPush(Push pushTokenRequest) {

        // Both conditions are checked when registerPush is called, not when it is subscribed. The
        // request is skipped if push is already registered or there is no session key. The flag is
        // set only after the server emits, so a failed request leaves it unset and a later call
        // tries again.
        if (!this.mAppStateCache.get().isPushRegistered() && !TextUtils.isEmpty(this.mSessionKeyCache.get().getKey())) {
            return this.mRestApi.registerPush(pushTokenRequest).doOnNext(push1 -> this.mAppStateCache.setPushRegistered());
        } else {
            return Observable.empty();
        }

    }

    @Override
    public Observable<User> setUserName(SetNameInteractor.Params params) {
        // Only the name is written to the cache, using the requested name rather than the user the
        // server returned.
        return this.mRestApi.updateUser(params).doOnNext(user -> this.mUserCache.updateUserName(params.getName()));
    }

    @Override
    public Observable<ResponseError> updatePassword(UpdatePasswordInteractor.Params params) {
        return this.mRestApi.updatePassword(params);

    }

    @Override
    public Observable<User> uploadProgressPicture(UploadProgressPictureInteractor.Params params) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), params.getImage());
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", params.getImage().getName(), requestFile);
        RequestBody description = RequestBody.create(MediaType.parse("text/plain"), "image");

        return this.mRestApi.uploadProgressPicture(body, description).flatMap(picture -> Observable.just(this.mUserCache.addProgressPhoto(picture)));
    }

    @Override
    public Observable<Question> sendQuestion(SendQuestionInteractor.Params params) {
        return this.mRestApi.questions(params);
    }

    @Override
    public Observable<List<Question>> loadQuestions() {
        return this.mRestApi.questions();
    }

    @Override
    public Observable<NewProgram> getNewProgram(RegisterNewProgramInteractor.Params params) {
        // Applies a new program's results locally: height, weight, goal calories and goal weight
        // go into the cached profile, and height and weight go into the current measurement.
        return this.mRestApi.programNew(params)
                .doOnNext(newProgram -> {
                    User.Profile profile = this.mUserCache.get().getProfile();
                    profile.setHeight(newProgram.getHeight());
                    profile.setWeight(newProgram.getWeight());
                    profile.setGoalCalories(newProgram.getGoalCalories());
                    profile.setGoalWeight(newProgram.getGoalWeight());
                    this.mUserCache.updateUserProfile(profile);
                    Measurement measurement = this.mDairyDayCache.currentMeasurement();
                    measurement.setHeight(newProgram.getHeight());
                    measurement.setWeight(newProgram.getWeight());
                    // Waist, neck and hips come from the request and are copied only when greater
                    // than zero; otherwise the current measurement keeps its value. For example,
                    // waist 0 and neck 38 leave the waist unchanged and set the neck to 38.
                    if (params.getMeasurement().getWaist() > 0) {
                        measurement.setWaist(params.getMeasurement().getWaist());
                    }
                    if (params.getMeasurement().getNeck() > 0) {
                        measurement.setNeck(params.getMeasurement().getNeck());
                    }
                    if (params.getMeasurement().getHips() > 0) {
                        measurement.setHips(params.getMeasurement().getHips());
                    }
                    // The measurement is saved before the program-related diary days are read and
                    // handed to clearProgram.
                    this.mDairyDayCache.saveMeasurement(measurement);
                    List<DairyDay> programRelatedDiaryDays = this.mDairyDayCache.getDairyDayForNewProgram();
                    this.mProgramCache.clearProgram(programRelatedDiaryDays);
                    // Both flags are set on the cached app state. The next getProgram resets
                    // programChanged to false.
                    AppState appState = this.mAppStateCache.get();
                    appState.setProgramChanged(true);
                    appState.setShowNewProgramDialog(true);
                    this.mAppStateCache.put(appState);
                });
    }

    @Override
    public Observable<ProgramInfo> saveDairyDay(ProgramInfo param) {
        return null;
    }

    @Override
    public Observable<Void> syncData(SyncDairyDaysInteractor.Params params) {
        // Every branch below completes without emitting an item. Callers observe only completion
        // or error.
        DairyDayDocument document = params.getDocument();
        DairyDay localDairyDay = document.getDairyDay();
        // checkData may mark the day deleted before any branching, which sends an inconsistent day
        // down the delete path.
        if (localDairyDay != null) checkData(localDairyDay);
        // Server data wins when there is no local day, or when the local revision is set and
        // differs from the document's revision. For example, local "3" against document "4"
        // triggers a fetch. The local day, which may be null, and the converted server day are
        // passed to sync. This check comes before the deleted check, so a stale day is refreshed
        // rather than deleted.
        if (localDairyDay == null || (!TextUtils.isEmpty(localDairyDay.getRevision()) && !localDairyDay.getRevision().equals(params.getDocument().getRevision()))) {
            return this.mRestApi.dairyDayGet(document.getDate()).doOnNext(d -> this.mDairyDayCache.sync(localDairyDay, createNewDairyDay(d))).flatMap(dairyDayDocument -> Observable.empty());
        } else {
            if (localDairyDay.isDeleted()) {
                // A deleted day without a revision was never uploaded, so it is removed only
                // locally. Observable.create delays the removal until subscription.
                if (TextUtils.isEmpty(localDairyDay.getRevision())) {
                    return Observable.create(e -> {
                        this.mDairyDayCache.delete(localDairyDay);
                        this.mDairyDayCache.deleteMeasurement(localDairyDay.getMeasurement());
                        e.onComplete();
                    });
                } else {
                    // A deleted day with a revision is removed locally only after the server
                    // delete completes. An error keeps it so a later sync can retry.
                    return this.mRestApi.dairyDayDelete(localDairyDay.getDate(), localDairyDay.getRevision()).doOnComplete(() -> {
                                this.mDairyDayCache.delete(localDairyDay);
                                this.mDairyDayCache.deleteMeasurement(localDairyDay.getMeasurement());
                            }
                    ).flatMap(o -> Observable.empty());
                }
            } else if (TextUtils.isEmpty(localDairyDay.getRevision())) {
                // No revision means the server has not seen this day. The add response is synced
                // back, which gives the local day its revision.
                return this.mRestApi.dairyDayAdd(localDairyDay.convert()).doOnNext(d -> this.mDairyDayCache.sync(localDairyDay, createNewDairyDay(d))).flatMap(dairyDayDocument -> Observable.empty());
            } else {
                // The revisions match here. Only modified days are pushed, and unmodified ones
                // fall through to plain completion.
                if (localDairyDay.isModified()) {
                    return this.mRestApi.dairyDayUpdate(localDairyDay.getDate(), localDairyDay.convert())
                            .doOnNext(d -> this.mDairyDayCache.sync(localDairyDay, createNewDairyDay(d))).flatMap(dairyDayDocument -> Observable.empty());
                }
            }
        }
        return Observable.empty();
    }

    /**
     * Marks the day deleted when it has no program day, or when any food intake item lacks a food
     * intake; findFirst stops at the first such item. A non-null program day is expected to have a
     * plan with an item list.
     */
    private void checkData(DairyDay localDairyDay) {
        if (localDairyDay.getProgramDay() == null) {
            localDairyDay.setDeleted(true);
        } else {
            Stream.of(localDairyDay.getProgramDay().getPlan().getFoodInTakeItems())
                    .filter(foodInTakeItem -> foodInTakeItem.getFoodIntake() == null)
                    .findFirst()
                    .ifPresent(foodInTakeItem -> {
                        localDairyDay.setDeleted(true);
                    });

        }
    }

    /**
     * Converts a server document into a DairyDay. The document's measurement object is reused and
     * stamped with the day's date.
     */
    private DairyDay createNewDairyDay(DairyDayDocument document) {
        DairyDay newDairyDay = new DairyDay();
        newDairyDay.setDate(document.getDate());
        newDairyDay.setRevision(document.getRevision());
        newDairyDay.setWaterTakenCount(document.getWaterTaken());

        Measurement measurement = document.getMeasurements();
        measurement.setDate(newDairyDay.getDate());
        newDairyDay.setMeasurement(measurement);

        Plan plan = document.getPlan();
        // Each food intake's food is resolved by id from the food cache, so the result depends on
        // foods having been loaded first. Items without an intake are left as they are.
        Stream.of(plan.getFoodInTakeItems()).forEach(foodInTakeItem -> {
            FoodIntake foodIntake = foodInTakeItem.getFoodIntake();
            if (foodIntake != null) {
                foodIntake.setFood(this.mFoodCache.getFoodById(foodIntake.getFoodId()));
            }
        });

        // The program day is built with only the plan's program-day id and the plan itself. The
        // same id is also set directly on the diary day.
        ProgramDay programDay = new ProgramDay();
        programDay.setId(plan.getProgramDayId());
        programDay.setPlan(plan);
        newDairyDay.setProgramDay(programDay);
        newDairyDay.setProgramDayId(programDay.getId());

        return newDairyDay;
    }

    @Override
    public Observable<List<DairyDay>> getAllDairyDay() {
        return null;
    }

    @Override
    public Observable<List<DairyDay>> getDairyDay() {
        return null;
    }

    @Override
    public Observable<List<DairyDayDocument>> dairyDayDocument() {
        // Sorts the documents by date, oldest first. fromArray is given a single List, so the
        // whole sorted list is emitted as one item.
        return this.mRestApi.dairyDays().flatMap(dairyDayDocuments -> Observable.fromArray(
                Stream.of(dairyDayDocuments).sorted((o1, o2) -> o1.getDate().compareTo(o2.getDate())).toList()
        ));
    }

    @Override
    public Observable<DairyDay> getDairyDay(Calendar calendar) {
        return null;
    }

    @Override
    public Observable<Measurement> saveMeasurement(Measurement measurement) {
        return null;
    }

    @Override
    public Observable<Measurement> currentMeasurement() {
        return null;
    }

    @Override
    public Observable<List<Measurement>> loadMeasurement() {
        return null;
    }

    @Override
    public Observable<FoodInTakeItem> toggleFoodInTakeItemEaten(ToggleEatenFoodInteractor.Params params) {
        return null;
    }

    @Override
    public Observable<User.Picture> deleteProgressPicture(DeleteProgressPictureInteractor.Params params) {
        // On success the photo is removed from the cache. On error it is only marked as deleted,
        // and doOnError still passes the error on. On success the emitted value is the picture
        // from the params, not the server reply.
        return this.mRestApi.deleteProgressPicture(params.getPicture().getId())
                .doOnNext(aVoid -> this.mUserCache.deletePhoto(params.getPicture()))
                .doOnError(throwable -> this.mUserCache.markPhotoAsDeleted(params.getPicture()))
                .flatMap(aVoid -> Observable.just(params.getPicture()));

    }

    @Override
    public Observable<Integer> getProgramDaysCount() {
        return null;
    }

    @Override
    public Observable<Boolean> setWaterTakenTime(Calendar calendar) {
        return null;
    }

    @Override
    public Observable<Optional<Tip>> getRandomTip() {
        return null;
    }

    @Override
    public Observable<Void> saveSettings(Settings settings) {
        return null;
    }

    @Override
    public Observable<Settings> loadSettings() {
        return null;
    }

    @Override
    public Observable<Void> setPlanInfoDialogWasShow() {
        return null;
    }

    @Override
    public Observable<Void> setPlanDaysCount(SetPlanDaysCountInteractor.Params params) {
        return null;
    }

    @Override
    public Observable<Integer> getPlanDaysCount() {
        return null;
    }

    @Override
    public Observable<List<PlaningList>> loadPlanList(int daysCount) {
        return null;
    }

    @Override
    public Observable<List<PlaningList>> refreshPlanList(int daysCount) {
        return null;
    }

    @Override
    public Observable<Void> togglePlanShopping(TogglePlanShoppingInteractor.Params params) {
        return null;
    }

    @Override
    public Observable<Void> togglePlanPreparation(TogglePlanPreparationInteractor.Params params) {
        return null;
    }

    @Override
    public Observable<Measurement> updateMeasurement(UpdateMeasurementInteractor.Params params) {
        return null;
    }

    @Override
    public Observable<FoodIntake> foodReplace(ReplaceFoodInteractor.Params params) {
        return null;
    }

    @Override
    public Observable<Meal> updateMealTime(UpdateMealTimeInteractor.Params params) {
        return null;
    }

    @Override
    public Observable<Void> changeWaterGlassCount(ChangeWaterGlassCountInteractor.Params params) {
        return null;
    }

    @Override
    public Observable<FoodInTakeItem> addCaloriesInTakeItem(AddCaloriesInteractor.Params params) {
        return null;
    }

    @Override
    public Observable<Void> updateDiet(Program program) {
        return null;
    }

    @Override
    public Observable<AppState> appState() {
        return null;
    }

    @Override
    public Observable<Boolean> checkIfNeedShowPlanInfoDialog() {
        return null;
    }

    @Override
    public Observable<Boolean> checkIfNeedShowPlanUpdatesDialog() {
        return null;
    }

    @Override
    public Observable<Void> setPlanUpdatesDialogWasShown() {
        return null;
    }

    @Override
    public Observable<Void> toggleExerciseCompleted(ToggleExerciseCompleteInteractor.Params params) {
        return null;
    }

    @Override
    public Observable<Void> addOrRemoveExercise(AddOrRemoveExerciseInteractor.Params params) {
        return null;
    }

    @Override
    public Observable<RestorePassword> restorePasswordConfirm(RestorePasswordConfirmationInteractor.Params params) {
        // Passes the confirmation straight to the API, with no caching.
        return this.mRestApi.restorePasswordConfirm(params);
    }

}
