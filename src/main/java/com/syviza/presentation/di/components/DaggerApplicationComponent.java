/*
 * Builds and holds the app's object graph. A root component keeps lazily created, memoized
 * providers for the application context, the database and its caches, the HTTP stack, the user
 * repository and the two thread abstractions. A nested child exists for each activity, receiver,
 * service and HomeActivity fragment, and each child builds its presenter from those shared
 * providers. Construction goes through Builder, which requires the application instance;
 * initialize then assigns every root provider in dependency order. At injection time the framework
 * looks up the instance's class in a class-keyed map of child factories, creates a child, and the
 * child's inject method fills the instance's fields.
 */
package com.syviza.presentation.di.components;

import android.content.Context;

import com.syviza.SlimApplication;
import com.syviza.data.api.AuthorizationInterceptor;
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
import com.syviza.data.db.AppDatabase;
import com.syviza.data.executor.JobExecutor;
import com.syviza.data.executor.JobExecutor_Factory;
import com.syviza.data.executor.UIThread;
import com.syviza.data.executor.UIThread_Factory;
import com.syviza.data.repository.datasource.DataStoreFactory;
import com.syviza.data.repository.datasource.DataStoreFactory_Factory;
import com.syviza.data.repository.testing.TestMessageMapper;
import com.syviza.data.repository.user.UserDataRepository;
import com.syviza.data.repository.user.UserDataRepository_Factory;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.dairy.LoadAllDairyDayInteractor;
import com.syviza.domain.interactor.dairy.LoadAllDairyDayInteractor_Factory;
import com.syviza.domain.interactor.dairy.LoadDairyDayInteractor;
import com.syviza.domain.interactor.dairy.LoadDairyDayInteractor_Factory;
import com.syviza.domain.interactor.dairy.SaveMeasurementInteractor;
import com.syviza.domain.interactor.dairy.SaveMeasurementInteractor_Factory;
import com.syviza.domain.interactor.dairy.SyncDairyDaysInteractor;
import com.syviza.domain.interactor.dairy.SyncDairyDaysInteractor_Factory;
import com.syviza.domain.interactor.dairy.Synchronization;
import com.syviza.domain.interactor.dairy.Synchronization_Factory;
import com.syviza.domain.interactor.dairy.UpdateMeasurementInteractor;
import com.syviza.domain.interactor.dairy.UpdateMeasurementInteractor_Factory;
import com.syviza.domain.interactor.exercise.AddOrRemoveExerciseInteractor;
import com.syviza.domain.interactor.exercise.AddOrRemoveExerciseInteractor_Factory;
import com.syviza.domain.interactor.exercise.LoadExercisesInteractor;
import com.syviza.domain.interactor.exercise.LoadExercisesInteractor_Factory;
import com.syviza.domain.interactor.exercise.ToggleExerciseCompleteInteractor;
import com.syviza.domain.interactor.exercise.ToggleExerciseCompleteInteractor_Factory;
import com.syviza.domain.interactor.food.ChangeWaterGlassCountInteractor;
import com.syviza.domain.interactor.food.ChangeWaterGlassCountInteractor_Factory;
import com.syviza.domain.interactor.food.LoadFoodReplacementsInteractor;
import com.syviza.domain.interactor.food.LoadFoodReplacementsInteractor_Factory;
import com.syviza.domain.interactor.food.ReplaceFoodInteractor;
import com.syviza.domain.interactor.food.ReplaceFoodInteractor_Factory;
import com.syviza.domain.interactor.food.ToggleEatenFoodInteractor;
import com.syviza.domain.interactor.food.ToggleEatenFoodInteractor_Factory;
import com.syviza.domain.interactor.meal.LoadMealInteractor;
import com.syviza.domain.interactor.meal.LoadMealInteractor_Factory;
import com.syviza.domain.interactor.meal.UpdateMealTimeInteractor;
import com.syviza.domain.interactor.meal.UpdateMealTimeInteractor_Factory;
import com.syviza.domain.interactor.plan.CheckIfNeedShowPlanInfoDialogInteractor;
import com.syviza.domain.interactor.plan.CheckIfNeedShowPlanInfoDialogInteractor_Factory;
import com.syviza.domain.interactor.plan.CheckIfNeedShowPlanUpdatesDialogInteractor;
import com.syviza.domain.interactor.plan.CheckIfNeedShowPlanUpdatesDialogInteractor_Factory;
import com.syviza.domain.interactor.plan.GetPlanDaysCountInteractor;
import com.syviza.domain.interactor.plan.GetPlanDaysCountInteractor_Factory;
import com.syviza.domain.interactor.plan.LoadPlanListInteractor;
import com.syviza.domain.interactor.plan.LoadPlanListInteractor_Factory;
import com.syviza.domain.interactor.plan.RefreshPlanListInteractor;
import com.syviza.domain.interactor.plan.RefreshPlanListInteractor_Factory;
import com.syviza.domain.interactor.plan.SetPlanDaysCountInteractor;
import com.syviza.domain.interactor.plan.SetPlanDaysCountInteractor_Factory;
import com.syviza.domain.interactor.plan.SetPlanInfoDialogWasShownInteractor;
import com.syviza.domain.interactor.plan.SetPlanInfoDialogWasShownInteractor_Factory;
import com.syviza.domain.interactor.plan.SetPlanUpdatesDialogWasShownInteractor;
import com.syviza.domain.interactor.plan.SetPlanUpdatesDialogWasShownInteractor_Factory;
import com.syviza.domain.interactor.plan.TogglePlanPreparationInteractor;
import com.syviza.domain.interactor.plan.TogglePlanPreparationInteractor_Factory;
import com.syviza.domain.interactor.plan.TogglePlanShoppingInteractor;
import com.syviza.domain.interactor.plan.TogglePlanShoppingInteractor_Factory;
import com.syviza.domain.interactor.program.AddCaloriesInteractor;
import com.syviza.domain.interactor.program.AddCaloriesInteractor_Factory;
import com.syviza.domain.interactor.program.GetProgramStateInteractor;
import com.syviza.domain.interactor.program.GetProgramStateInteractor_Factory;
import com.syviza.domain.interactor.program.LoadDataInteractor;
import com.syviza.domain.interactor.program.LoadDataInteractor_Factory;
import com.syviza.domain.interactor.program.LoadProgramDietInteractor;
import com.syviza.domain.interactor.program.LoadProgramDietInteractor_Factory;
import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.domain.interactor.program.LoadProgramInteractor_Factory;
import com.syviza.domain.interactor.program.LoadStaticDataInteractor;
import com.syviza.domain.interactor.program.LoadStaticDataInteractor_Factory;
import com.syviza.domain.interactor.program.RegisterNewProgramInteractor;
import com.syviza.domain.interactor.program.RegisterNewProgramInteractor_Factory;
import com.syviza.domain.interactor.program.SetAllProductsPurchasedLocalInteractor;
import com.syviza.domain.interactor.program.SetAllProductsPurchasedLocalInteractor_Factory;
import com.syviza.domain.interactor.program.SetProductPartiallyPurchasedLocalInteractor;
import com.syviza.domain.interactor.program.SetProductPartiallyPurchasedLocalInteractor_Factory;
import com.syviza.domain.interactor.program.StartProgramInteractor;
import com.syviza.domain.interactor.program.StartProgramInteractor_Factory;
import com.syviza.domain.interactor.program.StopProgramInteractor;
import com.syviza.domain.interactor.program.StopProgramInteractor_Factory;
import com.syviza.domain.interactor.program.UpdateProgramStateInteractor;
import com.syviza.domain.interactor.program.UpdateProgramStateInteractor_Factory;
import com.syviza.domain.interactor.question.LoadQuestionsInteractor;
import com.syviza.domain.interactor.question.LoadQuestionsInteractor_Factory;
import com.syviza.domain.interactor.question.SendQuestionInteractor;
import com.syviza.domain.interactor.question.SendQuestionInteractor_Factory;
import com.syviza.domain.interactor.session.LoadSessionKeyInteractor;
import com.syviza.domain.interactor.session.LoadSessionKeyInteractor_Factory;
import com.syviza.domain.interactor.settings.LoadProgramNameInteractor;
import com.syviza.domain.interactor.settings.LoadProgramNameInteractor_Factory;
import com.syviza.domain.interactor.settings.LoadSettingsInteractor;
import com.syviza.domain.interactor.settings.LoadSettingsInteractor_Factory;
import com.syviza.domain.interactor.settings.SaveSettingsInteractor;
import com.syviza.domain.interactor.settings.SaveSettingsInteractor_Factory;
import com.syviza.domain.interactor.settings.SetWaterTakenTimeInteractor;
import com.syviza.domain.interactor.settings.SetWaterTakenTimeInteractor_Factory;
import com.syviza.domain.interactor.testing.LoadEvaMessagesInteractor;
import com.syviza.domain.interactor.testing.LoadEvaMessagesInteractor_Factory;
import com.syviza.domain.interactor.tips.LoadTipsInteractor;
import com.syviza.domain.interactor.tips.LoadTipsInteractor_Factory;
import com.syviza.domain.interactor.user.DeleteProgressPictureInteractor;
import com.syviza.domain.interactor.user.DeleteProgressPictureInteractor_Factory;
import com.syviza.domain.interactor.user.LoadDietInteractor;
import com.syviza.domain.interactor.user.LoadDietInteractor_Factory;
import com.syviza.domain.interactor.user.LoadProfileInteractor;
import com.syviza.domain.interactor.user.LoadProfileInteractor_Factory;
import com.syviza.domain.interactor.user.LoadUserInteractor;
import com.syviza.domain.interactor.user.LoadUserInteractor_Factory;
import com.syviza.domain.interactor.user.LogoutUserInteractor;
import com.syviza.domain.interactor.user.LogoutUserInteractor_Factory;
import com.syviza.domain.interactor.user.RegisterPushInteractor;
import com.syviza.domain.interactor.user.RegisterPushInteractor_Factory;
import com.syviza.domain.interactor.user.RegisterUserInteractor;
import com.syviza.domain.interactor.user.RegisterUserInteractor_Factory;
import com.syviza.domain.interactor.user.RestorePasswordConfirmationInteractor;
import com.syviza.domain.interactor.user.RestorePasswordConfirmationInteractor_Factory;
import com.syviza.domain.interactor.user.RestorePasswordInteractor;
import com.syviza.domain.interactor.user.RestorePasswordInteractor_Factory;
import com.syviza.domain.interactor.user.SetNameInteractor;
import com.syviza.domain.interactor.user.SetNameInteractor_Factory;
import com.syviza.domain.interactor.user.UpdatePasswordInteractor;
import com.syviza.domain.interactor.user.UpdatePasswordInteractor_Factory;
import com.syviza.domain.interactor.user.UploadProgressPictureInteractor;
import com.syviza.domain.interactor.user.UploadProgressPictureInteractor_Factory;
import com.syviza.domain.repository.TestRepository;
import com.syviza.domain.repository.UserRepository;
import com.syviza.notification.DeviceStartedReceiver;
import com.syviza.notification.DeviceStartedReceiver_MembersInjector;
import com.syviza.notification.NotificationManager;
import com.syviza.notification.NotificationManager_Factory;
import com.syviza.notification.NotificationReceiver;
import com.syviza.notification.NotificationReceiver_MembersInjector;
import com.syviza.notification.SlimNotificationJobService;
import com.syviza.notification.SlimNotificationJobService_MembersInjector;
import com.syviza.notification.firebase.MyFirebaseMessagingService;
import com.syviza.notification.firebase.MyFirebaseMessagingService_MembersInjector;
import com.syviza.presentation.di.modules.ActivityBuilder_BindEditProfileActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindExercisesActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindFoodReplacementsActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindHomeActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindLoginActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindPictureActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindProgramDetailsActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindProgramProductsActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindQuestionActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindRegisterActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindRestorePasswordActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindRestorePasswordConfirmActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindSettingsActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindSplashActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindTestActivity;
import com.syviza.presentation.di.modules.ActivityBuilder_BindTipsActivity;
import com.syviza.presentation.di.modules.ApplicationModule;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideAppDatabaseFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideAppStateCacheFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideAuthorizationInterceptorFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideDairyDayCacheFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideErrorMessageFactoryFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideExercisesCacheFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideFoodCacheFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideMealCacheFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideOkHttpClientFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideProgramsCacheFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideRestApiFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideRetrofitFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideSessionKeyCacheFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideSettingsCacheFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideTipCacheFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideUserCacheFactory;
import com.syviza.presentation.di.modules.ApplicationModule_ProvideUserRepositoryFactory;
import com.syviza.presentation.di.modules.ReceiverModule_ContributesDeviceStartedReceiver;
import com.syviza.presentation.di.modules.ReceiverModule_ContributesMyFirebaseMessagingService;
import com.syviza.presentation.di.modules.ReceiverModule_ContributesNotificationReceiver;
import com.syviza.presentation.di.modules.ReceiverModule_ContributesSlimNotificationJobService;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.exercise.ExercisesActivity;
import com.syviza.presentation.exercise.ExercisesActivity_MembersInjector;
import com.syviza.presentation.exercise.ExercisesPresenter;
import com.syviza.presentation.exercise.di.ExerciseModule_ProvideExercisesPresenterFactory;
import com.syviza.presentation.food.FoodReplacementsActivity;
import com.syviza.presentation.food.FoodReplacementsActivity_MembersInjector;
import com.syviza.presentation.food.FoodReplacementsPresenter;
import com.syviza.presentation.food.di.FoodModule_ProvideFoodReplacementsPresenterFactory;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.home.HomeActivity_MembersInjector;
import com.syviza.presentation.home.HomePresenter;
import com.syviza.presentation.home.dairy.DairyFragment;
import com.syviza.presentation.home.dairy.DairyFragment_MembersInjector;
import com.syviza.presentation.home.dairy.DairyPresenter;
import com.syviza.presentation.home.dairy.di.DairyModule_ProvideDairyPresenterFactory;
import com.syviza.presentation.home.di.HomeFragmentProvider_ProvideBuy1Fragment;
import com.syviza.presentation.home.di.HomeFragmentProvider_ProvideBuy3Fragment;
import com.syviza.presentation.home.di.HomeFragmentProvider_ProvideDairyFragment;
import com.syviza.presentation.home.di.HomeFragmentProvider_ProvideHomePresenterFactory;
import com.syviza.presentation.home.di.HomeFragmentProvider_ProvidePlanFragment;
import com.syviza.presentation.home.di.HomeFragmentProvider_ProvidePreparationFragment;
import com.syviza.presentation.home.di.HomeFragmentProvider_ProvideProfileFragment;
import com.syviza.presentation.home.di.HomeFragmentProvider_ProvideProgramEmptyFragment;
import com.syviza.presentation.home.di.HomeFragmentProvider_ProvideProgramNotStartedFragment;
import com.syviza.presentation.home.di.HomeFragmentProvider_ProvideShoppingFragment;
import com.syviza.presentation.home.plan.PlanFragment;
import com.syviza.presentation.home.plan.PlanFragment_MembersInjector;
import com.syviza.presentation.home.plan.PlanPresenter;
import com.syviza.presentation.home.plan.PreparationFragment;
import com.syviza.presentation.home.plan.PreparationFragment_MembersInjector;
import com.syviza.presentation.home.plan.PreparationPresenter;
import com.syviza.presentation.home.plan.ShoppingFragment;
import com.syviza.presentation.home.plan.ShoppingFragment_MembersInjector;
import com.syviza.presentation.home.plan.ShoppingPresenter;
import com.syviza.presentation.home.plan.di.PlanModule_ProvidePreparationPresenterFactory;
import com.syviza.presentation.home.plan.di.PlanModule_ProvideProfilePresenterFactory;
import com.syviza.presentation.home.plan.di.PlanModule_ProvideShoppingPresenterFactory;
import com.syviza.presentation.home.profile.EditProfileActivity;
import com.syviza.presentation.home.profile.EditProfileActivity_MembersInjector;
import com.syviza.presentation.home.profile.EditProfilePresenter;
import com.syviza.presentation.home.profile.ProfileFragment;
import com.syviza.presentation.home.profile.ProfileFragment_MembersInjector;
import com.syviza.presentation.home.profile.ProfilePresenter;
import com.syviza.presentation.home.profile.di.EditProfileModule_ProvideProfilePresenterFactory;
import com.syviza.presentation.home.profile.di.ProfileModule_ProvideProfilePresenterFactory;
import com.syviza.presentation.home.profile.picture.PictureActivity;
import com.syviza.presentation.home.profile.picture.PictureActivity_MembersInjector;
import com.syviza.presentation.home.profile.picture.PicturePresenter;
import com.syviza.presentation.home.profile.picture.di.PictureModule_ProvidePicturePresenterFactory;
import com.syviza.presentation.home.program.ProgramEmptyFragment;
import com.syviza.presentation.home.program.ProgramEmptyFragment_MembersInjector;
import com.syviza.presentation.home.program.ProgramEmptyPresenter;
import com.syviza.presentation.home.program.ProgramNotStartedFragment;
import com.syviza.presentation.home.program.ProgramNotStartedFragment_MembersInjector;
import com.syviza.presentation.home.program.ProgramNotStartedPresenter;
import com.syviza.presentation.home.program.ProgramProductsActivity;
import com.syviza.presentation.home.program.ProgramProductsActivity_MembersInjector;
import com.syviza.presentation.home.program.ProgramProductsPresenter;
import com.syviza.presentation.home.program.ProgramStartedFragment;
import com.syviza.presentation.home.program.ProgramStartedFragment_MembersInjector;
import com.syviza.presentation.home.program.ProgramStartedPresenter;
import com.syviza.presentation.home.program.di.ProgramModule_ProvideProgramEmptyPresenterFactory;
import com.syviza.presentation.home.program.di.ProgramModule_ProvidesGetProgram1PresenterFactory;
import com.syviza.presentation.home.program.di.ProgramModule_ProvidesHomePresenterFactory;
import com.syviza.presentation.home.program.di.ProgramModule_ProvidesProgramNotStartedPresenterFactory;
import com.syviza.presentation.home.program.di.ProgramProductsModule_ProvideProgramProductsPresenterFactory;
import com.syviza.presentation.home.program.getprogram.GetProgram1Fragment;
import com.syviza.presentation.home.program.getprogram.GetProgram1Fragment_MembersInjector;
import com.syviza.presentation.home.program.getprogram.GetProgram1Presenter;
import com.syviza.presentation.home.program.programdetails.ProgramDetailsActivity;
import com.syviza.presentation.home.program.programdetails.ProgramDetailsActivity_MembersInjector;
import com.syviza.presentation.home.program.programdetails.ProgramDetailsPresenter;
import com.syviza.presentation.home.program.programdetails.di.ProgramDetailsModule_ProvideProgramDetailsPresenterFactory;
import com.syviza.presentation.question.QuestionActivity;
import com.syviza.presentation.question.QuestionActivity_MembersInjector;
import com.syviza.presentation.question.QuestionPresenter;
import com.syviza.presentation.question.di.QuestionModule_ProvideSettingsPresenterFactory;
import com.syviza.presentation.settings.SettingsActivity;
import com.syviza.presentation.settings.SettingsActivity_MembersInjector;
import com.syviza.presentation.settings.SettingsPresenter;
import com.syviza.presentation.settings.di.SettingsModule_ProvideSettingsPresenterFactory;
import com.syviza.presentation.splash.SplashActivity;
import com.syviza.presentation.splash.SplashActivity_MembersInjector;
import com.syviza.presentation.splash.SplashPresenter;
import com.syviza.presentation.splash.di.SplashModule_ProvidesSplashPresenterFactory;
import com.syviza.presentation.tips.TipsActivity;
import com.syviza.presentation.tips.TipsActivity_MembersInjector;
import com.syviza.presentation.tips.TipsPresenter;
import com.syviza.presentation.tips.di.TipsModule_ProvideTipsPresenterFactory;
import com.syviza.presentation.welcome.login.LoginActivity;
import com.syviza.presentation.welcome.login.LoginActivity_MembersInjector;
import com.syviza.presentation.welcome.login.LoginPresenter;
import com.syviza.presentation.welcome.login.di.LoginModule_ProvidesLoginPresenterFactory;
import com.syviza.presentation.welcome.register.RegisterActivity;
import com.syviza.presentation.welcome.register.RegisterActivity_MembersInjector;
import com.syviza.presentation.welcome.register.RegisterPresenter;
import com.syviza.presentation.welcome.register.di.RegisterModule_ProvidesRegisterPresenterFactory;
import com.syviza.presentation.welcome.register.test.TestActivity;
import com.syviza.presentation.welcome.register.test.TestActivity_MembersInjector;
import com.syviza.presentation.welcome.register.test.TestPresenter;
import com.syviza.presentation.welcome.register.test.di.TestModule_ProvidesChatMessageMapperFactory;
import com.syviza.presentation.welcome.register.test.di.TestModule_ProvidesTestPresenterFactory;
import com.syviza.presentation.welcome.register.test.di.TestModule_ProvidesTestRepositoryFactory;
import com.syviza.presentation.welcome.restore.RestorePasswordActivity;
import com.syviza.presentation.welcome.restore.RestorePasswordActivity_MembersInjector;
import com.syviza.presentation.welcome.restore.RestorePasswordConfirmActivity;
import com.syviza.presentation.welcome.restore.RestorePasswordConfirmActivity_MembersInjector;
import com.syviza.presentation.welcome.restore.RestorePasswordConfirmPresenter;
import com.syviza.presentation.welcome.restore.RestorePasswordPresenter;
import com.syviza.presentation.welcome.restore.di.RestoreModule_ProvidesRestoreConfirmPresenterFactory;
import com.syviza.presentation.welcome.restore.di.RestoreModule_ProvidesRestorePresenterFactory;
import com.syviza.utils.DateUtils;
import com.syviza.utils.DateUtils_Factory;
import com.syviza.utils.EmailValidator;
import com.syviza.utils.EmailValidator_Factory;
import com.syviza.utils.KeyboardUtils;
import com.syviza.utils.KeyboardUtils_Factory;
import com.syviza.utils.MealUtils;
import com.syviza.utils.MealUtils_Factory;
import com.syviza.utils.NetworkUtils;
import com.syviza.utils.NetworkUtils_Factory;
import com.syviza.utils.Strings;
import com.syviza.utils.Strings_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root implementation of ApplicationComponent. Every dependency is held as a Provider so nothing
 * is constructed until its first get(). Fields wrapped in DoubleCheck keep one object for the
 * lifetime of this component. The fields are not final because initialize assigns them after the
 * constructor starts. The nested classes are non-static so they can read these fields directly
 * when they build their own providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wraps the SlimApplication handed to the Builder; InstanceFactory returns that same object on
   * every get(). It is the starting point for the application context, and through the context for
   * the database, Strings, NetworkUtils and ErrorMessageFactory.
   */
  private Provider<SlimApplication> seedInstanceProvider;

  /**
   * Holds the single Context that the module derives from the seed application. It is shared by
   * the database, Strings, NotificationManager, NetworkUtils, ErrorMessageFactory, the
   * TestActivity repository and Synchronization, so all of them see the same context object.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * One AppDatabase is shared by all ten caches built in initialize: session key, programs, user,
   * app state, dairy day, meal, food, tip, exercises and settings. Because the provider is
   * memoized, every cache writes to and reads from the same database instance.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * First of twenty child-factory providers: sixteen for activities and four for receivers and
   * services. All twenty are registered in the class-keyed injector map. Each get() returns a new
   * factory object, which costs little because a factory holds nothing but its link to this
   * component.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  /**
   * The HomeActivity child is the only activity child that declares children of its own, nine
   * fragment factories. Its injector map is therefore larger than the root one.
   */
  private Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory>
      registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTestActivity.TestActivitySubcomponent.Factory>
      testActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent.Factory>
      restorePasswordActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_BindRestorePasswordConfirmActivity
              .RestorePasswordConfirmActivitySubcomponent.Factory>
      restorePasswordConfirmActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_BindProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory>
      programDetailsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_BindProgramProductsActivity.ProgramProductsActivitySubcomponent.Factory>
      programProductsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTipsActivity.TipsActivitySubcomponent.Factory>
      tipsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_BindFoodReplacementsActivity.FoodReplacementsActivitySubcomponent.Factory>
      foodReplacementsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_BindExercisesActivity.ExercisesActivitySubcomponent.Factory>
      exercisesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPictureActivity.PictureActivitySubcomponent.Factory>
      pictureActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindQuestionActivity.QuestionActivitySubcomponent.Factory>
      questionActivitySubcomponentFactoryProvider;

  /**
   * The four receiver and service child factories: NotificationReceiver, DeviceStartedReceiver,
   * SlimNotificationJobService and MyFirebaseMessagingService. Their children inject root
   * singletons straight into fields and hand the instance no dispatching injector.
   */
  private Provider<
          ReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent.Factory>
      notificationReceiverSubcomponentFactoryProvider;

  private Provider<
          ReceiverModule_ContributesDeviceStartedReceiver.DeviceStartedReceiverSubcomponent.Factory>
      deviceStartedReceiverSubcomponentFactoryProvider;

  private Provider<
          ReceiverModule_ContributesSlimNotificationJobService
              .SlimNotificationJobServiceSubcomponent.Factory>
      slimNotificationJobServiceSubcomponentFactoryProvider;

  private Provider<
          ReceiverModule_ContributesMyFirebaseMessagingService
              .MyFirebaseMessagingServiceSubcomponent.Factory>
      myFirebaseMessagingServiceSubcomponentFactoryProvider;

  /**
   * RestApi is built from Retrofit plus the authorization interceptor. The field is declared
   * before its dependencies, which is harmless: only the assignment order inside initialize
   * matters.
   */
  private Provider<RestApi> provideRestApiProvider;

  /**
   * The memoized Retrofit instance, built over the OkHttpClient. RestApi is its only consumer
   * here.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The OkHttpClient is built around the AuthorizationInterceptor. The full chain is database,
   * then session key cache, then interceptor, then client, then Retrofit, then RestApi. Each link
   * is memoized, so the whole network stack exists once per component.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * The interceptor depends on SessionKeyCache, so the HTTP layer reads the session key through
   * the same cache object the repository layer uses.
   */
  private Provider<AuthorizationInterceptor> provideAuthorizationInterceptorProvider;

  /**
   * Session key storage over the shared database. It feeds both the interceptor and
   * DataStoreFactory, which makes it one of the few caches reached from two separate paths.
   */
  private Provider<SessionKeyCache> provideSessionKeyCacheProvider;

  /**
   * The programs cache is read by DairyDayCache, by DataStoreFactory, and directly by
   * NotificationReceiver and SlimNotificationJobService.
   */
  private Provider<ProgramCache> provideProgramsCacheProvider;

  private Provider<UserCache> provideUserCacheProvider;

  /**
   * The app state cache is shared the same way: it goes into DairyDayCache and DataStoreFactory
   * and is injected straight into the notification receiver and job service.
   */
  private Provider<AppStateCache> provideAppStateCacheProvider;

  /**
   * DateUtils has no inputs. It is used by DairyDayCache, NotificationManager,
   * StartProgramInteractor and StopProgramInteractor, all through this one memoized instance.
   */
  private Provider<DateUtils> dateUtilsProvider;

  /**
   * The only cache built from other caches: it takes the database, the programs cache, the app
   * state cache and DateUtils. Those four must be assigned before it in initialize.
   */
  private Provider<DairyDayCache> provideDairyDayCacheProvider;

  /**
   * Strings wraps the application context. It is injected directly into several fragments and
   * activities, and passed into the GetProgram1, ProgramStarted and Test presenters.
   */
  private Provider<Strings> stringsProvider;

  private Provider<MealUtils> mealUtilsProvider;

  /**
   * NotificationManager needs the context, DateUtils and MealUtils. MealCache depends on it, so it
   * has to exist before the meal cache provider is assigned.
   */
  private Provider<NotificationManager> notificationManagerProvider;

  /**
   * The meal cache takes the database, MealUtils and NotificationManager. It is injected directly
   * into the notification receiver, the device-started receiver and the job service.
   */
  private Provider<MealCache> provideMealCacheProvider;

  private Provider<FoodCache> provideFoodCacheProvider;

  private Provider<TipCache> provideTipCacheProvider;

  private Provider<ExercisesCache> provideExercisesCacheProvider;

  /**
   * The settings cache is injected into NotificationReceiver and SlimNotificationJobService as
   * well as passed to DataStoreFactory.
   */
  private Provider<SettingsCache> provideSettingsCacheProvider;

  /**
   * The only graph provider here without DoubleCheck. Every get() returns a new NetworkUtils, so
   * DataStoreFactory and the Login presenter each hold their own instance.
   */
  private Provider<NetworkUtils> networkUtilsProvider;

  /**
   * DataStoreFactory receives twelve providers: RestApi, all ten caches and NetworkUtils. It is
   * the single point where the network side and the local side meet.
   */
  private Provider<DataStoreFactory> dataStoreFactoryProvider;

  /**
   * The concrete repository, built only from DataStoreFactory. UpdateProgramStateInteractor and
   * StopProgramInteractor take this provider directly instead of the UserRepository binding below.
   */
  private Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * The UserRepository interface binding, produced by the module from the concrete repository.
   * Every other interactor in this component is built with this provider.
   */
  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * JobExecutor backs the ThreadExecutor binding below. Both are memoized, so all interactors
   * share one background executor.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  /**
   * UIThread backs the PostExecutionThread binding, and that binding is passed to every interactor
   * alongside the ThreadExecutor.
   */
  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * A single ErrorMessageFactory built from the context and shared by most presenters. The
   * ProgramDetails, ProgramProducts, Tips, Settings, Preparation, Shopping, Plan and ProgramEmpty
   * presenters are not given it.
   */
  private Provider<ErrorMessageFactory> provideErrorMessageFactoryProvider;

  /**
   * KeyboardUtils is injected as a field into the Login, Register, Test, RestorePassword and
   * RestorePasswordConfirm activities.
   */
  private Provider<KeyboardUtils> keyboardUtilsProvider;

  /**
   * EmailValidator is injected into Login, Register, RestorePassword and RestorePasswordConfirm,
   * but not into TestActivity.
   */
  private Provider<EmailValidator> emailValidatorProvider;

  /**
   * Private, so Builder.build is the only way in. Construction only creates provider objects; no
   * database, HTTP client or repository is built until something calls get().
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam, SlimApplication seedInstanceParam) {

    initialize(applicationModuleParam, seedInstanceParam);
  }

  /**
   * Entry point for callers. They must call seedInstance with the application before build, or
   * build throws.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is the rule this method keeps. Each create call receives the current value of
   * the field it is given, so passing a field that is assigned further down would store null, and
   * the first get() would fail. For example, the RestApi provider needs the Retrofit provider,
   * which is assigned just above it, and Retrofit in turn needs the OkHttpClient provider,
   * assigned above that.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ApplicationModule applicationModuleParam, final SlimApplication seedInstanceParam) {
    // The twenty child-factory providers come first because they capture nothing: they only create
    // factory objects. The children those factories build read root fields later, when each
    // child's own initialize runs. By then this method has finished, so the children are not bound
    // by the order here.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory();
          }
        };
    this.homeActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory get() {
            return new HomeActivitySubcomponentFactory();
          }
        };
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
            return new LoginActivitySubcomponentFactory();
          }
        };
    this.registerActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory get() {
            return new RegisterActivitySubcomponentFactory();
          }
        };
    this.testActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindTestActivity.TestActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindTestActivity.TestActivitySubcomponent.Factory get() {
            return new TestActivitySubcomponentFactory();
          }
        };
    this.restorePasswordActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilder_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent
                .Factory>() {
          @Override
          public ActivityBuilder_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent
                  .Factory
              get() {
            return new RestorePasswordActivitySubcomponentFactory();
          }
        };
    this.restorePasswordConfirmActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilder_BindRestorePasswordConfirmActivity
                .RestorePasswordConfirmActivitySubcomponent
                .Factory>() {
          @Override
          public ActivityBuilder_BindRestorePasswordConfirmActivity
                  .RestorePasswordConfirmActivitySubcomponent
                  .Factory
              get() {
            return new RestorePasswordConfirmActivitySubcomponentFactory();
          }
        };
    this.programDetailsActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilder_BindProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindProgramDetailsActivity.ProgramDetailsActivitySubcomponent
                  .Factory
              get() {
            return new ProgramDetailsActivitySubcomponentFactory();
          }
        };
    this.programProductsActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilder_BindProgramProductsActivity.ProgramProductsActivitySubcomponent
                .Factory>() {
          @Override
          public ActivityBuilder_BindProgramProductsActivity.ProgramProductsActivitySubcomponent
                  .Factory
              get() {
            return new ProgramProductsActivitySubcomponentFactory();
          }
        };
    this.tipsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindTipsActivity.TipsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindTipsActivity.TipsActivitySubcomponent.Factory get() {
            return new TipsActivitySubcomponentFactory();
          }
        };
    this.foodReplacementsActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilder_BindFoodReplacementsActivity.FoodReplacementsActivitySubcomponent
                .Factory>() {
          @Override
          public ActivityBuilder_BindFoodReplacementsActivity.FoodReplacementsActivitySubcomponent
                  .Factory
              get() {
            return new FoodReplacementsActivitySubcomponentFactory();
          }
        };
    this.exercisesActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilder_BindExercisesActivity.ExercisesActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindExercisesActivity.ExercisesActivitySubcomponent.Factory get() {
            return new ExercisesActivitySubcomponentFactory();
          }
        };
    this.editProfileActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory
              get() {
            return new EditProfileActivitySubcomponentFactory();
          }
        };
    this.settingsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory get() {
            return new SettingsActivitySubcomponentFactory();
          }
        };
    this.pictureActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindPictureActivity.PictureActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindPictureActivity.PictureActivitySubcomponent.Factory get() {
            return new PictureActivitySubcomponentFactory();
          }
        };
    this.questionActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindQuestionActivity.QuestionActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindQuestionActivity.QuestionActivitySubcomponent.Factory get() {
            return new QuestionActivitySubcomponentFactory();
          }
        };
    this.notificationReceiverSubcomponentFactoryProvider =
        new Provider<
            ReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent.Factory>() {
          @Override
          public ReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent.Factory
              get() {
            return new NotificationReceiverSubcomponentFactory();
          }
        };
    this.deviceStartedReceiverSubcomponentFactoryProvider =
        new Provider<
            ReceiverModule_ContributesDeviceStartedReceiver.DeviceStartedReceiverSubcomponent
                .Factory>() {
          @Override
          public ReceiverModule_ContributesDeviceStartedReceiver.DeviceStartedReceiverSubcomponent
                  .Factory
              get() {
            return new DeviceStartedReceiverSubcomponentFactory();
          }
        };
    this.slimNotificationJobServiceSubcomponentFactoryProvider =
        new Provider<
            ReceiverModule_ContributesSlimNotificationJobService.SlimNotificationJobServiceSubcomponent
                .Factory>() {
          @Override
          public ReceiverModule_ContributesSlimNotificationJobService
                  .SlimNotificationJobServiceSubcomponent
                  .Factory
              get() {
            return new SlimNotificationJobServiceSubcomponentFactory();
          }
        };
    this.myFirebaseMessagingServiceSubcomponentFactoryProvider =
        new Provider<
            ReceiverModule_ContributesMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent
                .Factory>() {
          @Override
          public ReceiverModule_ContributesMyFirebaseMessagingService
                  .MyFirebaseMessagingServiceSubcomponent
                  .Factory
              get() {
            return new MyFirebaseMessagingServiceSubcomponentFactory();
          }
        };
    // Wrap the seed first: the context provider below is the root of nearly every other chain.
    this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
    // The context must be in place before the database, Strings, NetworkUtils and
    // ErrorMessageFactory providers, all of which take it.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                applicationModuleParam, seedInstanceProvider));
    // Assigned before any cache, since ten cache providers below are created with this field.
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppDatabaseFactory.create(
                applicationModuleParam, provideApplicationContextProvider));
    // The session key cache starts the HTTP chain. The next four assignments each consume the
    // provider assigned just before them.
    this.provideSessionKeyCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSessionKeyCacheFactory.create(
                applicationModuleParam, provideAppDatabaseProvider));
    this.provideAuthorizationInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAuthorizationInterceptorFactory.create(
                applicationModuleParam, provideSessionKeyCacheProvider));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpClientFactory.create(
                applicationModuleParam, provideAuthorizationInterceptorProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitFactory.create(
                applicationModuleParam, provideOkHttpClientProvider));
    // RestApi receives the interceptor twice: once inside the client behind Retrofit, and once
    // directly. Both paths resolve to the same memoized interceptor object.
    this.provideRestApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRestApiFactory.create(
                applicationModuleParam,
                provideRetrofitProvider,
                provideAuthorizationInterceptorProvider));
    // The programs, user and app state caches must come before DairyDayCache, which consumes two
    // of them, and before DataStoreFactory.
    this.provideProgramsCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideProgramsCacheFactory.create(
                applicationModuleParam, provideAppDatabaseProvider));
    this.provideUserCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserCacheFactory.create(
                applicationModuleParam, provideAppDatabaseProvider));
    this.provideAppStateCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppStateCacheFactory.create(
                applicationModuleParam, provideAppDatabaseProvider));
    // DateUtils is assigned here, after the caches that do not need it and before the dairy day
    // cache and NotificationManager, which do.
    this.dateUtilsProvider = DoubleCheck.provider(DateUtils_Factory.create());
    // The dairy day cache needs four ready providers: the database, the programs cache, the app
    // state cache and DateUtils.
    this.provideDairyDayCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDairyDayCacheFactory.create(
                applicationModuleParam,
                provideAppDatabaseProvider,
                provideProgramsCacheProvider,
                provideAppStateCacheProvider,
                dateUtilsProvider));
    // Starts a chain that must keep this order: Strings, then MealUtils, then NotificationManager,
    // then MealCache. Each step takes the provider assigned in the one before.
    this.stringsProvider =
        DoubleCheck.provider(Strings_Factory.create(provideApplicationContextProvider));
    this.mealUtilsProvider = DoubleCheck.provider(MealUtils_Factory.create(stringsProvider));
    this.notificationManagerProvider =
        DoubleCheck.provider(
            NotificationManager_Factory.create(
                provideApplicationContextProvider, dateUtilsProvider, mealUtilsProvider));
    // The meal cache comes after NotificationManager because it takes that provider as an
    // argument.
    this.provideMealCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMealCacheFactory.create(
                applicationModuleParam,
                provideAppDatabaseProvider,
                mealUtilsProvider,
                notificationManagerProvider));
    // The food, tip, exercises and settings caches depend only on the database and could move
    // anywhere after it. They must still stay above DataStoreFactory.
    this.provideFoodCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFoodCacheFactory.create(
                applicationModuleParam, provideAppDatabaseProvider));
    this.provideTipCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideTipCacheFactory.create(
                applicationModuleParam, provideAppDatabaseProvider));
    this.provideExercisesCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideExercisesCacheFactory.create(
                applicationModuleParam, provideAppDatabaseProvider));
    this.provideSettingsCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSettingsCacheFactory.create(
                applicationModuleParam, provideAppDatabaseProvider));
    // Left without DoubleCheck, so each consumer gets a new NetworkUtils from this plain factory.
    this.networkUtilsProvider = NetworkUtils_Factory.create(provideApplicationContextProvider);
    // DataStoreFactory comes after all twelve of its inputs. It must be assigned before the
    // concrete repository provider that wraps it.
    this.dataStoreFactoryProvider =
        DoubleCheck.provider(
            DataStoreFactory_Factory.create(
                provideRestApiProvider,
                provideSessionKeyCacheProvider,
                provideProgramsCacheProvider,
                provideUserCacheProvider,
                provideDairyDayCacheProvider,
                provideMealCacheProvider,
                provideFoodCacheProvider,
                provideTipCacheProvider,
                provideExercisesCacheProvider,
                provideSettingsCacheProvider,
                provideAppStateCacheProvider,
                networkUtilsProvider));
    // The concrete repository, then the interface binding over it. Interactors in the children use
    // one or the other of these two fields.
    this.userDataRepositoryProvider =
        DoubleCheck.provider(UserDataRepository_Factory.create(dataStoreFactoryProvider));
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserRepositoryFactory.create(
                applicationModuleParam, userDataRepositoryProvider));
    // The executor pair and the UI thread pair have no links to the data layer. Only the module
    // binding must follow its implementation provider.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                applicationModuleParam, jobExecutorProvider));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                applicationModuleParam, uIThreadProvider));
    // ErrorMessageFactory, KeyboardUtils and EmailValidator are only read by children, so
    // assigning them last is enough.
    this.provideErrorMessageFactoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideErrorMessageFactoryFactory.create(
                applicationModuleParam, provideApplicationContextProvider));
    this.keyboardUtilsProvider = DoubleCheck.provider(KeyboardUtils_Factory.create());
    this.emailValidatorProvider = DoubleCheck.provider(EmailValidator_Factory.create());
  }

  /**
   * Called by the application once the component is built. It gives SlimApplication the
   * dispatching injector that activities, receivers and services use to find their children.
   */
  @Override
  public void inject(SlimApplication slimApplication) {
    injectSlimApplication(slimApplication);
  }

  /**
   * Builds a new DispatchingAndroidInjector at this call and stores it in the application through
   * the framework's members injector.
   */
  private SlimApplication injectSlimApplication(SlimApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Creates the dispatcher from the twenty-entry class-keyed map. An empty map is passed for
   * string-keyed factories, so lookup by class is the only route.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Builds a new map on each call. Keys are component classes and values are the factory providers
   * assigned in initialize. The raw Provider cast lets each specific child-factory provider be
   * stored as a provider of AndroidInjector.Factory. The size hint of 20 matches the twenty
   * entries: sixteen activities and four receivers or services.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20)
        .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
        .put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider))
        .put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider))
        .put(RegisterActivity.class, ((Provider) registerActivitySubcomponentFactoryProvider))
        .put(TestActivity.class, ((Provider) testActivitySubcomponentFactoryProvider))
        .put(
            RestorePasswordActivity.class,
            ((Provider) restorePasswordActivitySubcomponentFactoryProvider))
        .put(
            RestorePasswordConfirmActivity.class,
            ((Provider) restorePasswordConfirmActivitySubcomponentFactoryProvider))
        .put(
            ProgramDetailsActivity.class,
            ((Provider) programDetailsActivitySubcomponentFactoryProvider))
        .put(
            ProgramProductsActivity.class,
            ((Provider) programProductsActivitySubcomponentFactoryProvider))
        .put(TipsActivity.class, ((Provider) tipsActivitySubcomponentFactoryProvider))
        .put(
            FoodReplacementsActivity.class,
            ((Provider) foodReplacementsActivitySubcomponentFactoryProvider))
        .put(
            ExercisesActivity.class,
            ((Provider) exercisesActivitySubcomponentFactoryProvider))
        .put(
            EditProfileActivity.class,
            ((Provider) editProfileActivitySubcomponentFactoryProvider))
        .put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider))
        .put(PictureActivity.class, ((Provider) pictureActivitySubcomponentFactoryProvider))
        .put(QuestionActivity.class, ((Provider) questionActivitySubcomponentFactoryProvider))
        .put(
            NotificationReceiver.class,
            ((Provider) notificationReceiverSubcomponentFactoryProvider))
        .put(
            DeviceStartedReceiver.class,
            ((Provider) deviceStartedReceiverSubcomponentFactoryProvider))
        .put(
            SlimNotificationJobService.class,
            ((Provider) slimNotificationJobServiceSubcomponentFactoryProvider))
        .put(
            MyFirebaseMessagingService.class,
            ((Provider) myFirebaseMessagingServiceSubcomponentFactoryProvider))
        .build();
  }

  /**
   * Collects the one required input, the application, before the component can be created.
   */
  private static final class Builder extends ApplicationComponent.Builder {
    private SlimApplication seedInstance;

    /**
     * Rejects null right away, so a missing application fails at this call rather than later
     * inside build.
     */
    @Override
    public void seedInstance(SlimApplication seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    /**
     * Fails if seedInstance was never called. A new ApplicationModule is created on each build, so
     * two builds give two separate components, each with its own database, HTTP stack and
     * repository.
     */
    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SlimApplication.class);
      return new DaggerApplicationComponent(new ApplicationModule(), seedInstance);
    }
  }

  /**
   * Inner class so the child it creates can reach the root providers. create rejects a null
   * activity and returns a new child for every activity instance.
   */
  private final class SplashActivitySubcomponentFactory
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for SplashActivity: three interactors feed a presenter that is memoized per child, which
   * means one presenter per injected activity.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private Provider<LoadStaticDataInteractor> loadStaticDataInteractorProvider;

    private Provider<LoadSessionKeyInteractor> loadSessionKeyInteractorProvider;

    private Provider<LoadDataInteractor> loadDataInteractorProvider;

    private Provider<SplashPresenter> providesSplashPresenterProvider;

    private SplashActivitySubcomponentImpl(SplashActivity activity) {

      initialize(activity);
    }

    /**
     * The three interactor providers are plain factories, so each get() builds a new interactor
     * over the shared repository and executors. The presenter provider is memoized, so inject
     * hands out the same presenter for the life of this child.
     */
    @SuppressWarnings("unchecked")
    private void initialize(SplashActivity activity) {
      this.loadStaticDataInteractorProvider =
          LoadStaticDataInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      this.loadSessionKeyInteractorProvider =
          LoadSessionKeyInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.loadDataInteractorProvider =
          LoadDataInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      this.providesSplashPresenterProvider =
          DoubleCheck.provider(
              SplashModule_ProvidesSplashPresenterFactory.create(
                  loadStaticDataInteractorProvider,
                  loadSessionKeyInteractorProvider,
                  loadDataInteractorProvider,
                  provideErrorMessageFactoryProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The dispatching injector is injected first and the presenter second. The activity then holds
     * both the shared root map, for any children it injects, and its own presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectMSplashPresenter(
          instance, providesSplashPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates a HomeActivity child after a null check. Each new HomeActivity instance gets its own
   * child and so its own set of fragment factories.
   */
  private final class HomeActivitySubcomponentFactory
      implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for HomeActivity. Besides its presenter, it owns nine fragment child factories and an
   * injector map that extends the root map, so fragments inside HomeActivity can be injected
   * through it.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * Factory providers for the nine fragments. They are declared here instead of on the root
     * because their children read this child's synchronizationProvider and this child's
     * dispatching injector.
     */
    private Provider<
            HomeFragmentProvider_ProvideBuy1Fragment.GetProgram1FragmentSubcomponent.Factory>
        getProgram1FragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentProvider_ProvideBuy3Fragment.ProgramStartedFragmentSubcomponent.Factory>
        programStartedFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentProvider_ProvideProgramEmptyFragment.ProgramEmptyFragmentSubcomponent
                .Factory>
        programEmptyFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentProvider_ProvideDairyFragment.DairyFragmentSubcomponent.Factory>
        dairyFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentProvider_ProvideProgramNotStartedFragment
                .ProgramNotStartedFragmentSubcomponent.Factory>
        programNotStartedFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentProvider_ProvidePlanFragment.PlanFragmentSubcomponent.Factory>
        planFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentProvider_ProvidePreparationFragment.PreparationFragmentSubcomponent.Factory>
        preparationFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentProvider_ProvideShoppingFragment.ShoppingFragmentSubcomponent.Factory>
        shoppingFragmentSubcomponentFactoryProvider;

    private Provider<GetProgramStateInteractor> getProgramStateInteractorProvider;

    private Provider<SyncDairyDaysInteractor> syncDairyDaysInteractorProvider;

    private Provider<LoadAllDairyDayInteractor> loadAllDairyDayInteractorProvider;

    /**
     * Not memoized: each get() builds a new Synchronization from the dairy sync and load
     * interactors, the error factory and the context. The home presenter and the ProgramStarted
     * presenter each get their own.
     */
    private Provider<Synchronization> synchronizationProvider;

    private Provider<RegisterPushInteractor> registerPushInteractorProvider;

    /**
     * One HomePresenter per HomeActivity child, built from the program state interactor,
     * Synchronization, the push registration interactor and the error factory.
     */
    private Provider<HomePresenter> provideHomePresenterProvider;

    private HomeActivitySubcomponentImpl(HomeActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(HomeActivity activity) {
      // The fragment factory providers capture nothing, so they can be assigned before the
      // interactor providers without any ordering issue.
      this.getProgram1FragmentSubcomponentFactoryProvider =
          new Provider<
              HomeFragmentProvider_ProvideBuy1Fragment.GetProgram1FragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentProvider_ProvideBuy1Fragment.GetProgram1FragmentSubcomponent.Factory
                get() {
              return new GetProgram1FragmentSubcomponentFactory();
            }
          };
      this.programStartedFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeFragmentProvider_ProvideBuy3Fragment.ProgramStartedFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentProvider_ProvideBuy3Fragment.ProgramStartedFragmentSubcomponent
                    .Factory
                get() {
              return new ProgramStartedFragmentSubcomponentFactory();
            }
          };
      this.programEmptyFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeFragmentProvider_ProvideProgramEmptyFragment.ProgramEmptyFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeFragmentProvider_ProvideProgramEmptyFragment
                    .ProgramEmptyFragmentSubcomponent
                    .Factory
                get() {
              return new ProgramEmptyFragmentSubcomponentFactory();
            }
          };
      this.dairyFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeFragmentProvider_ProvideDairyFragment.DairyFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentProvider_ProvideDairyFragment.DairyFragmentSubcomponent.Factory
                get() {
              return new DairyFragmentSubcomponentFactory();
            }
          };
      this.profileFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory
                get() {
              return new ProfileFragmentSubcomponentFactory();
            }
          };
      this.programNotStartedFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeFragmentProvider_ProvideProgramNotStartedFragment
                  .ProgramNotStartedFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeFragmentProvider_ProvideProgramNotStartedFragment
                    .ProgramNotStartedFragmentSubcomponent
                    .Factory
                get() {
              return new ProgramNotStartedFragmentSubcomponentFactory();
            }
          };
      this.planFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentProvider_ProvidePlanFragment.PlanFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentProvider_ProvidePlanFragment.PlanFragmentSubcomponent.Factory get() {
              return new PlanFragmentSubcomponentFactory();
            }
          };
      this.preparationFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeFragmentProvider_ProvidePreparationFragment.PreparationFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeFragmentProvider_ProvidePreparationFragment.PreparationFragmentSubcomponent
                    .Factory
                get() {
              return new PreparationFragmentSubcomponentFactory();
            }
          };
      this.shoppingFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeFragmentProvider_ProvideShoppingFragment.ShoppingFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentProvider_ProvideShoppingFragment.ShoppingFragmentSubcomponent.Factory
                get() {
              return new ShoppingFragmentSubcomponentFactory();
            }
          };
      // These interactor providers are unscoped. Argument order differs between interactors,
      // repository first for some and executors first for others, and each create call follows the
      // order its own factory declares.
      this.getProgramStateInteractorProvider =
          GetProgramStateInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      this.syncDairyDaysInteractorProvider =
          SyncDairyDaysInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.loadAllDairyDayInteractorProvider =
          LoadAllDairyDayInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Synchronization needs the two dairy interactor providers assigned just above it. Moving it
      // higher would pass them as null.
      this.synchronizationProvider =
          Synchronization_Factory.create(
              syncDairyDaysInteractorProvider,
              loadAllDairyDayInteractorProvider,
              provideErrorMessageFactoryProvider,
              provideApplicationContextProvider);
      this.registerPushInteractorProvider =
          RegisterPushInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      // The last assignment, because it consumes the program state, Synchronization and push
      // providers built above.
      this.provideHomePresenterProvider =
          DoubleCheck.provider(
              HomeFragmentProvider_ProvideHomePresenterFactory.create(
                  getProgramStateInteractorProvider,
                  synchronizationProvider,
                  registerPushInteractorProvider,
                  provideErrorMessageFactoryProvider));
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Same order as the other activities: the dispatching injector first, then the presenter. Here
     * the dispatcher is this child's own, the one that also knows the fragments.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      HomeActivity_MembersInjector.injectMHomePresenter(instance, provideHomePresenterProvider.get());
      return instance;
    }

    /**
     * Overrides the root method for code inside this child, so HomeActivity and its fragments get
     * a dispatcher that can resolve the nine fragment classes as well as the twenty root classes.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint of 29 is the twenty root entries plus nine fragment entries. The root
      // entries point at the same root providers, so activities started from here still get
      // root-level children.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
          .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider))
          .put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider))
          .put(RegisterActivity.class, ((Provider) registerActivitySubcomponentFactoryProvider))
          .put(TestActivity.class, ((Provider) testActivitySubcomponentFactoryProvider))
          .put(
              RestorePasswordActivity.class,
              ((Provider) restorePasswordActivitySubcomponentFactoryProvider))
          .put(
              RestorePasswordConfirmActivity.class,
              ((Provider) restorePasswordConfirmActivitySubcomponentFactoryProvider))
          .put(
              ProgramDetailsActivity.class,
              ((Provider) programDetailsActivitySubcomponentFactoryProvider))
          .put(
              ProgramProductsActivity.class,
              ((Provider) programProductsActivitySubcomponentFactoryProvider))
          .put(TipsActivity.class, ((Provider) tipsActivitySubcomponentFactoryProvider))
          .put(
              FoodReplacementsActivity.class,
              ((Provider) foodReplacementsActivitySubcomponentFactoryProvider))
          .put(
              ExercisesActivity.class,
              ((Provider) exercisesActivitySubcomponentFactoryProvider))
          .put(
              EditProfileActivity.class,
              ((Provider) editProfileActivitySubcomponentFactoryProvider))
          .put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider))
          .put(PictureActivity.class, ((Provider) pictureActivitySubcomponentFactoryProvider))
          .put(QuestionActivity.class, ((Provider) questionActivitySubcomponentFactoryProvider))
          .put(
              NotificationReceiver.class,
              ((Provider) notificationReceiverSubcomponentFactoryProvider))
          .put(
              DeviceStartedReceiver.class,
              ((Provider) deviceStartedReceiverSubcomponentFactoryProvider))
          .put(
              SlimNotificationJobService.class,
              ((Provider) slimNotificationJobServiceSubcomponentFactoryProvider))
          .put(
              MyFirebaseMessagingService.class,
              ((Provider) myFirebaseMessagingServiceSubcomponentFactoryProvider))
          .put(
              GetProgram1Fragment.class,
              ((Provider) getProgram1FragmentSubcomponentFactoryProvider))
          .put(
              ProgramStartedFragment.class,
              ((Provider) programStartedFragmentSubcomponentFactoryProvider))
          .put(
              ProgramEmptyFragment.class,
              ((Provider) programEmptyFragmentSubcomponentFactoryProvider))
          .put(DairyFragment.class, ((Provider) dairyFragmentSubcomponentFactoryProvider))
          .put(ProfileFragment.class, ((Provider) profileFragmentSubcomponentFactoryProvider))
          .put(
              ProgramNotStartedFragment.class,
              ((Provider) programNotStartedFragmentSubcomponentFactoryProvider))
          .put(PlanFragment.class, ((Provider) planFragmentSubcomponentFactoryProvider))
          .put(PreparationFragment.class, ((Provider) preparationFragmentSubcomponentFactoryProvider))
          .put(ShoppingFragment.class, ((Provider) shoppingFragmentSubcomponentFactoryProvider))
          .build();
    }

    /**
     * Creates a child for each GetProgram1Fragment instance after a null check.
     */
    private final class GetProgram1FragmentSubcomponentFactory
        implements HomeFragmentProvider_ProvideBuy1Fragment.GetProgram1FragmentSubcomponent
            .Factory {
      @Override
      public HomeFragmentProvider_ProvideBuy1Fragment.GetProgram1FragmentSubcomponent create(
          GetProgram1Fragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GetProgram1FragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Child for GetProgram1Fragment: one program-loading interactor and a memoized presenter.
     */
    private final class GetProgram1FragmentSubcomponentImpl
        implements HomeFragmentProvider_ProvideBuy1Fragment.GetProgram1FragmentSubcomponent {
      private Provider<LoadProgramInteractor> loadProgramInteractorProvider;

      private Provider<GetProgram1Presenter> providesGetProgram1PresenterProvider;

      private GetProgram1FragmentSubcomponentImpl(GetProgram1Fragment fragment) {

        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(GetProgram1Fragment fragment) {
        this.loadProgramInteractorProvider =
            LoadProgramInteractor_Factory.create(
                provideUserRepositoryProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider);
        // The presenter takes the root Strings and ErrorMessageFactory, which are the same objects
        // every other screen uses.
        this.providesGetProgram1PresenterProvider =
            DoubleCheck.provider(
                ProgramModule_ProvidesGetProgram1PresenterFactory.create(
                    loadProgramInteractorProvider, stringsProvider, provideErrorMessageFactoryProvider));
      }

      @Override
      public void inject(GetProgram1Fragment fragment) {
        injectGetProgram1Fragment(fragment);
      }

      /**
       * The fragment receives the HomeActivity child's dispatcher, which is qualified with the
       * outer instance so the 29-entry map is used, not the root one.
       */
      private GetProgram1Fragment injectGetProgram1Fragment(GetProgram1Fragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, HomeActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        GetProgram1Fragment_MembersInjector.injectMGetProgram1Presenter(
            instance, providesGetProgram1PresenterProvider.get());
        return instance;
      }
    }

    /**
     * Creates a ProgramStartedFragment child after a null check.
     */
    private final class ProgramStartedFragmentSubcomponentFactory
        implements HomeFragmentProvider_ProvideBuy3Fragment.ProgramStartedFragmentSubcomponent
            .Factory {
      @Override
      public HomeFragmentProvider_ProvideBuy3Fragment.ProgramStartedFragmentSubcomponent create(
          ProgramStartedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProgramStartedFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Child for ProgramStartedFragment. It has the largest interactor set among the fragments and
     * also borrows the HomeActivity child's Synchronization provider.
     */
    private final class ProgramStartedFragmentSubcomponentImpl
        implements HomeFragmentProvider_ProvideBuy3Fragment.ProgramStartedFragmentSubcomponent {
      private Provider<LoadProgramInteractor> loadProgramInteractorProvider;

      private Provider<LoadUserInteractor> loadUserInteractorProvider;

      private Provider<SetAllProductsPurchasedLocalInteractor>
          setAllProductsPurchasedLocalInteractorProvider;

      private Provider<UpdateProgramStateInteractor> updateProgramStateInteractorProvider;

      private Provider<StartProgramInteractor> startProgramInteractorProvider;

      private Provider<StopProgramInteractor> stopProgramInteractorProvider;

      private Provider<ProgramStartedPresenter> providesHomePresenterProvider;

      private ProgramStartedFragmentSubcomponentImpl(ProgramStartedFragment fragment) {

        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(ProgramStartedFragment fragment) {
        // Load program and load user take the repository in different argument positions. Each
        // follows its own factory's parameter order.
        this.loadProgramInteractorProvider =
            LoadProgramInteractor_Factory.create(
                provideUserRepositoryProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider);
        this.loadUserInteractorProvider =
            LoadUserInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.setAllProductsPurchasedLocalInteractorProvider =
            SetAllProductsPurchasedLocalInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        // Takes the concrete UserDataRepository provider rather than the UserRepository binding
        // used by its neighbours.
        this.updateProgramStateInteractorProvider =
            UpdateProgramStateInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                userDataRepositoryProvider);
        // Start and stop both take DateUtils, on top of the executors and a repository. Stop gets
        // the concrete repository and start gets the interface binding.
        this.startProgramInteractorProvider =
            StartProgramInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider,
                dateUtilsProvider);
        this.stopProgramInteractorProvider =
            StopProgramInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                userDataRepositoryProvider,
                dateUtilsProvider);
        // Nine inputs. The synchronizationProvider comes from the HomeActivity child and is
        // reached through the outer instance, so each call to it builds a new Synchronization.
        this.providesHomePresenterProvider =
            DoubleCheck.provider(
                ProgramModule_ProvidesHomePresenterFactory.create(
                    loadProgramInteractorProvider,
                    loadUserInteractorProvider,
                    setAllProductsPurchasedLocalInteractorProvider,
                    updateProgramStateInteractorProvider,
                    startProgramInteractorProvider,
                    stopProgramInteractorProvider,
                    HomeActivitySubcomponentImpl.this.synchronizationProvider,
                    stringsProvider,
                    provideErrorMessageFactoryProvider));
      }

      @Override
      public void inject(ProgramStartedFragment fragment) {
        injectProgramStartedFragment(fragment);
      }

      /**
       * Dispatcher first, then the presenter held in the field named
       * providesHomePresenterProvider, which is of type ProgramStartedPresenter.
       */
      private ProgramStartedFragment injectProgramStartedFragment(
          ProgramStartedFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, HomeActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ProgramStartedFragment_MembersInjector.injectMProgramStartedPresenter(
            instance, providesHomePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Creates a ProgramEmptyFragment child after a null check.
     */
    private final class ProgramEmptyFragmentSubcomponentFactory
        implements HomeFragmentProvider_ProvideProgramEmptyFragment.ProgramEmptyFragmentSubcomponent
            .Factory {
      @Override
      public HomeFragmentProvider_ProvideProgramEmptyFragment.ProgramEmptyFragmentSubcomponent
          create(ProgramEmptyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProgramEmptyFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Child for ProgramEmptyFragment. Its presenter needs no inputs, so this child holds a single
     * provider.
     */
    private final class ProgramEmptyFragmentSubcomponentImpl
        implements HomeFragmentProvider_ProvideProgramEmptyFragment.ProgramEmptyFragmentSubcomponent {
      private Provider<ProgramEmptyPresenter> provideProgramEmptyPresenterProvider;

      private ProgramEmptyFragmentSubcomponentImpl(ProgramEmptyFragment fragment) {

        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(ProgramEmptyFragment fragment) {
        // Memoized, so one ProgramEmptyPresenter exists per fragment child even though it has no
        // dependencies.
        this.provideProgramEmptyPresenterProvider =
            DoubleCheck.provider(ProgramModule_ProvideProgramEmptyPresenterFactory.create());
      }

      @Override
      public void inject(ProgramEmptyFragment fragment) {
        injectProgramEmptyFragment(fragment);
      }

      /**
       * Injects the HomeActivity-level dispatcher, then the presenter.
       */
      private ProgramEmptyFragment injectProgramEmptyFragment(ProgramEmptyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, HomeActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ProgramEmptyFragment_MembersInjector.injectMProgramEmptyPresenter(
            instance, provideProgramEmptyPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Creates a DairyFragment child after a null check.
     */
    private final class DairyFragmentSubcomponentFactory
        implements HomeFragmentProvider_ProvideDairyFragment.DairyFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentProvider_ProvideDairyFragment.DairyFragmentSubcomponent create(
          DairyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DairyFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Child for DairyFragment: eight interactors cover loading the day and meals, calories, eaten
     * food, exercise completion, meal time and water, and all of them feed one memoized presenter.
     */
    private final class DairyFragmentSubcomponentImpl
        implements HomeFragmentProvider_ProvideDairyFragment.DairyFragmentSubcomponent {
      private Provider<LoadDairyDayInteractor> loadDairyDayInteractorProvider;

      private Provider<LoadMealInteractor> loadMealInteractorProvider;

      private Provider<AddCaloriesInteractor> addCaloriesInteractorProvider;

      private Provider<ToggleEatenFoodInteractor> toggleEatenFoodInteractorProvider;

      private Provider<ToggleExerciseCompleteInteractor>
          toggleExerciseCompleteInteractorProvider;

      private Provider<UpdateMealTimeInteractor> updateMealTimeInteractorProvider;

      private Provider<ChangeWaterGlassCountInteractor> changeWaterGlassCountInteractorProvider;

      private Provider<SetWaterTakenTimeInteractor> setWaterTakenTimeInteractorProvider;

      private Provider<DairyPresenter> provideDairyPresenterProvider;

      private DairyFragmentSubcomponentImpl(DairyFragment fragment) {

        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(DairyFragment fragment) {
        // Load dairy day and load meal take the repository first. The six updating interactors
        // below take the executors first.
        this.loadDairyDayInteractorProvider =
            LoadDairyDayInteractor_Factory.create(
                provideUserRepositoryProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider);
        this.loadMealInteractorProvider =
            LoadMealInteractor_Factory.create(
                provideUserRepositoryProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider);
        this.addCaloriesInteractorProvider =
            AddCaloriesInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.toggleEatenFoodInteractorProvider =
            ToggleEatenFoodInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.toggleExerciseCompleteInteractorProvider =
            ToggleExerciseCompleteInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.updateMealTimeInteractorProvider =
            UpdateMealTimeInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.changeWaterGlassCountInteractorProvider =
            ChangeWaterGlassCountInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.setWaterTakenTimeInteractorProvider =
            SetWaterTakenTimeInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        // Nine inputs: the eight interactors above in this order, then the error factory. All
        // eight must already be assigned.
        this.provideDairyPresenterProvider =
            DoubleCheck.provider(
                DairyModule_ProvideDairyPresenterFactory.create(
                    loadDairyDayInteractorProvider,
                    loadMealInteractorProvider,
                    addCaloriesInteractorProvider,
                    toggleEatenFoodInteractorProvider,
                    toggleExerciseCompleteInteractorProvider,
                    updateMealTimeInteractorProvider,
                    changeWaterGlassCountInteractorProvider,
                    setWaterTakenTimeInteractorProvider,
                    provideErrorMessageFactoryProvider));
      }

      @Override
      public void inject(DairyFragment fragment) {
        injectDairyFragment(fragment);
      }

      /**
       * Three fields are filled in order: the dispatcher, the presenter and the shared Strings.
       */
      private DairyFragment injectDairyFragment(DairyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, HomeActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        DairyFragment_MembersInjector.injectMDairyPresenter(
            instance, provideDairyPresenterProvider.get());
        DairyFragment_MembersInjector.injectMStrings(instance, stringsProvider.get());
        return instance;
      }
    }

    /**
     * Creates a ProfileFragment child after a null check.
     */
    private final class ProfileFragmentSubcomponentFactory
        implements HomeFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent
            .Factory {
      @Override
      public HomeFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Child for ProfileFragment: profile loading, measurement update and progress picture upload
     * feed a memoized presenter.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements HomeFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent {
      private Provider<LoadProfileInteractor> loadProfileInteractorProvider;

      private Provider<UpdateMeasurementInteractor> updateMeasurementInteractorProvider;

      private Provider<UploadProgressPictureInteractor> uploadProgressPictureInteractorProvider;

      private Provider<ProfilePresenter> provideProfilePresenterProvider;

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(ProfileFragment fragment) {
        this.loadProfileInteractorProvider =
            LoadProfileInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.updateMeasurementInteractorProvider =
            UpdateMeasurementInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.uploadProgressPictureInteractorProvider =
            UploadProgressPictureInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        // The presenter takes the three interactors plus the error factory, and is built once per
        // fragment child.
        this.provideProfilePresenterProvider =
            DoubleCheck.provider(
                ProfileModule_ProvideProfilePresenterFactory.create(
                    loadProfileInteractorProvider,
                    updateMeasurementInteractorProvider,
                    uploadProgressPictureInteractorProvider,
                    provideErrorMessageFactoryProvider));
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Injects the dispatcher, the presenter and Strings, in that order.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, HomeActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectMProfilePresenter(
            instance, provideProfilePresenterProvider.get());
        ProfileFragment_MembersInjector.injectMStrings(instance, stringsProvider.get());
        return instance;
      }
    }

    /**
     * Creates a ProgramNotStartedFragment child after a null check.
     */
    private final class ProgramNotStartedFragmentSubcomponentFactory
        implements HomeFragmentProvider_ProvideProgramNotStartedFragment
                .ProgramNotStartedFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentProvider_ProvideProgramNotStartedFragment.ProgramNotStartedFragmentSubcomponent
          create(ProgramNotStartedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProgramNotStartedFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Child for ProgramNotStartedFragment: one program-loading interactor and a memoized
     * presenter.
     */
    private final class ProgramNotStartedFragmentSubcomponentImpl
        implements HomeFragmentProvider_ProvideProgramNotStartedFragment
            .ProgramNotStartedFragmentSubcomponent {
      private Provider<LoadProgramInteractor> loadProgramInteractorProvider;

      private Provider<ProgramNotStartedPresenter> providesProgramNotStartedPresenterProvider;

      private ProgramNotStartedFragmentSubcomponentImpl(ProgramNotStartedFragment fragment) {

        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(ProgramNotStartedFragment fragment) {
        this.loadProgramInteractorProvider =
            LoadProgramInteractor_Factory.create(
                provideUserRepositoryProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider);
        // The presenter is built from the interactor and the error factory only.
        this.providesProgramNotStartedPresenterProvider =
            DoubleCheck.provider(
                ProgramModule_ProvidesProgramNotStartedPresenterFactory.create(
                    loadProgramInteractorProvider,
                    provideErrorMessageFactoryProvider));
      }

      @Override
      public void inject(ProgramNotStartedFragment fragment) {
        injectProgramNotStartedFragment(fragment);
      }

      /**
       * The presenter goes into a member the injector calls injectPresenter, after the dispatcher.
       */
      private ProgramNotStartedFragment injectProgramNotStartedFragment(
          ProgramNotStartedFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, HomeActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ProgramNotStartedFragment_MembersInjector.injectPresenter(
            instance, providesProgramNotStartedPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Creates a PlanFragment child after a null check.
     */
    private final class PlanFragmentSubcomponentFactory
        implements HomeFragmentProvider_ProvidePlanFragment.PlanFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentProvider_ProvidePlanFragment.PlanFragmentSubcomponent create(
          PlanFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlanFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Child for PlanFragment. Eight interactors handle the info dialog flag, the updates dialog
     * flag, the days count and the plan list.
     */
    private final class PlanFragmentSubcomponentImpl
        implements HomeFragmentProvider_ProvidePlanFragment.PlanFragmentSubcomponent {
      private Provider<CheckIfNeedShowPlanInfoDialogInteractor>
          checkIfNeedShowPlanInfoDialogInteractorProvider;

      private Provider<SetPlanInfoDialogWasShownInteractor>
          setPlanInfoDialogWasShownInteractorProvider;

      private Provider<GetPlanDaysCountInteractor> getPlanDaysCountInteractorProvider;

      private Provider<SetPlanDaysCountInteractor> setPlanDaysCountInteractorProvider;

      private Provider<LoadPlanListInteractor> loadPlanListInteractorProvider;

      private Provider<RefreshPlanListInteractor> refreshPlanListInteractorProvider;

      private Provider<CheckIfNeedShowPlanUpdatesDialogInteractor>
          checkIfNeedShowPlanUpdatesDialogInteractorProvider;

      private Provider<SetPlanUpdatesDialogWasShownInteractor>
          setPlanUpdatesDialogWasShownInteractorProvider;

      /**
       * Holds the PlanPresenter. Unlike most presenters here, it is not given the error factory.
       */
      private Provider<PlanPresenter> provideProfilePresenterProvider;

      private PlanFragmentSubcomponentImpl(PlanFragment fragment) {

        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(PlanFragment fragment) {
        // All eight plan interactors take executors first and the repository last.
        this.checkIfNeedShowPlanInfoDialogInteractorProvider =
            CheckIfNeedShowPlanInfoDialogInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.setPlanInfoDialogWasShownInteractorProvider =
            SetPlanInfoDialogWasShownInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.getPlanDaysCountInteractorProvider =
            GetPlanDaysCountInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.setPlanDaysCountInteractorProvider =
            SetPlanDaysCountInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.loadPlanListInteractorProvider =
            LoadPlanListInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.refreshPlanListInteractorProvider =
            RefreshPlanListInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.checkIfNeedShowPlanUpdatesDialogInteractorProvider =
            CheckIfNeedShowPlanUpdatesDialogInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.setPlanUpdatesDialogWasShownInteractorProvider =
            SetPlanUpdatesDialogWasShownInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        // The presenter takes the eight interactors in a fixed order that must match its factory,
        // so all eight fields must be assigned above.
        this.provideProfilePresenterProvider =
            DoubleCheck.provider(
                PlanModule_ProvideProfilePresenterFactory.create(
                    checkIfNeedShowPlanInfoDialogInteractorProvider,
                    setPlanInfoDialogWasShownInteractorProvider,
                    getPlanDaysCountInteractorProvider,
                    setPlanDaysCountInteractorProvider,
                    loadPlanListInteractorProvider,
                    refreshPlanListInteractorProvider,
                    checkIfNeedShowPlanUpdatesDialogInteractorProvider,
                    setPlanUpdatesDialogWasShownInteractorProvider));
      }

      @Override
      public void inject(PlanFragment fragment) {
        injectPlanFragment(fragment);
      }

      /**
       * Injects the dispatcher, the PlanPresenter and Strings.
       */
      private PlanFragment injectPlanFragment(PlanFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, HomeActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        PlanFragment_MembersInjector.injectMPlanPresenter(
            instance, provideProfilePresenterProvider.get());
        PlanFragment_MembersInjector.injectMStrings(instance, stringsProvider.get());
        return instance;
      }
    }

    /**
     * Creates a PreparationFragment child after a null check.
     */
    private final class PreparationFragmentSubcomponentFactory
        implements HomeFragmentProvider_ProvidePreparationFragment.PreparationFragmentSubcomponent
            .Factory {
      @Override
      public HomeFragmentProvider_ProvidePreparationFragment.PreparationFragmentSubcomponent create(
          PreparationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PreparationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Child for PreparationFragment: a single toggle interactor feeds a memoized presenter, with
     * no error factory.
     */
    private final class PreparationFragmentSubcomponentImpl
        implements HomeFragmentProvider_ProvidePreparationFragment.PreparationFragmentSubcomponent {
      private Provider<TogglePlanPreparationInteractor> togglePlanPreparationInteractorProvider;

      private Provider<PreparationPresenter> providePreparationPresenterProvider;

      private PreparationFragmentSubcomponentImpl(PreparationFragment fragment) {

        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(PreparationFragment fragment) {
        this.togglePlanPreparationInteractorProvider =
            TogglePlanPreparationInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.providePreparationPresenterProvider =
            DoubleCheck.provider(
                PlanModule_ProvidePreparationPresenterFactory.create(
                    togglePlanPreparationInteractorProvider));
      }

      @Override
      public void inject(PreparationFragment fragment) {
        injectPreparationFragment(fragment);
      }

      /**
       * Injects the dispatcher, the presenter and Strings.
       */
      private PreparationFragment injectPreparationFragment(PreparationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, HomeActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        PreparationFragment_MembersInjector.injectMPreparationPresenter(
            instance, providePreparationPresenterProvider.get());
        PreparationFragment_MembersInjector.injectMStrings(instance, stringsProvider.get());
        return instance;
      }
    }

    /**
     * Creates a ShoppingFragment child after a null check.
     */
    private final class ShoppingFragmentSubcomponentFactory
        implements HomeFragmentProvider_ProvideShoppingFragment.ShoppingFragmentSubcomponent
            .Factory {
      @Override
      public HomeFragmentProvider_ProvideShoppingFragment.ShoppingFragmentSubcomponent create(
          ShoppingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShoppingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Child for ShoppingFragment, built the same way as the preparation child: one toggle
     * interactor and a presenter memoized per child.
     */
    private final class ShoppingFragmentSubcomponentImpl
        implements HomeFragmentProvider_ProvideShoppingFragment.ShoppingFragmentSubcomponent {
      private Provider<TogglePlanShoppingInteractor> togglePlanShoppingInteractorProvider;

      private Provider<ShoppingPresenter> provideShoppingPresenterProvider;

      private ShoppingFragmentSubcomponentImpl(ShoppingFragment fragment) {

        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(ShoppingFragment fragment) {
        this.togglePlanShoppingInteractorProvider =
            TogglePlanShoppingInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideUserRepositoryProvider);
        this.provideShoppingPresenterProvider =
            DoubleCheck.provider(
                PlanModule_ProvideShoppingPresenterFactory.create(
                    togglePlanShoppingInteractorProvider));
      }

      @Override
      public void inject(ShoppingFragment fragment) {
        injectShoppingFragment(fragment);
      }

      /**
       * Injects the dispatcher, the presenter and Strings.
       */
      private ShoppingFragment injectShoppingFragment(ShoppingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, HomeActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ShoppingFragment_MembersInjector.injectMShoppingPresenter(
            instance, provideShoppingPresenterProvider.get());
        ShoppingFragment_MembersInjector.injectMStrings(instance, stringsProvider.get());
        return instance;
      }
    }
  }

  /**
   * Creates a LoginActivity child after a null check.
   */
  private final class LoginActivitySubcomponentFactory
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for LoginActivity: the session key and data loading interactors feed a memoized
   * presenter.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private Provider<LoadSessionKeyInteractor> loadSessionKeyInteractorProvider;

    private Provider<LoadDataInteractor> loadDataInteractorProvider;

    private Provider<LoginPresenter> providesLoginPresenterProvider;

    private LoginActivitySubcomponentImpl(LoginActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(LoginActivity activity) {
      this.loadSessionKeyInteractorProvider =
          LoadSessionKeyInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.loadDataInteractorProvider =
          LoadDataInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // The presenter also takes networkUtilsProvider. That provider is unscoped, so the
      // presenter's NetworkUtils is separate from the one inside DataStoreFactory.
      this.providesLoginPresenterProvider =
          DoubleCheck.provider(
              LoginModule_ProvidesLoginPresenterFactory.create(
                  loadSessionKeyInteractorProvider,
                  loadDataInteractorProvider,
                  provideErrorMessageFactoryProvider,
                  networkUtilsProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Fills four fields: the root dispatcher, the presenter, and the shared KeyboardUtils and
     * EmailValidator singletons.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      LoginActivity_MembersInjector.injectMLoginPresenter(
          instance, providesLoginPresenterProvider.get());
      LoginActivity_MembersInjector.injectMKeyboardUtils(instance, keyboardUtilsProvider.get());
      LoginActivity_MembersInjector.injectMEmailValidator(instance, emailValidatorProvider.get());
      return instance;
    }
  }

  /**
   * Creates a RegisterActivity child after a null check.
   */
  private final class RegisterActivitySubcomponentFactory
      implements ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent create(
        RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for RegisterActivity: user registration, data loading and measurement saving feed a
   * memoized presenter.
   */
  private final class RegisterActivitySubcomponentImpl
      implements ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent {
    private Provider<RegisterUserInteractor> registerUserInteractorProvider;

    private Provider<LoadDataInteractor> loadDataInteractorProvider;

    private Provider<SaveMeasurementInteractor> saveMeasurementInteractorProvider;

    private Provider<RegisterPresenter> providesRegisterPresenterProvider;

    private RegisterActivitySubcomponentImpl(RegisterActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(RegisterActivity activity) {
      this.registerUserInteractorProvider =
          RegisterUserInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      this.loadDataInteractorProvider =
          LoadDataInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      this.saveMeasurementInteractorProvider =
          SaveMeasurementInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.providesRegisterPresenterProvider =
          DoubleCheck.provider(
              RegisterModule_ProvidesRegisterPresenterFactory.create(
                  registerUserInteractorProvider,
                  loadDataInteractorProvider,
                  saveMeasurementInteractorProvider,
                  provideErrorMessageFactoryProvider));
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * Injects the dispatcher, the presenter, KeyboardUtils and EmailValidator.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      RegisterActivity_MembersInjector.injectMRegisterPresenter(
          instance, providesRegisterPresenterProvider.get());
      RegisterActivity_MembersInjector.injectMKeyboardUtils(
          instance, keyboardUtilsProvider.get());
      RegisterActivity_MembersInjector.injectMEmailValidator(
          instance, emailValidatorProvider.get());
      return instance;
    }
  }

  /**
   * Creates a TestActivity child after a null check.
   */
  private final class TestActivitySubcomponentFactory
      implements ActivityBuilder_BindTestActivity.TestActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTestActivity.TestActivitySubcomponent create(TestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TestActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for TestActivity. It is the only child that builds its own repository, a TestRepository,
   * rather than using only the root UserRepository.
   */
  private final class TestActivitySubcomponentImpl
      implements ActivityBuilder_BindTestActivity.TestActivitySubcomponent {
    private Provider<TestMessageMapper> providesChatMessageMapperProvider;

    private Provider<TestRepository> providesTestRepositoryProvider;

    private Provider<LoadDietInteractor> loadDietInteractorProvider;

    private Provider<RegisterNewProgramInteractor> registerNewProgramInteractorProvider;

    private Provider<LoadProgramInteractor> loadProgramInteractorProvider;

    private Provider<LoadEvaMessagesInteractor> loadEvaMessagesInteractorProvider;

    private Provider<TestPresenter> providesTestPresenterProvider;

    private TestActivitySubcomponentImpl(TestActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(TestActivity activity) {
      // The mapper is memoized per child and must be assigned before the repository, which takes
      // it.
      this.providesChatMessageMapperProvider =
          DoubleCheck.provider(TestModule_ProvidesChatMessageMapperFactory.create());
      // TestRepository is built from the root context and the mapper above, and is memoized per
      // child. Each TestActivity therefore gets its own repository.
      this.providesTestRepositoryProvider =
          DoubleCheck.provider(
              TestModule_ProvidesTestRepositoryFactory.create(
                  provideApplicationContextProvider, providesChatMessageMapperProvider));
      this.loadDietInteractorProvider =
          LoadDietInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      this.registerNewProgramInteractorProvider =
          RegisterNewProgramInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      this.loadProgramInteractorProvider =
          LoadProgramInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Takes four providers: the TestRepository from this child, the two executor bindings, and
      // the root UserRepository. Both repositories must already be assigned.
      this.loadEvaMessagesInteractorProvider =
          LoadEvaMessagesInteractor_Factory.create(
              providesTestRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      // Six inputs, among them Strings and the error factory. The four interactor providers must
      // all be set above.
      this.providesTestPresenterProvider =
          DoubleCheck.provider(
              TestModule_ProvidesTestPresenterFactory.create(
                  loadEvaMessagesInteractorProvider,
                  loadDietInteractorProvider,
                  registerNewProgramInteractorProvider,
                  loadProgramInteractorProvider,
                  provideErrorMessageFactoryProvider,
                  stringsProvider));
    }

    @Override
    public void inject(TestActivity activity) {
      injectTestActivity(activity);
    }

    /**
     * Injects the dispatcher, the presenter and KeyboardUtils. No EmailValidator is injected here.
     */
    private TestActivity injectTestActivity(TestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      TestActivity_MembersInjector.injectMTestPresenter(
          instance, providesTestPresenterProvider.get());
      TestActivity_MembersInjector.injectMKeyboardUtils(instance, keyboardUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Creates a RestorePasswordActivity child after a null check.
   */
  private final class RestorePasswordActivitySubcomponentFactory
      implements ActivityBuilder_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilder_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent create(
        RestorePasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RestorePasswordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for RestorePasswordActivity: one restore interactor feeds a memoized presenter along
   * with the error factory.
   */
  private final class RestorePasswordActivitySubcomponentImpl
      implements ActivityBuilder_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent {
    private Provider<RestorePasswordInteractor> restorePasswordInteractorProvider;

    private Provider<RestorePasswordPresenter> providesRestorePresenterProvider;

    private RestorePasswordActivitySubcomponentImpl(RestorePasswordActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(RestorePasswordActivity activity) {
      this.restorePasswordInteractorProvider =
          RestorePasswordInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      this.providesRestorePresenterProvider =
          DoubleCheck.provider(
              RestoreModule_ProvidesRestorePresenterFactory.create(
                  restorePasswordInteractorProvider, provideErrorMessageFactoryProvider));
    }

    @Override
    public void inject(RestorePasswordActivity activity) {
      injectRestorePasswordActivity(activity);
    }

    /**
     * Injects the dispatcher, the presenter, KeyboardUtils and EmailValidator.
     */
    private RestorePasswordActivity injectRestorePasswordActivity(
        RestorePasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      RestorePasswordActivity_MembersInjector.injectMRestorePasswordPresenter(
          instance, providesRestorePresenterProvider.get());
      RestorePasswordActivity_MembersInjector.injectMKeyboardUtils(
          instance, keyboardUtilsProvider.get());
      RestorePasswordActivity_MembersInjector.injectMEmailValidator(
          instance, emailValidatorProvider.get());
      return instance;
    }
  }

  /**
   * Creates a RestorePasswordConfirmActivity child after a null check.
   */
  private final class RestorePasswordConfirmActivitySubcomponentFactory
      implements ActivityBuilder_BindRestorePasswordConfirmActivity
              .RestorePasswordConfirmActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindRestorePasswordConfirmActivity.RestorePasswordConfirmActivitySubcomponent
        create(RestorePasswordConfirmActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RestorePasswordConfirmActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for RestorePasswordConfirmActivity: one confirmation interactor feeds a memoized
   * presenter along with the error factory.
   */
  private final class RestorePasswordConfirmActivitySubcomponentImpl
      implements ActivityBuilder_BindRestorePasswordConfirmActivity
              .RestorePasswordConfirmActivitySubcomponent {
    private Provider<RestorePasswordConfirmationInteractor>
        restorePasswordConfirmationInteractorProvider;

    private Provider<RestorePasswordConfirmPresenter> providesRestoreConfirmPresenterProvider;

    private RestorePasswordConfirmActivitySubcomponentImpl(RestorePasswordConfirmActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(RestorePasswordConfirmActivity activity) {
      this.restorePasswordConfirmationInteractorProvider =
          RestorePasswordConfirmationInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      this.providesRestoreConfirmPresenterProvider =
          DoubleCheck.provider(
              RestoreModule_ProvidesRestoreConfirmPresenterFactory.create(
                  restorePasswordConfirmationInteractorProvider, provideErrorMessageFactoryProvider));
    }

    @Override
    public void inject(RestorePasswordConfirmActivity activity) {
      injectRestorePasswordConfirmActivity(activity);
    }

    /**
     * Injects the same four kinds of field as the restore activity. The presenter member is named
     * injectMRestorePasswordPresenter here too.
     */
    private RestorePasswordConfirmActivity injectRestorePasswordConfirmActivity(
        RestorePasswordConfirmActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      RestorePasswordConfirmActivity_MembersInjector.injectMRestorePasswordPresenter(
          instance, providesRestoreConfirmPresenterProvider.get());
      RestorePasswordConfirmActivity_MembersInjector.injectMKeyboardUtils(
          instance, keyboardUtilsProvider.get());
      RestorePasswordConfirmActivity_MembersInjector.injectMEmailValidator(
          instance, emailValidatorProvider.get());
      return instance;
    }
  }

  /**
   * Creates a ProgramDetailsActivity child after a null check.
   */
  private final class ProgramDetailsActivitySubcomponentFactory
      implements ActivityBuilder_BindProgramDetailsActivity.ProgramDetailsActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilder_BindProgramDetailsActivity.ProgramDetailsActivitySubcomponent create(
        ProgramDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProgramDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for ProgramDetailsActivity. Its presenter takes only the program-loading interactor and
   * no error factory.
   */
  private final class ProgramDetailsActivitySubcomponentImpl
      implements ActivityBuilder_BindProgramDetailsActivity.ProgramDetailsActivitySubcomponent {
    private Provider<LoadProgramInteractor> loadProgramInteractorProvider;

    private Provider<ProgramDetailsPresenter> provideProgramDetailsPresenterProvider;

    private ProgramDetailsActivitySubcomponentImpl(ProgramDetailsActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ProgramDetailsActivity activity) {
      this.loadProgramInteractorProvider =
          LoadProgramInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      this.provideProgramDetailsPresenterProvider =
          DoubleCheck.provider(
              ProgramDetailsModule_ProvideProgramDetailsPresenterFactory.create(
                  loadProgramInteractorProvider));
    }

    @Override
    public void inject(ProgramDetailsActivity activity) {
      injectProgramDetailsActivity(activity);
    }

    /**
     * Injects the dispatcher, then the presenter.
     */
    private ProgramDetailsActivity injectProgramDetailsActivity(
        ProgramDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ProgramDetailsActivity_MembersInjector.injectMProgramDetailsPresenter(
          instance, provideProgramDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates a ProgramProductsActivity child after a null check.
   */
  private final class ProgramProductsActivitySubcomponentFactory
      implements ActivityBuilder_BindProgramProductsActivity.ProgramProductsActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilder_BindProgramProductsActivity.ProgramProductsActivitySubcomponent create(
        ProgramProductsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProgramProductsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for ProgramProductsActivity: loading the diet, marking a product partly purchased, and
   * updating program state feed a memoized presenter.
   */
  private final class ProgramProductsActivitySubcomponentImpl
      implements ActivityBuilder_BindProgramProductsActivity.ProgramProductsActivitySubcomponent {
    private Provider<LoadProgramDietInteractor> loadProgramDietInteractorProvider;

    private Provider<SetProductPartiallyPurchasedLocalInteractor>
        setProductPartiallyPurchasedLocalInteractorProvider;

    private Provider<UpdateProgramStateInteractor> updateProgramStateInteractorProvider;

    private Provider<ProgramProductsPresenter> provideProgramProductsPresenterProvider;

    private ProgramProductsActivitySubcomponentImpl(ProgramProductsActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ProgramProductsActivity activity) {
      this.loadProgramDietInteractorProvider =
          LoadProgramDietInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      this.setProductPartiallyPurchasedLocalInteractorProvider =
          SetProductPartiallyPurchasedLocalInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      // Like its twin in the ProgramStarted child, this one takes the concrete UserDataRepository
      // provider rather than the UserRepository binding.
      this.updateProgramStateInteractorProvider =
          UpdateProgramStateInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              userDataRepositoryProvider);
      this.provideProgramProductsPresenterProvider =
          DoubleCheck.provider(
              ProgramProductsModule_ProvideProgramProductsPresenterFactory.create(
                  loadProgramDietInteractorProvider,
                  setProductPartiallyPurchasedLocalInteractorProvider,
                  updateProgramStateInteractorProvider));
    }

    @Override
    public void inject(ProgramProductsActivity activity) {
      injectProgramProductsActivity(activity);
    }

    /**
     * Injects the dispatcher, the presenter and Strings.
     */
    private ProgramProductsActivity injectProgramProductsActivity(
        ProgramProductsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ProgramProductsActivity_MembersInjector.injectMProgramProductsPresenter(
          instance, provideProgramProductsPresenterProvider.get());
      ProgramProductsActivity_MembersInjector.injectMStrings(instance, stringsProvider.get());
      return instance;
    }
  }

  /**
   * Creates a TipsActivity child after a null check.
   */
  private final class TipsActivitySubcomponentFactory
      implements ActivityBuilder_BindTipsActivity.TipsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTipsActivity.TipsActivitySubcomponent create(TipsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TipsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for TipsActivity: one tip-loading interactor feeds a memoized presenter, with no error
   * factory.
   */
  private final class TipsActivitySubcomponentImpl
      implements ActivityBuilder_BindTipsActivity.TipsActivitySubcomponent {
    private Provider<LoadTipsInteractor> loadTipsInteractorProvider;

    private Provider<TipsPresenter> provideTipsPresenterProvider;

    private TipsActivitySubcomponentImpl(TipsActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(TipsActivity activity) {
      this.loadTipsInteractorProvider =
          LoadTipsInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.provideTipsPresenterProvider =
          DoubleCheck.provider(
              TipsModule_ProvideTipsPresenterFactory.create(loadTipsInteractorProvider));
    }

    @Override
    public void inject(TipsActivity activity) {
      injectTipsActivity(activity);
    }

    /**
     * Injects the dispatcher, then the presenter.
     */
    private TipsActivity injectTipsActivity(TipsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      TipsActivity_MembersInjector.injectMTipsPresenter(instance, provideTipsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates a FoodReplacementsActivity child after a null check.
   */
  private final class FoodReplacementsActivitySubcomponentFactory
      implements ActivityBuilder_BindFoodReplacementsActivity.FoodReplacementsActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilder_BindFoodReplacementsActivity.FoodReplacementsActivitySubcomponent create(
        FoodReplacementsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FoodReplacementsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for FoodReplacementsActivity: loading replacements and replacing food feed a memoized
   * presenter with the error factory.
   */
  private final class FoodReplacementsActivitySubcomponentImpl
      implements ActivityBuilder_BindFoodReplacementsActivity.FoodReplacementsActivitySubcomponent {
    private Provider<LoadFoodReplacementsInteractor> loadFoodReplacementsInteractorProvider;

    private Provider<ReplaceFoodInteractor> replaceFoodInteractorProvider;

    private Provider<FoodReplacementsPresenter> provideFoodReplacementsPresenterProvider;

    private FoodReplacementsActivitySubcomponentImpl(FoodReplacementsActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(FoodReplacementsActivity activity) {
      this.loadFoodReplacementsInteractorProvider =
          LoadFoodReplacementsInteractor_Factory.create(
              provideUserRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      this.replaceFoodInteractorProvider =
          ReplaceFoodInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.provideFoodReplacementsPresenterProvider =
          DoubleCheck.provider(
              FoodModule_ProvideFoodReplacementsPresenterFactory.create(
                  loadFoodReplacementsInteractorProvider,
                  replaceFoodInteractorProvider,
                  provideErrorMessageFactoryProvider));
    }

    @Override
    public void inject(FoodReplacementsActivity activity) {
      injectFoodReplacementsActivity(activity);
    }

    /**
     * Injects the dispatcher, the presenter and Strings.
     */
    private FoodReplacementsActivity injectFoodReplacementsActivity(
        FoodReplacementsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      FoodReplacementsActivity_MembersInjector.injectMFoodReplacementsPresenter(
          instance, provideFoodReplacementsPresenterProvider.get());
      FoodReplacementsActivity_MembersInjector.injectMStrings(instance, stringsProvider.get());
      return instance;
    }
  }

  /**
   * Creates an ExercisesActivity child after a null check.
   */
  private final class ExercisesActivitySubcomponentFactory
      implements ActivityBuilder_BindExercisesActivity.ExercisesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindExercisesActivity.ExercisesActivitySubcomponent create(
        ExercisesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExercisesActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for ExercisesActivity: loading exercises and adding or removing one feed a memoized
   * presenter with the error factory.
   */
  private final class ExercisesActivitySubcomponentImpl
      implements ActivityBuilder_BindExercisesActivity.ExercisesActivitySubcomponent {
    private Provider<LoadExercisesInteractor> loadExercisesInteractorProvider;

    private Provider<AddOrRemoveExerciseInteractor> addOrRemoveExerciseInteractorProvider;

    private Provider<ExercisesPresenter> provideExercisesPresenterProvider;

    private ExercisesActivitySubcomponentImpl(ExercisesActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ExercisesActivity activity) {
      this.loadExercisesInteractorProvider =
          LoadExercisesInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.addOrRemoveExerciseInteractorProvider =
          AddOrRemoveExerciseInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.provideExercisesPresenterProvider =
          DoubleCheck.provider(
              ExerciseModule_ProvideExercisesPresenterFactory.create(
                  loadExercisesInteractorProvider,
                  addOrRemoveExerciseInteractorProvider,
                  provideErrorMessageFactoryProvider));
    }

    @Override
    public void inject(ExercisesActivity activity) {
      injectExercisesActivity(activity);
    }

    /**
     * Injects the dispatcher, then the presenter.
     */
    private ExercisesActivity injectExercisesActivity(ExercisesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ExercisesActivity_MembersInjector.injectMExercisesPresenter(
          instance, provideExercisesPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates an EditProfileActivity child after a null check.
   */
  private final class EditProfileActivitySubcomponentFactory
      implements ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent create(
        EditProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for EditProfileActivity: loading the user, setting the name and updating the password
   * feed an EditProfilePresenter, held in the field named provideProfilePresenterProvider.
   */
  private final class EditProfileActivitySubcomponentImpl
      implements ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent {
    private Provider<LoadUserInteractor> loadUserInteractorProvider;

    private Provider<SetNameInteractor> setNameInteractorProvider;

    private Provider<UpdatePasswordInteractor> updatePasswordInteractorProvider;

    private Provider<EditProfilePresenter> provideProfilePresenterProvider;

    private EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(EditProfileActivity activity) {
      this.loadUserInteractorProvider =
          LoadUserInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.setNameInteractorProvider =
          SetNameInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.updatePasswordInteractorProvider =
          UpdatePasswordInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.provideProfilePresenterProvider =
          DoubleCheck.provider(
              EditProfileModule_ProvideProfilePresenterFactory.create(
                  loadUserInteractorProvider,
                  setNameInteractorProvider,
                  updatePasswordInteractorProvider,
                  provideErrorMessageFactoryProvider));
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * Injects the dispatcher, then the presenter, through the member injector's injectMPresenter.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      EditProfileActivity_MembersInjector.injectMPresenter(
          instance, provideProfilePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates a SettingsActivity child after a null check.
   */
  private final class SettingsActivitySubcomponentFactory
      implements ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for SettingsActivity. Four interactors, including logout, feed a memoized presenter, and
   * no error factory is passed.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent {
    private Provider<LoadProgramNameInteractor> loadProgramNameInteractorProvider;

    private Provider<LoadSettingsInteractor> loadSettingsInteractorProvider;

    private Provider<SaveSettingsInteractor> saveSettingsInteractorProvider;

    private Provider<LogoutUserInteractor> logoutUserInteractorProvider;

    private Provider<SettingsPresenter> provideSettingsPresenterProvider;

    private SettingsActivitySubcomponentImpl(SettingsActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SettingsActivity activity) {
      this.loadProgramNameInteractorProvider =
          LoadProgramNameInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.loadSettingsInteractorProvider =
          LoadSettingsInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.saveSettingsInteractorProvider =
          SaveSettingsInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.logoutUserInteractorProvider =
          LogoutUserInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.provideSettingsPresenterProvider =
          DoubleCheck.provider(
              SettingsModule_ProvideSettingsPresenterFactory.create(
                  loadProgramNameInteractorProvider,
                  loadSettingsInteractorProvider,
                  saveSettingsInteractorProvider,
                  logoutUserInteractorProvider));
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Injects the dispatcher, then the presenter.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      SettingsActivity_MembersInjector.injectMPresenter(
          instance, provideSettingsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates a PictureActivity child after a null check.
   */
  private final class PictureActivitySubcomponentFactory
      implements ActivityBuilder_BindPictureActivity.PictureActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPictureActivity.PictureActivitySubcomponent create(
        PictureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PictureActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for PictureActivity: one interactor for deleting progress pictures feeds a memoized
   * presenter with the error factory.
   */
  private final class PictureActivitySubcomponentImpl
      implements ActivityBuilder_BindPictureActivity.PictureActivitySubcomponent {
    private Provider<DeleteProgressPictureInteractor> deleteProgressPictureInteractorProvider;

    private Provider<PicturePresenter> providePicturePresenterProvider;

    private PictureActivitySubcomponentImpl(PictureActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(PictureActivity activity) {
      this.deleteProgressPictureInteractorProvider =
          DeleteProgressPictureInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.providePicturePresenterProvider =
          DoubleCheck.provider(
              PictureModule_ProvidePicturePresenterFactory.create(
                  deleteProgressPictureInteractorProvider, provideErrorMessageFactoryProvider));
    }

    @Override
    public void inject(PictureActivity activity) {
      injectPictureActivity(activity);
    }

    /**
     * Injects the dispatcher, then the presenter.
     */
    private PictureActivity injectPictureActivity(PictureActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      PictureActivity_MembersInjector.injectMPresenter(
          instance, providePicturePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates a QuestionActivity child after a null check.
   */
  private final class QuestionActivitySubcomponentFactory
      implements ActivityBuilder_BindQuestionActivity.QuestionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindQuestionActivity.QuestionActivitySubcomponent create(
        QuestionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new QuestionActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Child for QuestionActivity: loading and sending questions feed a QuestionPresenter, held in
   * the field named provideSettingsPresenterProvider.
   */
  private final class QuestionActivitySubcomponentImpl
      implements ActivityBuilder_BindQuestionActivity.QuestionActivitySubcomponent {
    private Provider<LoadQuestionsInteractor> loadQuestionsInteractorProvider;

    private Provider<SendQuestionInteractor> sendQuestionInteractorProvider;

    private Provider<QuestionPresenter> provideSettingsPresenterProvider;

    private QuestionActivitySubcomponentImpl(QuestionActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(QuestionActivity activity) {
      this.loadQuestionsInteractorProvider =
          LoadQuestionsInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.sendQuestionInteractorProvider =
          SendQuestionInteractor_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              provideUserRepositoryProvider);
      this.provideSettingsPresenterProvider =
          DoubleCheck.provider(
              QuestionModule_ProvideSettingsPresenterFactory.create(
                  loadQuestionsInteractorProvider, sendQuestionInteractorProvider, provideErrorMessageFactoryProvider));
    }

    @Override
    public void inject(QuestionActivity activity) {
      injectQuestionActivity(activity);
    }

    /**
     * Injects the dispatcher, then the presenter.
     */
    private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      QuestionActivity_MembersInjector.injectMPresenter(
          instance, provideSettingsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates a NotificationReceiver child after a null check. The factory is looked up through the
   * root map under NotificationReceiver.class.
   */
  private final class NotificationReceiverSubcomponentFactory
      implements ReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent
          .Factory {
    @Override
    public ReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent create(
        NotificationReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new NotificationReceiverSubcomponentImpl(receiver);
    }
  }

  /**
   * Child for NotificationReceiver. It has no providers of its own, and its constructor ignores
   * the receiver argument, because everything it injects is a root singleton.
   */
  private final class NotificationReceiverSubcomponentImpl
      implements ReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent {
    private NotificationReceiverSubcomponentImpl(NotificationReceiver receiver) {}

    @Override
    public void inject(NotificationReceiver receiver) {
      injectNotificationReceiver(receiver);
    }

    /**
     * Fills five fields from root singletons: the meal, settings, app state and programs caches,
     * and NotificationManager. No dispatching injector is set on the receiver.
     */
    private NotificationReceiver injectNotificationReceiver(NotificationReceiver instance) {
      NotificationReceiver_MembersInjector.injectMMealCache(
          instance, provideMealCacheProvider.get());
      NotificationReceiver_MembersInjector.injectMSettingsCache(
          instance, provideSettingsCacheProvider.get());
      NotificationReceiver_MembersInjector.injectMAppStateCache(
          instance, provideAppStateCacheProvider.get());
      NotificationReceiver_MembersInjector.injectMProgramCache(
          instance, provideProgramsCacheProvider.get());
      NotificationReceiver_MembersInjector.injectMNotificationManager(
          instance, notificationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates a DeviceStartedReceiver child after a null check.
   */
  private final class DeviceStartedReceiverSubcomponentFactory
      implements ReceiverModule_ContributesDeviceStartedReceiver.DeviceStartedReceiverSubcomponent
          .Factory {
    @Override
    public ReceiverModule_ContributesDeviceStartedReceiver.DeviceStartedReceiverSubcomponent
        create(DeviceStartedReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new DeviceStartedReceiverSubcomponentImpl(receiver);
    }
  }

  /**
   * Child for DeviceStartedReceiver. It holds nothing and only forwards root singletons.
   */
  private final class DeviceStartedReceiverSubcomponentImpl
      implements ReceiverModule_ContributesDeviceStartedReceiver.DeviceStartedReceiverSubcomponent {
    private DeviceStartedReceiverSubcomponentImpl(DeviceStartedReceiver receiver) {}

    @Override
    public void inject(DeviceStartedReceiver receiver) {
      injectDeviceStartedReceiver(receiver);
    }

    /**
     * Injects just the meal cache and NotificationManager, a subset of what NotificationReceiver
     * receives.
     */
    private DeviceStartedReceiver injectDeviceStartedReceiver(DeviceStartedReceiver instance) {
      DeviceStartedReceiver_MembersInjector.injectMMealCache(instance, provideMealCacheProvider.get());
      DeviceStartedReceiver_MembersInjector.injectMNotificationManager(
          instance, notificationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates a SlimNotificationJobService child after a null check.
   */
  private final class SlimNotificationJobServiceSubcomponentFactory
      implements ReceiverModule_ContributesSlimNotificationJobService
              .SlimNotificationJobServiceSubcomponent.Factory {
    @Override
    public ReceiverModule_ContributesSlimNotificationJobService.SlimNotificationJobServiceSubcomponent
        create(SlimNotificationJobService service) {
      Preconditions.checkNotNull(service);
      return new SlimNotificationJobServiceSubcomponentImpl(service);
    }
  }

  /**
   * Child for SlimNotificationJobService. It has no state, and its constructor ignores the
   * service.
   */
  private final class SlimNotificationJobServiceSubcomponentImpl
      implements ReceiverModule_ContributesSlimNotificationJobService
              .SlimNotificationJobServiceSubcomponent {
    private SlimNotificationJobServiceSubcomponentImpl(SlimNotificationJobService service) {}

    @Override
    public void inject(SlimNotificationJobService service) {
      injectSlimNotificationJobService(service);
    }

    /**
     * Injects the same five root singletons as NotificationReceiver, in the same order, so both
     * work over identical cache and NotificationManager instances.
     */
    private SlimNotificationJobService injectSlimNotificationJobService(
        SlimNotificationJobService instance) {
      SlimNotificationJobService_MembersInjector.injectMMealCache(
          instance, provideMealCacheProvider.get());
      SlimNotificationJobService_MembersInjector.injectMSettingsCache(
          instance, provideSettingsCacheProvider.get());
      SlimNotificationJobService_MembersInjector.injectMAppStateCache(
          instance, provideAppStateCacheProvider.get());
      SlimNotificationJobService_MembersInjector.injectMProgramCache(
          instance, provideProgramsCacheProvider.get());
      SlimNotificationJobService_MembersInjector.injectMNotificationManager(
          instance, notificationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates a MyFirebaseMessagingService child after a null check.
   */
  private final class MyFirebaseMessagingServiceSubcomponentFactory
      implements ReceiverModule_ContributesMyFirebaseMessagingService
              .MyFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public ReceiverModule_ContributesMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent
        create(MyFirebaseMessagingService service) {
      Preconditions.checkNotNull(service);
      return new MyFirebaseMessagingServiceSubcomponentImpl(service);
    }
  }

  /**
   * Child for MyFirebaseMessagingService. It keeps no provider field and builds its single
   * dependency on demand.
   */
  private final class MyFirebaseMessagingServiceSubcomponentImpl
      implements ReceiverModule_ContributesMyFirebaseMessagingService
              .MyFirebaseMessagingServiceSubcomponent {
    private MyFirebaseMessagingServiceSubcomponentImpl(MyFirebaseMessagingService service) {}

    @Override
    public void inject(MyFirebaseMessagingService service) {
      injectMyFirebaseMessagingService(service);
    }

    /**
     * Injects one field, a push registration interactor built fresh for this call.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectMRegisterPushInteractor(
          instance, registerPushInteractorProvider());
      return instance;
    }

    /**
     * Resolves the three root singletons with get() right away and passes them to the interactor's
     * constructor. Each injection therefore yields a new interactor over the shared executor, UI
     * thread binding and repository.
     */
    private RegisterPushInteractor registerPushInteractorProvider() {
      return RegisterPushInteractor_Factory.newInstance(
          provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(),
          provideUserRepositoryProvider.get());
    }
  }
}
