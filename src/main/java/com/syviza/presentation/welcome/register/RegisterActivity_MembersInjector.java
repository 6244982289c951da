/*
 * Fills the injected fields of a RegisterActivity from four providers. injectMembers first hands
 * the Android injector to the base activity's injector. It then sets the presenter, keyboard
 * helper and email validator in turn, fetching a value from each provider on every call. Each
 * static inject method sets a single field, so other code in this package can fill one field
 * without building the whole injector.
 */
package com.syviza.presentation.welcome.register;

import com.syviza.utils.EmailValidator;
import com.syviza.utils.KeyboardUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Feeds a field of the DaggerAppCompatActivity base class, not one declared on RegisterActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  private final Provider<KeyboardUtils> mKeyboardUtilsProvider;

  private final Provider<EmailValidator> mEmailValidatorProvider;

  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegisterPresenter> mRegisterPresenterProvider,
      Provider<KeyboardUtils> mKeyboardUtilsProvider,
      Provider<EmailValidator> mEmailValidatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
    this.mKeyboardUtilsProvider = mKeyboardUtilsProvider;
    this.mEmailValidatorProvider = mEmailValidatorProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegisterPresenter> mRegisterPresenterProvider,
      Provider<KeyboardUtils> mKeyboardUtilsProvider,
      Provider<EmailValidator> mEmailValidatorProvider) {
    return new RegisterActivity_MembersInjector(androidInjectorProvider, mRegisterPresenterProvider, mKeyboardUtilsProvider, mEmailValidatorProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Base class members are injected before the subclass's own fields, following superclass-first
    // order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMRegisterPresenter(instance, mRegisterPresenterProvider.get());
    injectMKeyboardUtils(instance, mKeyboardUtilsProvider.get());
    injectMEmailValidator(instance, mEmailValidatorProvider.get());
  }

  public static void injectMRegisterPresenter(RegisterActivity instance,
      RegisterPresenter mRegisterPresenter) {
    // Direct assignment works only because the field is package-private and this class shares its
    // package; making the field private would break this line.
    instance.mRegisterPresenter = mRegisterPresenter;
  }

  public static void injectMKeyboardUtils(RegisterActivity instance,
      KeyboardUtils mKeyboardUtils) {
    instance.mKeyboardUtils = mKeyboardUtils;
  }

  public static void injectMEmailValidator(RegisterActivity instance,
      EmailValidator mEmailValidator) {
    instance.mEmailValidator = mEmailValidator;
  }
}
