/*
 * Injects PictureActivity's fields from Dagger providers: first the Android injector field of
 * DaggerAppCompatActivity, then mPresenter. injectMPresenter assigns the package-private field
 * directly, which is why that field cannot be private.
 */
package com.syviza.presentation.home.profile.picture;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PictureActivity_MembersInjector implements MembersInjector<PictureActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PicturePresenter> mPresenterProvider;

  public PictureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PicturePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PictureActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PicturePresenter> mPresenterProvider) {
    return new PictureActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PictureActivity instance) {
    // The superclass's field is filled before the activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so it can be called without an injector instance, by anything that already has a
   * presenter.
   */
  public static void injectMPresenter(PictureActivity instance, PicturePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
