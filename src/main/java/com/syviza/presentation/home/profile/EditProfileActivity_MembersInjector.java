/*
 * Supplies an EditProfileActivity with its Dagger dependencies: the Android injector set through
 * DaggerAppCompatActivity_MembersInjector and the EditProfilePresenter. injectMembers calls get on
 * each Provider on every call, so whether instances are shared depends on how the providers are
 * scoped. injectMPresenter writes the activity's field directly, so that field cannot be private.
 */
package com.syviza.presentation.home.profile;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditProfilePresenter> mPresenterProvider;

  public EditProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditProfilePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditProfilePresenter> mPresenterProvider) {
    return new EditProfileActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // The base class's injector is set before the presenter field of this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(EditProfileActivity instance, EditProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
