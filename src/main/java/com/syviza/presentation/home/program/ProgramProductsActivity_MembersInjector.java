/*
 * Fills the activity's injected fields from three providers. injectMembers first sets the base
 * activity's Android injector, then the presenter and the strings helper, calling each provider
 * once per call. The static inject methods assign the fields directly from another class, so those
 * fields need at least package access and cannot be private.
 */
package com.syviza.presentation.home.program;

import com.syviza.utils.Strings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProgramProductsActivity_MembersInjector implements MembersInjector<ProgramProductsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProgramProductsPresenter> mProgramProductsPresenterProvider;

  private final Provider<Strings> mStringsProvider;

  public ProgramProductsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramProductsPresenter> mProgramProductsPresenterProvider,
      Provider<Strings> mStringsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mProgramProductsPresenterProvider = mProgramProductsPresenterProvider;
    this.mStringsProvider = mStringsProvider;
  }

  public static MembersInjector<ProgramProductsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramProductsPresenter> mProgramProductsPresenterProvider,
      Provider<Strings> mStringsProvider) {
    // Same as calling the constructor. The providers are only stored here, so nothing is fetched
    // until injectMembers runs.
    return new ProgramProductsActivity_MembersInjector(androidInjectorProvider, mProgramProductsPresenterProvider, mStringsProvider);
  }

  @Override
  public void injectMembers(ProgramProductsActivity instance) {
    // Each get() may return a new or a shared instance, depending on how the provider's binding is
    // scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMProgramProductsPresenter(instance, mProgramProductsPresenterProvider.get());
    injectMStrings(instance, mStringsProvider.get());
  }

  public static void injectMProgramProductsPresenter(ProgramProductsActivity instance,
      ProgramProductsPresenter mProgramProductsPresenter) {
    instance.mProgramProductsPresenter = mProgramProductsPresenter;
  }

  public static void injectMStrings(ProgramProductsActivity instance, Strings mStrings) {
    instance.mStrings = mStrings;
  }
}
