/*
 * Fills ProfileFragment's injected fields. injectMembers takes one value from each provider and
 * assigns the android injector, the presenter and the Strings helper, in that order. The static
 * inject methods assign the fields directly, which only works because those fields are non-private
 * and in the same package. Whether get() returns a new or a shared instance depends on how each
 * provider is bound.
 */
package com.syviza.presentation.home.profile;

import com.syviza.utils.Strings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfilePresenter> mProfilePresenterProvider;

  private final Provider<Strings> mStringsProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfilePresenter> mProfilePresenterProvider, Provider<Strings> mStringsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mProfilePresenterProvider = mProfilePresenterProvider;
    this.mStringsProvider = mStringsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfilePresenter> mProfilePresenterProvider, Provider<Strings> mStringsProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider,
        mProfilePresenterProvider, mStringsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The android injector goes through DaggerFragment's own injector before the two
    // ProfileFragment fields are set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMProfilePresenter(instance, mProfilePresenterProvider.get());
    injectMStrings(instance, mStringsProvider.get());
  }

  public static void injectMProfilePresenter(ProfileFragment instance,
      ProfilePresenter mProfilePresenter) {
    instance.mProfilePresenter = mProfilePresenter;
  }

  public static void injectMStrings(ProfileFragment instance, Strings mStrings) {
    instance.mStrings = mStrings;
  }
}
