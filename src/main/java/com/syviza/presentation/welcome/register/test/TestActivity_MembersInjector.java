/*
 * Sets the injected fields of a TestActivity from three providers: the Android injector used by
 * the base activity, the presenter and the keyboard helper. The constructor and create only store
 * the providers. injectMembers asks each provider for a value at injection time and writes it in
 * through the static inject methods.
 */
package com.syviza.presentation.welcome.register.test;

import com.syviza.utils.KeyboardUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TestPresenter> mTestPresenterProvider;

  private final Provider<KeyboardUtils> mKeyboardUtilsProvider;

  public TestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TestPresenter> mTestPresenterProvider,
      Provider<KeyboardUtils> mKeyboardUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mTestPresenterProvider = mTestPresenterProvider;
    this.mKeyboardUtilsProvider = mKeyboardUtilsProvider;
  }

  public static MembersInjector<TestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TestPresenter> mTestPresenterProvider,
      Provider<KeyboardUtils> mKeyboardUtilsProvider) {
    return new TestActivity_MembersInjector(androidInjectorProvider, mTestPresenterProvider, mKeyboardUtilsProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    // The base activity's injector is set first, then the two fields declared in TestActivity;
    // each provider is queried once per injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMTestPresenter(instance, mTestPresenterProvider.get());
    injectMKeyboardUtils(instance, mKeyboardUtilsProvider.get());
  }

  public static void injectMTestPresenter(TestActivity instance, TestPresenter mTestPresenter) {
    // Assigns the field directly, so mTestPresenter and mKeyboardUtils must stay non-private in
    // TestActivity.
    instance.mTestPresenter = mTestPresenter;
  }

  public static void injectMKeyboardUtils(TestActivity instance, KeyboardUtils mKeyboardUtils) {
    instance.mKeyboardUtils = mKeyboardUtils;
  }
}
