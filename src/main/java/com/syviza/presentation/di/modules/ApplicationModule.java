/*
 * Declares the app-wide singletons: the Room database, the per-domain caches built on it, the HTTP
 * stack, and bindings from domain interfaces to data-layer classes. Stored data flows from the
 * Room database into each cache. Network calls go from RestApi through Retrofit to an OkHttpClient
 * whose AuthorizationInterceptor is built from SessionKeyCache. Every provider is @Singleton, so
 * each type is built once per component and shared by all consumers. The last three methods just
 * return their argument, binding an interface to its implementation.
 */
package com.syviza.presentation.di.modules;

import android.content.Context;

import androidx.room.Room;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.syviza.SlimApplication;
import com.syviza.data.api.AuthorizationInterceptor;
import com.syviza.data.api.RestApi;
import com.syviza.data.cache.AppStateCache;
import com.syviza.data.cache.AppStateCacheImpl;
import com.syviza.data.cache.DairyDayCache;
import com.syviza.data.cache.DairyDayCacheImpl;
import com.syviza.data.cache.ExercisesCache;
import com.syviza.data.cache.ExercisesCacheImpl;
import com.syviza.data.cache.FoodCache;
import com.syviza.data.cache.FoodCacheImpl;
import com.syviza.data.cache.MealCache;
import com.syviza.data.cache.MealCacheImpl;
import com.syviza.data.cache.ProgramCache;
import com.syviza.data.cache.ProgramCacheImpl;
import com.syviza.data.cache.SessionKeyCache;
import com.syviza.data.cache.SessionKeyCacheImpl;
import com.syviza.data.cache.SettingsCache;
import com.syviza.data.cache.SettingsCacheImpl;
import com.syviza.data.cache.TipCache;
import com.syviza.data.cache.TipCacheImpl;
import com.syviza.data.cache.UserCache;
import com.syviza.data.cache.UserCacheImpl;
import com.syviza.data.db.AppDatabase;
import com.syviza.data.executor.JobExecutor;
import com.syviza.data.executor.UIThread;
import com.syviza.data.repository.user.UserDataRepository;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;
import com.syviza.notification.NotificationManager;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.utils.DateUtils;
import com.syviza.utils.MealUtils;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApplicationModule {

    @Provides
    @Singleton
    ProgramCache provideProgramsCache(AppDatabase database) {
        return new ProgramCacheImpl(database);
    }

    @Provides
    @Singleton
    DairyDayCache provideDairyDayCache(AppDatabase database, ProgramCache cache, AppStateCache appStateCache, DateUtils dateUtils) {
        return new DairyDayCacheImpl(database, cache, appStateCache, dateUtils);
    }

    @Provides
    @Singleton
    SessionKeyCache provideSessionKeyCache(AppDatabase database) {
        // This cache gets only the session key DAO instead of the whole database.
        return new SessionKeyCacheImpl(database.getSessionKeyDao());
    }

    @Provides
    @Singleton
    UserCache provideUserCache(AppDatabase database) {
        return new UserCacheImpl(database);
    }

    @Provides
    @Singleton
    MealCache provideMealCache(AppDatabase database, MealUtils mealUtils, NotificationManager notificationManager) {
        return new MealCacheImpl(database, mealUtils, notificationManager);
    }

    @Provides
    @Singleton
    FoodCache provideFoodCache(AppDatabase database) {
        return new FoodCacheImpl(database);
    }

    @Provides
    @Singleton
    TipCache provideTipCache(AppDatabase database) {
        return new TipCacheImpl(database);
    }

    @Provides
    @Singleton
    ExercisesCache provideExercisesCache(AppDatabase database) {
        return new ExercisesCacheImpl(database);
    }

    @Provides
    @Singleton
    SettingsCache provideSettingsCache(AppDatabase database) {
        return new SettingsCacheImpl(database);
    }

    @Provides
    @Singleton
    AppStateCache provideAppStateCache(AppDatabase database) {
        return new AppStateCacheImpl(database);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(AuthorizationInterceptor authorizationInterceptor) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Connect and read timeouts are 30 seconds each; the write timeout keeps OkHttp's default.
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Application interceptors run in the order they are added, so the authorization
        // interceptor handles each request before the logging one does; at level NONE the logging
        // interceptor records nothing.
        httpClientBuilder.addInterceptor(authorizationInterceptor);
        httpClientBuilder.addInterceptor(logging);
        return httpClientBuilder.build();
    }


    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttp) {
        // The base URL comes from the syviza.api.url system property, with the literal as fallback
        // when it is unset; Gson converts bodies and the RxJava2 adapter lets RestApi methods
        // return Rx types.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("syviza.api.url", "https://api.fitness-app.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttp)
                .build();
    }

    @Provides
    @Singleton
    RestApi provideRestApi(Retrofit retrofit, AuthorizationInterceptor authorizationInterceptor) {
        RestApi api = retrofit.create(RestApi.class);
        // This closes a dependency cycle: the interceptor is needed to build the client, the
        // client to build Retrofit, and Retrofit to create RestApi, so the API is handed
        // afterwards to the same singleton interceptor rather than through its constructor.
        authorizationInterceptor.setApiService(api);
        return api;
    }


    @Provides
    @Singleton
    AuthorizationInterceptor provideAuthorizationInterceptor(SessionKeyCache cache) {
        return new AuthorizationInterceptor(cache);
    };

    @Provides
    @Singleton
    ErrorMessageFactory provideErrorMessageFactory(Context context) {
        return new ErrorMessageFactory(context);
    }

    @Provides
    @Singleton
    AppDatabase provideAppDatabase(Context context) {
        // Opens database.db with main-thread queries allowed; when the schema version changes
        // without a migration, Room drops and recreates the tables and the stored data is lost.
        return Room.databaseBuilder(context, AppDatabase.class, "database.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    Context provideApplicationContext(SlimApplication application) {
        // The application object itself is bound as Context, so every consumer of this binding
        // holds the application and not an activity.
        return application;
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        // Binds the domain interface to the data-layer instance Dagger supplies; ThreadExecutor
        // and UserRepository below follow the same pattern.
        return uiThread;
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }


    @Provides
    @Singleton
    UserRepository provideUserRepository(UserDataRepository userDataRepository) {
        return userDataRepository;
    }
}
