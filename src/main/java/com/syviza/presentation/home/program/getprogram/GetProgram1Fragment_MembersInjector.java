/*
 * Fills a GetProgram1Fragment's injected fields from Dagger providers. It sets the Android
 * injector that DaggerFragment keeps first, then the presenter.
 */
package com.syviza.presentation.home.program.getprogram;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GetProgram1Fragment_MembersInjector implements MembersInjector<GetProgram1Fragment> {
  /**
   * Providers are kept rather than values, so each injection resolves its dependencies at the
   * moment it runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GetProgram1Presenter> mGetProgram1PresenterProvider;

  public GetProgram1Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetProgram1Presenter> mGetProgram1PresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGetProgram1PresenterProvider = mGetProgram1PresenterProvider;
  }

  public static MembersInjector<GetProgram1Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetProgram1Presenter> mGetProgram1PresenterProvider) {
    return new GetProgram1Fragment_MembersInjector(androidInjectorProvider, mGetProgram1PresenterProvider);
  }

  @Override
  public void injectMembers(GetProgram1Fragment instance) {
    // Each call to get() pulls from both providers; whether that yields a new presenter depends on
    // how the provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMGetProgram1Presenter(instance, mGetProgram1PresenterProvider.get());
  }

  /**
   * The field is assigned directly, so mGetProgram1Presenter must stay non-private and this class
   * must stay in the fragment's package.
   */
  public static void injectMGetProgram1Presenter(GetProgram1Fragment instance,
      GetProgram1Presenter mGetProgram1Presenter) {
    instance.mGetProgram1Presenter = mGetProgram1Presenter;
  }
}
