/*
 * Dagger factory for the TipsPresenter binding: get() pulls a LoadTipsInteractor from its provider
 * and passes it to the static provideTipsPresenter, which delegates to TipsModule and rejects a
 * null result.
 */
package com.syviza.presentation.tips.di;

import com.syviza.domain.interactor.tips.LoadTipsInteractor;
import com.syviza.presentation.tips.TipsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TipsModule_ProvideTipsPresenterFactory implements Factory<TipsPresenter> {
  private final Provider<LoadTipsInteractor> loadTipsInteractorProvider;

  public TipsModule_ProvideTipsPresenterFactory(
      Provider<LoadTipsInteractor> loadTipsInteractorProvider) {
    this.loadTipsInteractorProvider = loadTipsInteractorProvider;
  }

  @Override
  public TipsPresenter get() {
    return provideTipsPresenter(loadTipsInteractorProvider.get());
  }

  public static TipsModule_ProvideTipsPresenterFactory create(
      Provider<LoadTipsInteractor> loadTipsInteractorProvider) {
    return new TipsModule_ProvideTipsPresenterFactory(loadTipsInteractorProvider);
  }

  public static TipsPresenter provideTipsPresenter(LoadTipsInteractor loadTipsInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter from this factory.
    return Preconditions.checkNotNullFromProvides(TipsModule.provideTipsPresenter(loadTipsInteractor));
  }
}
