/*
 * Dagger members injector for LoginActivity: it holds one provider per injected dependency and, in
 * injectMembers, pulls a value from each and writes it into the activity's package-visible fields.
 * The base activity's android injector is set first, then the presenter, keyboard helper and email
 * validator. The static inject methods let other code set a single field without going through a
 * provider.
 */
package com.syviza.presentation.welcome.login;

import com.syviza.utils.EmailValidator;
import com.syviza.utils.KeyboardUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that the DaggerAppCompatActivity base class needs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  private final Provider<KeyboardUtils> mKeyboardUtilsProvider;

  private final Provider<EmailValidator> mEmailValidatorProvider;

  public LoginActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<KeyboardUtils> mKeyboardUtilsProvider,
      Provider<EmailValidator> mEmailValidatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mKeyboardUtilsProvider = mKeyboardUtilsProvider;
    this.mEmailValidatorProvider = mEmailValidatorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<KeyboardUtils> mKeyboardUtilsProvider,
      Provider<EmailValidator> mEmailValidatorProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, mLoginPresenterProvider, mKeyboardUtilsProvider, mEmailValidatorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each get() asks its provider for a value, so whether instances are shared depends on how
    // each provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    injectMKeyboardUtils(instance, mKeyboardUtilsProvider.get());
    injectMEmailValidator(instance, mEmailValidatorProvider.get());
  }

  public static void injectMLoginPresenter(LoginActivity instance, LoginPresenter mLoginPresenter) {
    // Writes the field directly, which is why these fields cannot be private in LoginActivity.
    instance.mLoginPresenter = mLoginPresenter;
  }

  public static void injectMKeyboardUtils(LoginActivity instance, KeyboardUtils mKeyboardUtils) {
    instance.mKeyboardUtils = mKeyboardUtils;
  }

  public static void injectMEmailValidator(LoginActivity instance, EmailValidator mEmailValidator) {
    instance.mEmailValidator = mEmailValidator;
  }
}
