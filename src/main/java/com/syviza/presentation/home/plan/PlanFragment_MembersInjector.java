/*
 * Fills PlanFragment's injected fields from providers: the Android injector from its base class,
 * then the presenter and the Strings helper. create and the constructor only store the three
 * providers. Each injectMembers call takes a value from every provider and writes it straight into
 * the fragment's package-private fields. The static inject methods let other code set one field on
 * its own.
 */
package com.syviza.presentation.home.plan;

import com.syviza.utils.Strings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PlanPresenter> mPlanPresenterProvider;

  private final Provider<Strings> mStringsProvider;

  public PlanFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PlanPresenter> mPlanPresenterProvider,
      Provider<Strings> mStringsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPlanPresenterProvider = mPlanPresenterProvider;
    this.mStringsProvider = mStringsProvider;
  }

  public static MembersInjector<PlanFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PlanPresenter> mPlanPresenterProvider,
      Provider<Strings> mStringsProvider) {
    return new PlanFragment_MembersInjector(androidInjectorProvider, mPlanPresenterProvider, mStringsProvider);
  }

  @Override
  public void injectMembers(PlanFragment instance) {
    // The base class field is set first, then the two fields PlanFragment declares.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPlanPresenter(instance, mPlanPresenterProvider.get());
    injectMStrings(instance, mStringsProvider.get());
  }

  public static void injectMPlanPresenter(PlanFragment instance, PlanPresenter mPlanPresenter) {
    instance.mPlanPresenter = mPlanPresenter;
  }

  public static void injectMStrings(PlanFragment instance, Strings mStrings) {
    instance.mStrings = mStrings;
  }
}
