/*
 * Fills a ProgramDetailsActivity's injected fields from Dagger providers. It sets the Android
 * injector kept by DaggerAppCompatActivity first, then the presenter.
 */
package com.syviza.presentation.home.program.programdetails;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProgramDetailsActivity_MembersInjector implements MembersInjector<ProgramDetailsActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call resolves both dependencies
   * at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProgramDetailsPresenter> mProgramDetailsPresenterProvider;

  public ProgramDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramDetailsPresenter> mProgramDetailsPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mProgramDetailsPresenterProvider = mProgramDetailsPresenterProvider;
  }

  public static MembersInjector<ProgramDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramDetailsPresenter> mProgramDetailsPresenterProvider) {
    return new ProgramDetailsActivity_MembersInjector(androidInjectorProvider, mProgramDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramDetailsActivity instance) {
    // The Android injector is set before the presenter, and each call takes both values from a
    // fresh get() on their providers.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMProgramDetailsPresenter(instance, mProgramDetailsPresenterProvider.get());
  }

  /**
   * The field is assigned directly, so mProgramDetailsPresenter must stay non-private and this
   * class must stay in the activity's package.
   */
  public static void injectMProgramDetailsPresenter(ProgramDetailsActivity instance,
      ProgramDetailsPresenter mProgramDetailsPresenter) {
    instance.mProgramDetailsPresenter = mProgramDetailsPresenter;
  }
}
