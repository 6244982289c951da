/*
 * Fills the injected fields of ExercisesActivity from two providers. injectMembers first sets the
 * base class's Android injector and then the presenter, calling get() on each provider every time
 * it runs.
 */
package com.syviza.presentation.exercise;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ExercisesActivity_MembersInjector implements MembersInjector<ExercisesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ExercisesPresenter> mExercisesPresenterProvider;

  public ExercisesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ExercisesPresenter> mExercisesPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mExercisesPresenterProvider = mExercisesPresenterProvider;
  }

  public static MembersInjector<ExercisesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ExercisesPresenter> mExercisesPresenterProvider) {
    return new ExercisesActivity_MembersInjector(androidInjectorProvider, mExercisesPresenterProvider);
  }

  @Override
  public void injectMembers(ExercisesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMExercisesPresenter(instance, mExercisesPresenterProvider.get());
  }

  public static void injectMExercisesPresenter(
      ExercisesActivity instance, ExercisesPresenter mExercisesPresenter) {
    // Writes the field directly, so mExercisesPresenter must stay non-private for this
    // same-package class to reach it.
    instance.mExercisesPresenter = mExercisesPresenter;
  }
}
