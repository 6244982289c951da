/*
 * Fills the @Inject fields of RestorePasswordActivity. It holds one Provider per injected member,
 * and injectMembers first sets the Android injector used by the DaggerAppCompatActivity base, then
 * the presenter, keyboard helper and email validator. Each field is assigned directly, which works
 * only because those fields are not private. The static inject methods let a caller set a single
 * field without building the whole injector.
 */
package com.syviza.presentation.welcome.restore;

import com.syviza.utils.EmailValidator;
import com.syviza.utils.KeyboardUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RestorePasswordActivity_MembersInjector implements MembersInjector<RestorePasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RestorePasswordPresenter> mRestorePasswordPresenterProvider;

  private final Provider<KeyboardUtils> mKeyboardUtilsProvider;

  private final Provider<EmailValidator> mEmailValidatorProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public RestorePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestorePasswordPresenter> mRestorePasswordPresenterProvider,
      Provider<KeyboardUtils> mKeyboardUtilsProvider,
      Provider<EmailValidator> mEmailValidatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mRestorePasswordPresenterProvider = mRestorePasswordPresenterProvider;
    this.mKeyboardUtilsProvider = mKeyboardUtilsProvider;
    this.mEmailValidatorProvider = mEmailValidatorProvider;
  }

  public static MembersInjector<RestorePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestorePasswordPresenter> mRestorePasswordPresenterProvider,
      Provider<KeyboardUtils> mKeyboardUtilsProvider,
      Provider<EmailValidator> mEmailValidatorProvider) {
    return new RestorePasswordActivity_MembersInjector(androidInjectorProvider, mRestorePasswordPresenterProvider, mKeyboardUtilsProvider, mEmailValidatorProvider);
  }

  @Override
  public void injectMembers(RestorePasswordActivity instance) {
    // The base-class member is injected before the subclass fields, and each provider's get() is
    // called once per injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMRestorePasswordPresenter(instance, mRestorePasswordPresenterProvider.get());
    injectMKeyboardUtils(instance, mKeyboardUtilsProvider.get());
    injectMEmailValidator(instance, mEmailValidatorProvider.get());
  }

  public static void injectMRestorePasswordPresenter(RestorePasswordActivity instance,
      RestorePasswordPresenter mRestorePasswordPresenter) {
    // Overwrites whatever the field held, so calling injectMembers twice replaces all four
    // members.
    instance.mRestorePasswordPresenter = mRestorePasswordPresenter;
  }

  public static void injectMKeyboardUtils(RestorePasswordActivity instance,
      KeyboardUtils mKeyboardUtils) {
    instance.mKeyboardUtils = mKeyboardUtils;
  }

  public static void injectMEmailValidator(RestorePasswordActivity instance,
      EmailValidator mEmailValidator) {
    instance.mEmailValidator = mEmailValidator;
  }
}
