/*
 * Adapts PlanModule.provideProfilePresenter to Dagger's Factory interface, so that PlanPresenter
 * can be built on demand. The factory stores one Provider for each of the eight interactors. Each
 * get() resolves all eight providers and hands the results to the module method. The static
 * provideProfilePresenter then checks that the result is not null. Because the factory caches
 * nothing, each get() builds a new PlanPresenter, and any reuse has to come from whatever wraps
 * this factory.
 */
package com.syviza.presentation.home.plan.di;

import com.syviza.domain.interactor.plan.CheckIfNeedShowPlanInfoDialogInteractor;
import com.syviza.domain.interactor.plan.CheckIfNeedShowPlanUpdatesDialogInteractor;
import com.syviza.domain.interactor.plan.GetPlanDaysCountInteractor;
import com.syviza.domain.interactor.plan.LoadPlanListInteractor;
import com.syviza.domain.interactor.plan.RefreshPlanListInteractor;
import com.syviza.domain.interactor.plan.SetPlanDaysCountInteractor;
import com.syviza.domain.interactor.plan.SetPlanInfoDialogWasShownInteractor;
import com.syviza.domain.interactor.plan.SetPlanUpdatesDialogWasShownInteractor;
import com.syviza.presentation.home.plan.PlanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type argument PlanPresenter is what get() returns, even though the method this class wraps
 * is named provideProfilePresenter.
 */
public final class PlanModule_ProvideProfilePresenterFactory implements Factory<PlanPresenter> {
  /**
   * The eight Provider fields below match the parameters of PlanModule.provideProfilePresenter one
   * for one and in the same order. They are set once in the constructor and only read in get().
   */
  private final Provider<CheckIfNeedShowPlanInfoDialogInteractor> checkIfNeedShowPlanInfoDialogInteractorProvider;

  private final Provider<SetPlanInfoDialogWasShownInteractor> setPlanInfoDialogWasShownInteractorProvider;

  private final Provider<GetPlanDaysCountInteractor> getPlanDaysCountInteractorProvider;

  private final Provider<SetPlanDaysCountInteractor> setPlanDaysCountInteractorProvider;

  private final Provider<LoadPlanListInteractor> loadPlanListInteractorProvider;

  private final Provider<RefreshPlanListInteractor> refreshPlanListInteractorProvider;

  private final Provider<CheckIfNeedShowPlanUpdatesDialogInteractor> checkIfNeedShowPlanUpdatesDialogInteractorProvider;

  private final Provider<SetPlanUpdatesDialogWasShownInteractor> setPlanUpdatesDialogWasShownInteractorProvider;

  /**
   * Only stores the providers. None of them is called here, so no interactor is created until the
   * first get().
   */
  public PlanModule_ProvideProfilePresenterFactory(
      Provider<CheckIfNeedShowPlanInfoDialogInteractor> checkIfNeedShowPlanInfoDialogInteractorProvider,
      Provider<SetPlanInfoDialogWasShownInteractor> setPlanInfoDialogWasShownInteractorProvider,
      Provider<GetPlanDaysCountInteractor> getPlanDaysCountInteractorProvider,
      Provider<SetPlanDaysCountInteractor> setPlanDaysCountInteractorProvider,
      Provider<LoadPlanListInteractor> loadPlanListInteractorProvider,
      Provider<RefreshPlanListInteractor> refreshPlanListInteractorProvider,
      Provider<CheckIfNeedShowPlanUpdatesDialogInteractor> checkIfNeedShowPlanUpdatesDialogInteractorProvider,
      Provider<SetPlanUpdatesDialogWasShownInteractor> setPlanUpdatesDialogWasShownInteractorProvider) {
    this.checkIfNeedShowPlanInfoDialogInteractorProvider = checkIfNeedShowPlanInfoDialogInteractorProvider;
    this.setPlanInfoDialogWasShownInteractorProvider = setPlanInfoDialogWasShownInteractorProvider;
    this.getPlanDaysCountInteractorProvider = getPlanDaysCountInteractorProvider;
    this.setPlanDaysCountInteractorProvider = setPlanDaysCountInteractorProvider;
    this.loadPlanListInteractorProvider = loadPlanListInteractorProvider;
    this.refreshPlanListInteractorProvider = refreshPlanListInteractorProvider;
    this.checkIfNeedShowPlanUpdatesDialogInteractorProvider = checkIfNeedShowPlanUpdatesDialogInteractorProvider;
    this.setPlanUpdatesDialogWasShownInteractorProvider = setPlanUpdatesDialogWasShownInteractorProvider;
  }

