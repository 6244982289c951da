/*
 * Adapts PlanModule.providePreparationPresenter to Dagger's Factory interface. The factory holds a
 * Provider for the interactor. Each get() asks that provider for an interactor and passes it to
 * the module method. The factory keeps no instance of its own, so every get() call returns a newly
 * built PreparationPresenter.
 */
package com.syviza.presentation.home.plan.di;

import com.syviza.domain.interactor.plan.TogglePlanPreparationInteractor;
import com.syviza.presentation.home.plan.PreparationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanModule_ProvidePreparationPresenterFactory implements Factory<PreparationPresenter> {
  private final Provider<TogglePlanPreparationInteractor> togglePlanPreparationInteractorProvider;

  public PlanModule_ProvidePreparationPresenterFactory(
      Provider<TogglePlanPreparationInteractor> togglePlanPreparationInteractorProvider) {
    this.togglePlanPreparationInteractorProvider = togglePlanPreparationInteractorProvider;
  }

  @Override
  public PreparationPresenter get() {
    return providePreparationPresenter(togglePlanPreparationInteractorProvider.get());
  }

  public static PlanModule_ProvidePreparationPresenterFactory create(
      Provider<TogglePlanPreparationInteractor> togglePlanPreparationInteractorProvider) {
    return new PlanModule_ProvidePreparationPresenterFactory(togglePlanPreparationInteractorProvider);
  }

  /**
   * Static route to the module method that needs no factory instance. checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null.
   */
  public static PreparationPresenter providePreparationPresenter(
      TogglePlanPreparationInteractor togglePlanPreparationInteractor) {
    return Preconditions.checkNotNullFromProvides(PlanModule.providePreparationPresenter(togglePlanPreparationInteractor));
  }
}
