/*
 * Fills the @Inject fields of RestorePasswordConfirmActivity from four providers. injectMembers
 * sets the DaggerAppCompatActivity base injector first, then the presenter, keyboard helper and
 * email validator, calling each provider's get() once per injection. The static inject methods
 * assign one field directly, which works because those fields are package-private, and they let a
 * caller set a single field without the whole injector.
 */
package com.syviza.presentation.welcome.restore;

import com.syviza.utils.EmailValidator;
import com.syviza.utils.KeyboardUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RestorePasswordConfirmActivity_MembersInjector implements MembersInjector<RestorePasswordConfirmActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RestorePasswordConfirmPresenter> mRestorePasswordPresenterProvider;

  private final Provider<KeyboardUtils> mKeyboardUtilsProvider;

  private final Provider<EmailValidator> mEmailValidatorProvider;

  /**
   * Only stores the providers; resolution waits for injectMembers.
   */
  public RestorePasswordConfirmActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestorePasswordConfirmPresenter> mRestorePasswordPresenterProvider,
      Provider<KeyboardUtils> mKeyboardUtilsProvider,
      Provider<EmailValidator> mEmailValidatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mRestorePasswordPresenterProvider = mRestorePasswordPresenterProvider;
    this.mKeyboardUtilsProvider = mKeyboardUtilsProvider;
    this.mEmailValidatorProvider = mEmailValidatorProvider;
  }

  public static MembersInjector<RestorePasswordConfirmActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestorePasswordConfirmPresenter> mRestorePasswordPresenterProvider,
      Provider<KeyboardUtils> mKeyboardUtilsProvider,
      Provider<EmailValidator> mEmailValidatorProvider) {
    return new RestorePasswordConfirmActivity_MembersInjector(androidInjectorProvider, mRestorePasswordPresenterProvider, mKeyboardUtilsProvider, mEmailValidatorProvider);
  }

  @Override
  public void injectMembers(RestorePasswordConfirmActivity instance) {
    // The base-class field is set before the subclass fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMRestorePasswordPresenter(instance, mRestorePasswordPresenterProvider.get());
    injectMKeyboardUtils(instance, mKeyboardUtilsProvider.get());
    injectMEmailValidator(instance, mEmailValidatorProvider.get());
  }

  public static void injectMRestorePasswordPresenter(RestorePasswordConfirmActivity instance,
      RestorePasswordConfirmPresenter mRestorePasswordPresenter) {
    // A plain field assignment that overwrites any earlier value, so repeated injection replaces
    // the presenter.
    instance.mRestorePasswordPresenter = mRestorePasswordPresenter;
  }

  public static void injectMKeyboardUtils(RestorePasswordConfirmActivity instance,
      KeyboardUtils mKeyboardUtils) {
    instance.mKeyboardUtils = mKeyboardUtils;
  }

  public static void injectMEmailValidator(RestorePasswordConfirmActivity instance,
      EmailValidator mEmailValidator) {
    instance.mEmailValidator = mEmailValidator;
  }
}
