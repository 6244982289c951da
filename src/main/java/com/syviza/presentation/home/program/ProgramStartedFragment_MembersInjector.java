/*
 * Fills the injected fields of a ProgramStartedFragment. injectMembers first hands the
 * DispatchingAndroidInjector to DaggerFragment's field, then sets mProgramStartedPresenter from
 * its provider. Both providers are read on every injectMembers call, so each injection gets
 * whatever they return at that moment.
 */
package com.syviza.presentation.home.program;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgramStartedFragment_MembersInjector implements MembersInjector<ProgramStartedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProgramStartedPresenter> mProgramStartedPresenterProvider;

  public ProgramStartedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramStartedPresenter> mProgramStartedPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mProgramStartedPresenterProvider = mProgramStartedPresenterProvider;
  }

  public static MembersInjector<ProgramStartedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramStartedPresenter> mProgramStartedPresenterProvider) {
    return new ProgramStartedFragment_MembersInjector(
        androidInjectorProvider, mProgramStartedPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramStartedFragment instance) {
    // The base class field is set before the fragment's own, so members declared higher in the
    // hierarchy are ready first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMProgramStartedPresenter(instance, mProgramStartedPresenterProvider.get());
  }

  public static void injectMProgramStartedPresenter(
      ProgramStartedFragment instance, ProgramStartedPresenter mProgramStartedPresenter) {
    // This direct write works only because the fragment's field is non-private and in the same
    // package.
    instance.mProgramStartedPresenter = mProgramStartedPresenter;
  }
}
