/*
 * Fills the injectable fields of a SplashActivity. injectMembers first sets the Android injector
 * inherited from DaggerAppCompatActivity, then the SplashPresenter field. Each value is taken from
 * its Provider at the moment of injection, not when the injector is created.
 */
package com.syviza.presentation.splash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SplashPresenter> mSplashPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashPresenter> mSplashPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashPresenter> mSplashPresenterProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, mSplashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The superclass field is injected first, then this class's own field, so base-class members
    // are in place before subclass members.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMSplashPresenter(instance, mSplashPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this injector to sit in the same
   * package as SplashActivity; the value is stored without a null check.
   */
  public static void injectMSplashPresenter(SplashActivity instance,
      SplashPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }
}
