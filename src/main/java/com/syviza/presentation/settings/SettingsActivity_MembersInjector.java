/*
 * Dagger members injector for SettingsActivity. It first fills the Android injector used by the
 * DaggerAppCompatActivity base, then the mPresenter field, taking each value from its Provider at
 * injection time.
 */
package com.syviza.presentation.settings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SettingsPresenter> mPresenterProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsPresenter> mPresenterProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Writing the field directly works only because mPresenter is non-private and in the same
    // package as this class.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static entry point that sets only the presenter, for component code that already holds the
   * instance to inject.
   */
  public static void injectMPresenter(SettingsActivity instance, SettingsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
