/*
 * Adapts PlanModule.provideShoppingPresenter to Dagger's Factory interface. The factory holds one
 * Provider for the interactor. Each get() asks the provider for an interactor and builds the
 * presenter through the module method. Nothing is cached here, so repeated get() calls yield
 * separate ShoppingPresenter objects.
 */
package com.syviza.presentation.home.plan.di;

import com.syviza.domain.interactor.plan.TogglePlanShoppingInteractor;
import com.syviza.presentation.home.plan.ShoppingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanModule_ProvideShoppingPresenterFactory implements Factory<ShoppingPresenter> {
  private final Provider<TogglePlanShoppingInteractor> togglePlanShoppingInteractorProvider;

  public PlanModule_ProvideShoppingPresenterFactory(
      Provider<TogglePlanShoppingInteractor> togglePlanShoppingInteractorProvider) {
    this.togglePlanShoppingInteractorProvider = togglePlanShoppingInteractorProvider;
  }

  @Override
  public ShoppingPresenter get() {
    return provideShoppingPresenter(togglePlanShoppingInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same single provider and returns a new
   * factory.
   */
  public static PlanModule_ProvideShoppingPresenterFactory create(
      Provider<TogglePlanShoppingInteractor> togglePlanShoppingInteractorProvider) {
    return new PlanModule_ProvideShoppingPresenterFactory(togglePlanShoppingInteractorProvider);
  }

  public static ShoppingPresenter provideShoppingPresenter(
      TogglePlanShoppingInteractor togglePlanShoppingInteractor) {
    // A null return from the module method becomes a NullPointerException here, so callers never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(PlanModule.provideShoppingPresenter(togglePlanShoppingInteractor));
  }
}
