/*
 * Lists, with one abstract method per activity, the screens that use dagger-android injection. For
 * each method Dagger creates an activity-scoped subcomponent that installs the named module, and
 * it registers that subcomponent's factory under the activity class in the map the application
 * component consumes. These methods are never called at runtime: the return type picks the
 * activity and the annotation's modules pick its graph. To add a screen, add a method here; an
 * activity with no entry fails when it asks to be injected, because no factory is keyed to its
 * class.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.exercise.ExercisesActivity;
import com.syviza.presentation.exercise.di.ExerciseModule;
import com.syviza.presentation.food.FoodReplacementsActivity;
import com.syviza.presentation.food.di.FoodModule;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.home.di.HomeFragmentProvider;
import com.syviza.presentation.home.profile.EditProfileActivity;
import com.syviza.presentation.home.profile.di.EditProfileModule;
import com.syviza.presentation.home.profile.picture.PictureActivity;
import com.syviza.presentation.home.profile.picture.di.PictureModule;
import com.syviza.presentation.home.program.ProgramProductsActivity;
import com.syviza.presentation.home.program.di.ProgramProductsModule;
import com.syviza.presentation.home.program.programdetails.ProgramDetailsActivity;
import com.syviza.presentation.home.program.programdetails.di.ProgramDetailsModule;
import com.syviza.presentation.question.QuestionActivity;
import com.syviza.presentation.question.di.QuestionModule;
import com.syviza.presentation.settings.SettingsActivity;
import com.syviza.presentation.settings.di.SettingsModule;
import com.syviza.presentation.splash.SplashActivity;
import com.syviza.presentation.splash.di.SplashModule;
import com.syviza.presentation.tips.TipsActivity;
import com.syviza.presentation.tips.di.TipsModule;
import com.syviza.presentation.welcome.login.LoginActivity;
import com.syviza.presentation.welcome.login.di.LoginModule;
import com.syviza.presentation.welcome.register.RegisterActivity;
import com.syviza.presentation.welcome.register.di.RegisterModule;
import com.syviza.presentation.welcome.register.test.TestActivity;
import com.syviza.presentation.welcome.register.test.di.TestModule;
import com.syviza.presentation.welcome.restore.RestorePasswordActivity;
import com.syviza.presentation.welcome.restore.RestorePasswordConfirmActivity;
import com.syviza.presentation.welcome.restore.di.RestoreModule;

import dagger.android.ContributesAndroidInjector;

/**
 * Module that injects all activities' {@link javax.inject.Inject @Inject} fields.
 * Dagger generates a subcomponent for each listed {@link ActivityBuilder method}.
 */
@dagger.Module
public abstract class ActivityBuilder {

    @PerActivity
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity bindLoginActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = QuestionModule.class)
    abstract QuestionActivity bindQuestionActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = RegisterModule.class)
    abstract RegisterActivity bindRegisterActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = TestModule.class)
    abstract TestActivity bindTestActivity();

    /**
     * HomeActivity's graph installs HomeFragmentProvider rather than a module named after the
     * activity; its bindings are reachable only while a HomeActivity is being injected.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = HomeFragmentProvider.class)
    abstract HomeActivity bindHomeActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = ProgramDetailsModule.class)
    abstract ProgramDetailsActivity bindProgramDetailsActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = ProgramProductsModule.class)
    abstract ProgramProductsActivity bindProgramProductsActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = PictureModule.class)
    abstract PictureActivity bindPictureActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = TipsModule.class)
    abstract TipsActivity bindTipsActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = ExerciseModule.class)
    abstract ExercisesActivity bindExercisesActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = FoodModule.class)
    abstract FoodReplacementsActivity bindFoodReplacementsActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = EditProfileModule.class)
    abstract EditProfileActivity bindEditProfileActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = RestoreModule.class)
    abstract RestorePasswordActivity bindRestorePasswordActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = RestoreModule.class)
    abstract RestorePasswordConfirmActivity bindRestorePasswordConfirmActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = SettingsModule.class)
    abstract SettingsActivity bindSettingsActivity();

    /**
     * The entries are independent, so their order does not matter; two methods returning the same
     * activity class would clash on the class map key and stop the build.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = SplashModule.class)
    abstract SplashActivity bindSplashActivity();
}
