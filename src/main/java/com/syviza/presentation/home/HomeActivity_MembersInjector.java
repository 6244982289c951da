/*
 * Fills HomeActivity's injectable fields. injectMembers sets the base activity's android injector
 * first and then the home presenter, taking each from its provider at call time. The static
 * injectMHomePresenter assigns the field directly, so the activity's field must stay non-private
 * and in this package.
 */
package com.syviza.presentation.home;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HomePresenter> mHomePresenterProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomePresenter> mHomePresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomePresenter> mHomePresenterProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, mHomePresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    injectMHomePresenter(instance, mHomePresenterProvider.get());
  }

  public static void injectMHomePresenter(
      HomeActivity instance, HomePresenter mHomePresenter) {
    instance.mHomePresenter = mHomePresenter;
  }
}
