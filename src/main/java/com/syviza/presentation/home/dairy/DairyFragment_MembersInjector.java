/*
 * Fills the dependency fields of a DairyFragment from three providers. injectMembers takes one
 * value from each provider on every call. It hands the Android injector to the base fragment's
 * setter, then passes the presenter and strings to the static setters. Those setters can also be
 * called on their own to set a single field.
 */
package com.syviza.presentation.home.dairy;

import com.syviza.utils.Strings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DairyFragment_MembersInjector implements MembersInjector<DairyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DairyPresenter> mDairyPresenterProvider;

  private final Provider<Strings> mStringsProvider;

  public DairyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DairyPresenter> mDairyPresenterProvider,
      Provider<Strings> mStringsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mDairyPresenterProvider = mDairyPresenterProvider;
    this.mStringsProvider = mStringsProvider;
  }

  public static MembersInjector<DairyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DairyPresenter> mDairyPresenterProvider,
      Provider<Strings> mStringsProvider) {
    return new DairyFragment_MembersInjector(
        androidInjectorProvider, mDairyPresenterProvider, mStringsProvider);
  }

  @Override
  public void injectMembers(DairyFragment instance) {
    // The base-class injector runs before the fragment's own fields so inherited members are set
    // first. get() runs on every injection, so whether instances are shared depends on the
    // providers passed in.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMDairyPresenter(instance, mDairyPresenterProvider.get());
    injectMStrings(instance, mStringsProvider.get());
  }

  public static void injectMDairyPresenter(DairyFragment instance, DairyPresenter mDairyPresenter) {
    instance.mDairyPresenter = mDairyPresenter;
  }

  public static void injectMStrings(DairyFragment instance, Strings mStrings) {
    instance.mStrings = mStrings;
  }
}
