/*
 * Fills the injectable fields of a FoodReplacementsActivity from three providers. injectMembers
 * first sets the Android injector through the DaggerAppCompatActivity member injector, then the
 * presenter and the Strings helper. Each of these goes through a static method that writes the
 * package-visible field directly. Every injectMembers call asks each provider for a value, so
 * whether activities share a presenter depends on how those providers are scoped.
 */
package com.syviza.presentation.food;

import com.syviza.utils.Strings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FoodReplacementsActivity_MembersInjector implements MembersInjector<FoodReplacementsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FoodReplacementsPresenter> mFoodReplacementsPresenterProvider;

  private final Provider<Strings> mStringsProvider;

  public FoodReplacementsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FoodReplacementsPresenter> mFoodReplacementsPresenterProvider,
      Provider<Strings> mStringsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mFoodReplacementsPresenterProvider = mFoodReplacementsPresenterProvider;
    this.mStringsProvider = mStringsProvider;
  }

  public static MembersInjector<FoodReplacementsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FoodReplacementsPresenter> mFoodReplacementsPresenterProvider,
      Provider<Strings> mStringsProvider) {
    return new FoodReplacementsActivity_MembersInjector(
        androidInjectorProvider,
        mFoodReplacementsPresenterProvider,
        mStringsProvider);
  }

  @Override
  public void injectMembers(FoodReplacementsActivity instance) {
    // The superclass's field is filled before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMFoodReplacementsPresenter(instance, mFoodReplacementsPresenterProvider.get());
    injectMStrings(instance, mStringsProvider.get());
  }

  /**
   * This is public and static so other injection code can set this one field without building the
   * whole injector, which requires the field to stay non-private.
   */
  public static void injectMFoodReplacementsPresenter(FoodReplacementsActivity instance,
      FoodReplacementsPresenter mFoodReplacementsPresenter) {
    instance.mFoodReplacementsPresenter = mFoodReplacementsPresenter;
  }

  public static void injectMStrings(FoodReplacementsActivity instance, Strings mStrings) {
    instance.mStrings = mStrings;
  }
}
