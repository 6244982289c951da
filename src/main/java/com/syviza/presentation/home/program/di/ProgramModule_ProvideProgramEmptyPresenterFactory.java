/*
 * Dagger factory for ProgramEmptyPresenter. Because the presenter has no dependencies, one shared
 * factory instance serves every request, and each get() builds a new presenter through
 * ProgramModule.
 */
package com.syviza.presentation.home.program.di;

import com.syviza.presentation.home.program.ProgramEmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramModule_ProvideProgramEmptyPresenterFactory implements Factory<ProgramEmptyPresenter> {
  @Override
  public ProgramEmptyPresenter get() {
    return provideProgramEmptyPresenter();
  }

  public static ProgramModule_ProvideProgramEmptyPresenterFactory create() {
    // Returns the lazily created singleton. The holder class is initialised on first use, which
    // the JVM makes thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ProgramEmptyPresenter provideProgramEmptyPresenter() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(ProgramModule.provideProgramEmptyPresenter());
  }

  private static final class InstanceHolder {
    private static final ProgramModule_ProvideProgramEmptyPresenterFactory INSTANCE = new ProgramModule_ProvideProgramEmptyPresenterFactory();
  }
}
