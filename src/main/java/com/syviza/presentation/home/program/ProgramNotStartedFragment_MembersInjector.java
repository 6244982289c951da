/*
 * Dagger members injector for ProgramNotStartedFragment. injectMembers sets the Android injector
 * through DaggerFragment's injector, then assigns a presenter from its provider to the fragment's
 * presenter field. Each call pulls fresh values from both providers. injectPresenter does the
 * field write alone for a caller that already holds a presenter.
 */
package com.syviza.presentation.home.program;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgramNotStartedFragment_MembersInjector implements MembersInjector<ProgramNotStartedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProgramNotStartedPresenter> presenterProvider;

  public ProgramNotStartedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramNotStartedPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProgramNotStartedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramNotStartedPresenter> presenterProvider) {
    return new ProgramNotStartedFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProgramNotStartedFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProgramNotStartedFragment instance, ProgramNotStartedPresenter presenter) {
    // This is a plain field assignment from the same package, so the fragment's presenter field
    // cannot be private.
    instance.presenter = presenter;
  }
}