  @Override
  public PlanPresenter get() {
    // Calls the eight providers left to right on every call, so each call may receive new
    // interactor instances, depending on how those providers are scoped. If any provider throws,
    // no presenter is built. The argument order must stay in step with the static method's
    // parameter list. The parameter types are all different, so a swap would not compile.
    return provideProfilePresenter(checkIfNeedShowPlanInfoDialogInteractorProvider.get(), setPlanInfoDialogWasShownInteractorProvider.get(), getPlanDaysCountInteractorProvider.get(), setPlanDaysCountInteractorProvider.get(), loadPlanListInteractorProvider.get(), refreshPlanListInteractorProvider.get(), checkIfNeedShowPlanUpdatesDialogInteractorProvider.get(), setPlanUpdatesDialogWasShownInteractorProvider.get());
  }

  /**
   * Static constructor with exactly the same parameters, in the same order, as the public
   * constructor. Callers can use either one.
   */
  public static PlanModule_ProvideProfilePresenterFactory create(
      Provider<CheckIfNeedShowPlanInfoDialogInteractor> checkIfNeedShowPlanInfoDialogInteractorProvider,
      Provider<SetPlanInfoDialogWasShownInteractor> setPlanInfoDialogWasShownInteractorProvider,
      Provider<GetPlanDaysCountInteractor> getPlanDaysCountInteractorProvider,
      Provider<SetPlanDaysCountInteractor> setPlanDaysCountInteractorProvider,
      Provider<LoadPlanListInteractor> loadPlanListInteractorProvider,
      Provider<RefreshPlanListInteractor> refreshPlanListInteractorProvider,
      Provider<CheckIfNeedShowPlanUpdatesDialogInteractor> checkIfNeedShowPlanUpdatesDialogInteractorProvider,
      Provider<SetPlanUpdatesDialogWasShownInteractor> setPlanUpdatesDialogWasShownInteractorProvider) {
    return new PlanModule_ProvideProfilePresenterFactory(checkIfNeedShowPlanInfoDialogInteractorProvider, setPlanInfoDialogWasShownInteractorProvider, getPlanDaysCountInteractorProvider, setPlanDaysCountInteractorProvider, loadPlanListInteractorProvider, refreshPlanListInteractorProvider, checkIfNeedShowPlanUpdatesDialogInteractorProvider, setPlanUpdatesDialogWasShownInteractorProvider);
  }

  /**
   * Runs the module method directly with interactors the caller has already resolved. The factory
   * instance and its providers are skipped.
   */
  public static PlanPresenter provideProfilePresenter(
      CheckIfNeedShowPlanInfoDialogInteractor checkIfNeedShowPlanInfoDialogInteractor,
      SetPlanInfoDialogWasShownInteractor setPlanInfoDialogWasShownInteractor,
      GetPlanDaysCountInteractor getPlanDaysCountInteractor,
      SetPlanDaysCountInteractor setPlanDaysCountInteractor,
      LoadPlanListInteractor loadPlanListInteractor,
      RefreshPlanListInteractor refreshPlanListInteractor,
      CheckIfNeedShowPlanUpdatesDialogInteractor checkIfNeedShowPlanUpdatesDialogInteractor,
      SetPlanUpdatesDialogWasShownInteractor setPlanUpdatesDialogWasShownInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Otherwise it returns the presenter unchanged.
    return Preconditions.checkNotNullFromProvides(PlanModule.provideProfilePresenter(checkIfNeedShowPlanInfoDialogInteractor, setPlanInfoDialogWasShownInteractor, getPlanDaysCountInteractor, setPlanDaysCountInteractor, loadPlanListInteractor, refreshPlanListInteractor, checkIfNeedShowPlanUpdatesDialogInteractor, setPlanUpdatesDialogWasShownInteractor));
  }
}
