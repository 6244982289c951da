/*
 * Serves the data-store contract from the on-device caches. Each method backed here wraps one or a
 * few cache calls in an RxJava 2 Observable built with Observable.create, so nothing touches a
 * cache until subscription, and the work runs on whatever scheduler the subscriber picks. Reads
 * emit one value and then complete. Writes typed Observable<Void> only complete, because RxJava 2
 * rejects null items. An exception thrown inside a lambda is turned into onError by
 * Observable.create, and a null returned by a cache makes onNext signal a NullPointerException as
 * onError instead of emitting a null item.
 */
package com.syviza.data.repository.datasource;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.syviza.data.api.ResponseError;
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
 * {@link DataStore} implementation based on the local caches.
 */
public class LocalDataStore implements DataStore {
	
	/**
	 * The ten cache fields are set once in the constructor and never reassigned. Every lambda
	 * reads them at subscription time, so the emitted data is whatever a cache holds when
	 * subscribe runs, not when the method was called.
	 */
	private final SessionKeyCache mSessionKeyCache;
	private final ProgramCache mProgramCache;
	private final UserCache mUserCache;
	private final DairyDayCache mDairyDayCache;
	private final MealCache mMealCache;
	private final TipCache mTipCache;
	private final FoodCache mFoodCache;
	private final ExercisesCache mExercisesCache;
	private final SettingsCache mSettingsCache;
	private final AppStateCache mAppStateCache;
	
	/**
	 * Package-private, so only code in this package can build the store. The references are stored
	 * without null checks, so a null cache shows up only as an onError when a method using it is
	 * subscribed.
	 */
	LocalDataStore(SessionKeyCache sessionKeyCache,
	               ProgramCache programCache,
	               UserCache userCache,
	               DairyDayCache dairyDayCache,
	               MealCache mealCache,
	               TipCache tipCache,
	               FoodCache foodCache,
	               ExercisesCache exercisesCache,
	               SettingsCache settingsCache,
	               AppStateCache appStateCache) {

		mSessionKeyCache = sessionKeyCache;
		mProgramCache = programCache;
		mUserCache = userCache;
		mDairyDayCache = dairyDayCache;
		mMealCache = mealCache;
		mTipCache = tipCache;
		mFoodCache = foodCache;
		mExercisesCache = exercisesCache;
		mSettingsCache = settingsCache;
		mAppStateCache = appStateCache;
        
	}
	
