/*
 * Dagger members injector for ProgramEmptyFragment. injectMembers first sets the Android injector
 * through DaggerFragment's own injector. It then fetches a ProgramEmptyPresenter from its provider
 * and writes it into the fragment's mProgramEmptyPresenter field, taking fresh values from both
 * providers on every call. The static injectMProgramEmptyPresenter does the same field write for a
 * caller that already holds a presenter.
 */
package com.syviza.presentation.home.program;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgramEmptyFragment_MembersInjector implements MembersInjector<ProgramEmptyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProgramEmptyPresenter> mProgramEmptyPresenterProvider;

  public ProgramEmptyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramEmptyPresenter> mProgramEmptyPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mProgramEmptyPresenterProvider = mProgramEmptyPresenterProvider;
  }

  public static MembersInjector<ProgramEmptyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramEmptyPresenter> mProgramEmptyPresenterProvider) {
    return new ProgramEmptyFragment_MembersInjector(
        androidInjectorProvider, mProgramEmptyPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramEmptyFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMProgramEmptyPresenter(instance, mProgramEmptyPresenterProvider.get());
  }

  public static void injectMProgramEmptyPresenter(
      ProgramEmptyFragment instance, ProgramEmptyPresenter mProgramEmptyPresenter) {
    // This is a direct field write from the same package, so the fragment's field cannot be
    // private.
    instance.mProgramEmptyPresenter = mProgramEmptyPresenter;
  }
}