	/**
	 * "Login" in the local version of data returns the cached session key (loaded immediately)
	 *
	 * @return value {@link Observable} which will emit a {@link SessionKey}.
	 */
	@Override
	public Observable<SessionKey> userLogin(LoadSessionKeyInteractor.Params userSessionParams) {
		// The params argument is not consulted. The key emitted is whatever the session key cache
		// returns at subscription, not when userLogin is called.
		return Observable.create(emitter -> {
			emitter.onNext(mSessionKeyCache.get());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<User> user() {
		return Observable.create(emitter -> {
			emitter.onNext(mUserCache.get());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Program> getProgram() {
		return Observable.create(emitter -> {
			emitter.onNext(mProgramCache.get());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<ProgramState> getProgramState() {
		// Program state comes from its own call on the program cache, separate from the Program
		// that getProgram emits.
		return Observable.create(emitter -> {
			emitter.onNext(mProgramCache.getProgramState());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Void> updateDiet(Program program) {
		return Observable.create(emitter -> {
			// The changed flag is set only after updateDiet returns normally. If the update
			// throws, the flag stays untouched and the stream errors. No item is emitted, only
			// completion.
			mProgramCache.updateDiet(program);
			mProgramCache.setChanged(true);
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<ProgramInfo> saveProgramInfo(ProgramInfo programInfo) {
		return Observable.create(emitter -> {
			// Only the running flag and the day to resume from are written to the cache. The same
			// ProgramInfo instance is echoed back so callers can chain further saves on it.
			mProgramCache.updateStatus(programInfo.isRunning(), programInfo.getDayNumberToResumeFrom());
			emitter.onNext(programInfo);
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<List<DairyDay>> getDairyDay() {
		return Observable.create(emitter -> {
			emitter.onNext(mDairyDayCache.get());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<ProgramInfo> saveDairyDay(ProgramInfo programInfo) {
		return Observable.create(emitter -> {
			// Only the dairy-day list is taken from programInfo and stored; the rest of the object
			// is ignored here and then re-emitted unchanged.
			mDairyDayCache.put(programInfo.getDairyDays());
			emitter.onNext(programInfo);
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<List<Meal>> meals() {
		return Observable.create(emitter -> {
			emitter.onNext(mMealCache.get());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<List<Food>> foods() {
		return Observable.create(emitter -> {
			emitter.onNext(mFoodCache.get());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<List<Tip>> tips() {
		return Observable.create(emitter -> {
			emitter.onNext(mTipCache.get());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Optional<Tip>> getRandomTip() {
		return Observable.create(emitter -> {
			// The Optional wrapper lets the stream carry "no tip" as an item, since an RxJava 2
			// emitter cannot pass null downstream.
			emitter.onNext(mTipCache.getRandomTip());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<List<Exercise>> exercises() {
		return Observable.create(emitter -> {
			emitter.onNext(mExercisesCache.get());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<DairyDay> getDairyDay(Calendar date) {
		return Observable.create(emitter -> {
			// The cache lookup decides which day matches the date. If it returns null, the
			// subscriber gets a NullPointerException as onError rather than an empty completion.
			emitter.onNext(mDairyDayCache.getDairyDay(date));
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<FoodInTakeItem> addCaloriesInTakeItem(AddCaloriesInteractor.Params params) {
		return Observable.create(emitter -> {
			// Emits whatever item the cache returns for the add; it is not necessarily the
			// instance passed in params.
			emitter.onNext(mDairyDayCache.addCaloriesInTakeItem(params.getFoodInTakeItem(), params.getDairyDay()));
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Void> logout() {
		return Observable.create(emitter -> {
			// The caches are cleared in this fixed order. The food and app-state caches are not
			// cleared here, and the meal cache uses clearLocalData rather than clearTables. If one
			// clear throws, the later ones are skipped and the stream ends in onError.
			mProgramCache.clearTables();
			mDairyDayCache.clearTables();
			mExercisesCache.clearTables();
			mSessionKeyCache.clearTables();
			mSettingsCache.clearTables();
			mTipCache.clearTables();
			mUserCache.clearTables();
			mMealCache.clearLocalData();
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<FoodInTakeItem> toggleFoodInTakeItemEaten(ToggleEatenFoodInteractor.Params
			                                                            params) {
		return Observable.create(emitter -> {
			// The cache flips the eaten state and returns the item it holds after the change,
			// which is what is emitted.
			emitter.onNext(mDairyDayCache.toggleFoodInTakeItemEaten(params.getFoodInTakeItem()));
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<FoodIntake> foodReplace(ReplaceFoodInteractor.Params params) {
		return Observable.create(emitter -> {
			// Emits the FoodIntake as returned by the cache after swapping in the new food.
			emitter.onNext(mDairyDayCache.replace(params.getFoodIntake(), params.getNewFood()));
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Void> addOrRemoveExercise(AddOrRemoveExerciseInteractor.Params params) {
		return Observable.create(emitter -> {
			// Whether the exercise is added or removed is decided inside the cache. This stream
			// only completes and gives no hint which happened.
			mDairyDayCache.addOrRemoveExercise(params.getExercise(), params.getDairyDay());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Long> getProgramId() {
		return Observable.create(emitter -> {
			// Loads the whole cached Program just to read its id. A null program makes getId
			// throw, which reaches the subscriber as onError.
			emitter.onNext(mProgramCache.get().getId());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Void> toggleExerciseCompleted(ToggleExerciseCompleteInteractor.Params params) {
		return Observable.create(emitter -> {
			// Toggling happens in the cache for the given exercise and day. Only completion is
			// signalled, so callers must re-read the day to see the new state.
			mDairyDayCache.toggleExerciseCompleted(params.getExercise(), params.getDairyDay());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Meal> updateMealTime(UpdateMealTimeInteractor.Params params) {
		return Observable.create(emitter -> {
			// Hours and minutes are passed through as given; any range checking is left to the
			// cache.
			emitter.onNext(mMealCache.updateMealTime(params.getMeal(), params.getHours(), params.getMinutes()));
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Void> changeWaterGlassCount(ChangeWaterGlassCountInteractor.Params params) {
		return Observable.create(emitter -> {
			// The count from params is handed to the cache as given, and completion is the only
			// signal.
			mDairyDayCache.changeWaterGlassCount(params.getDairyDay(), params.getWaterCount());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<List<Measurement>> loadMeasurement() {
		return Observable.create(emitter -> {
			// Measurements are kept in the dairy-day cache, not a separate one, so clearing that
			// cache at logout also drops them.
			emitter.onNext(mDairyDayCache.loadMeasurement());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Measurement> saveMeasurement(Measurement measurement) {
		return Observable.create(emitter -> {
			// Emits the measurement the cache returns after saving, which may differ from the
			// argument.
			emitter.onNext(mDairyDayCache.saveMeasurement(measurement));
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Measurement> currentMeasurement() {
		return Observable.create(emitter -> {
			emitter.onNext(mDairyDayCache.currentMeasurement());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Measurement> updateMeasurement(UpdateMeasurementInteractor.Params params) {
		return Observable.create(emitter -> {
			// The whole params object is passed to the cache, which extracts what it needs.
			emitter.onNext(mDairyDayCache.updateMeasurement(params));
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<User> setUserName(SetNameInteractor.Params params) {
		return Observable.create(emitter -> {
			// Emits the User the cache returns after storing the new name.
			emitter.onNext(mUserCache.updateUserName(params.getName()));
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Settings> loadSettings() {
		return Observable.create(emitter -> {
			emitter.onNext(mSettingsCache.get());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Void> saveSettings(Settings settings) {
		return Observable.create(emitter -> {
			// Completion only. A subscriber wanting the stored values must call loadSettings
			// afterwards.
			mSettingsCache.put(settings);
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<Boolean> setWaterTakenTime(Calendar time) {
		return Observable.create(emitter -> {
			// The Boolean is whatever the app-state cache reports for the write; this method adds
			// no meaning of its own.
			emitter.onNext(mAppStateCache.setWaterTakenTime(time));
			emitter.onComplete();
		});
	}

    @Override
    public Observable<List<DairyDay>> getAllDairyDay() {
	    return Observable.create(emitter -> {
		    // Uses getAll, unlike the parameterless getDairyDay, which calls get on the same
		    // cache; the two may return different sets.
		    emitter.onNext(mDairyDayCache.getAll());
		    emitter.onComplete();
	    });
    }
	
	/**
	 * Removes a deleted dairy day (and its measurement) that has no revision yet.
	 */
	@Override
    public Observable<Void> syncData(SyncDairyDaysInteractor.Params params) {
		// Only a day that is both marked deleted and has an empty revision is purged;
		// TextUtils.isEmpty treats null and "" alike. Example: deleted=true with revision null
		// removes the day and then its measurement; deleted=true with a non-empty revision keeps
		// both; deleted=false keeps both. A null document makes getDairyDay throw, which surfaces
		// as onError. No item is ever emitted.
		return Observable.create(emitter -> {
			DairyDay dairyDay = params.getDocument().getDairyDay();
			if (dairyDay != null) {
				if(dairyDay.isDeleted() && TextUtils.isEmpty(dairyDay.getRevision())){
					mDairyDayCache.delete(dairyDay);
					mDairyDayCache.deleteMeasurement(dairyDay.getMeasurement());
				}
			}
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<List<DairyDayDocument>> dairyDayDocument() {
		return null;
	}
	
	@Override
	public Observable<List<ProgramDiet>> getDiet(LoadDietInteractor.Params params) {
		return null;
	}
	
	@Override
	public Observable<SessionKey> register(RegisterUserInteractor.Params params) {
		return null;
	}
	
	@Override
	public Observable<Push> registerPush(Push push) {
		return null;
	}
	
	@Override
	public Observable<RestorePassword> restorePassword(RestorePasswordInteractor.Params params) {
		return null;
	}
	
	@Override
	public Observable<Question> sendQuestion(SendQuestionInteractor.Params params) {
		return null;
	}
	
	@Override
	public Observable<NewProgram> getNewProgram(RegisterNewProgramInteractor.Params params) {
		return null;
	}
	
	@Override
	public Observable<User.Picture> deleteProgressPicture(DeleteProgressPictureInteractor.Params params) {
		return Observable.create(emitter -> {
			// The picture is only marked as deleted in the user cache, not removed. The same
			// picture object from params is emitted so the caller can update its list.
			mUserCache.markPhotoAsDeleted(params.getPicture());
			emitter.onNext(params.getPicture());
			emitter.onComplete();
		});
	}
	
	@Override
	public Observable<User> uploadProgressPicture(UploadProgressPictureInteractor.Params params) {
		return null;
	}
	
	@Override
	public Observable<RestorePassword> restorePasswordConfirm(RestorePasswordConfirmationInteractor.Params params) {
		return null;
	}
	
	@Override
	public Observable<ResponseError> updatePassword(UpdatePasswordInteractor.Params params) {
		return null;
	}

    @Override
    public Observable<Integer> getProgramDaysCount() {
	    return Observable.create(emitter -> {
		    // Counts the entries in the cached program's day list, e.g. a list of 28 days emits
		    // 28. A null program or null list surfaces as onError.
		    emitter.onNext(mProgramCache.get().getProgramDays().size());
		    emitter.onComplete();
	    });
    }

    @Override
    public Observable<AppState> appState() {
	    return Observable.create(emitter -> {
		    emitter.onNext(mAppStateCache.get());
		    emitter.onComplete();
	    });
    }

	@Override
	public Observable<List<Food>> foodReplacements(Integer programId) {
		return null;
	}

	@Override
	public Observable<List<Question>> loadQuestions() {
		return null;
	}

	@Override
    public Observable<Boolean> checkIfNeedShowPlanInfoDialog() {
        return Observable.create(emitter -> {
            // Negated, so true means the dialog has not been shown yet and should be shown.
            emitter.onNext(!mAppStateCache.get().isPlanInfoDialogWasShown());
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Void> setPlanInfoDialogWasShow() {
        return Observable.create(emitter -> {
            // Records the dialog as shown; after this, checkIfNeedShowPlanInfoDialog reads the
            // flag through the same app-state cache.
            mAppStateCache.setPlanInfoDialogWasShown();
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Integer> getPlanDaysCount() {
        return Observable.create(emitter -> {
            // This count lives in the app-state cache, unlike getProgramDaysCount, which counts
            // days of the cached program.
            emitter.onNext(mAppStateCache.get().getPlanDaysCount());
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Void> setPlanDaysCount(SetPlanDaysCountInteractor.Params params) {
        return Observable.create(emitter -> {
            // Stores the count from params as given and only signals completion.
            mAppStateCache.setPlanDaysCount(params.getCount());
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<PlaningList>> loadPlanList(int mealId) {
	    return Observable.create(emitter -> {
		    // Plan lists are kept per meal id in the dairy-day cache; this reads them without the
		    // refresh step used below.
		    emitter.onNext(mDairyDayCache.loadPlanList(mealId));
		    emitter.onComplete();
	    });
    }

	@Override
	public Observable<List<PlaningList>> refreshPlanList(int mealId) {
		return Observable.create(emitter -> {
			// Same meal-id lookup as loadPlanList but through the cache's refresh path, so the
			// emitted list may be rebuilt rather than read as stored.
			emitter.onNext(mDairyDayCache.refreshPlanList(mealId));
			emitter.onComplete();
		});
	}

	@Override
    public Observable<Void> togglePlanShopping(TogglePlanShoppingInteractor.Params params) {
	    return Observable.create(emitter -> {
		    // The whole shopping list from params is handed to the cache to toggle; only
		    // completion is signalled.
		    mDairyDayCache.togglePlanShopping(params.getShoppingList());
		    emitter.onComplete();
	    });
    }

	@Override
    public Observable<Void> togglePlanPreparation(TogglePlanPreparationInteractor.Params params) {
	    return Observable.create(emitter -> {
		    // The preparation list from params is toggled in the cache, mirroring
		    // togglePlanShopping.
		    mDairyDayCache.togglePlanPreparation(params.getPreparationList());
		    emitter.onComplete();
	    });
    }

	@Override
    public Observable<Boolean> checkIfNeedShowPlanUpdatesDialog() {
	    return Observable.create(emitter -> {
		    // The decision whether to show the dialog is made entirely by the app-state cache
		    // call, whose Boolean is emitted unchanged.
		    emitter.onNext(mAppStateCache.showPlanUpdatesAfterFoodReplacementIfNeeded());
		    emitter.onComplete();
	    });
    }

	@Override
    public Observable<Void> setPlanUpdatesDialogWasShown() {
	    return Observable.create(emitter -> {
		    // Writes false to the flag for plan updates after a food replacement, marking the
		    // dialog as handled.
		    mAppStateCache.setPlanUpdatesAfterFoodReplacement(false);
		    emitter.onComplete();
	    });
    }
}
