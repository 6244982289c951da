/*
 * Tells Dagger how to build the three presenters of the plan screen from domain interactors. Each
 * static method passes its arguments straight to the presenter constructor and returns the result.
 * All three carry the @PerFragment annotation. The matching factory classes in this package call
 * these methods and check that each result is not null.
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
import com.syviza.domain.interactor.plan.TogglePlanPreparationInteractor;
import com.syviza.domain.interactor.plan.TogglePlanShoppingInteractor;
import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.home.plan.PlanPresenter;
import com.syviza.presentation.home.plan.PreparationPresenter;
import com.syviza.presentation.home.plan.ShoppingPresenter;

import dagger.Provides;

@dagger.Module
public abstract class PlanModule {

    /**
     * Takes eight interactors, each resolved by Dagger from its own binding, and passes them in
     * the order the PlanPresenter constructor declares. This means every one of the eight types
     * must be bindable wherever this module is installed.
     */
    @PerFragment
    @Provides
    static PlanPresenter provideProfilePresenter(
            CheckIfNeedShowPlanInfoDialogInteractor checkIfNeedShowPlanInfoDialogInteractor,
            SetPlanInfoDialogWasShownInteractor setPlanInfoDialogWasShownInteractor,
            GetPlanDaysCountInteractor getPlanDaysCountInteractor,
            SetPlanDaysCountInteractor setPlanDaysCountInteractor,
            LoadPlanListInteractor loadPlanListInteractor,
            RefreshPlanListInteractor refreshPlanListInteractor,
            CheckIfNeedShowPlanUpdatesDialogInteractor checkIfNeedShowPlanUpdatesDialogInteractor,
            SetPlanUpdatesDialogWasShownInteractor setPlanUpdatesDialogWasShownInteractor
    ) {

        return new PlanPresenter(
                checkIfNeedShowPlanInfoDialogInteractor,
                setPlanInfoDialogWasShownInteractor,
                getPlanDaysCountInteractor,
                setPlanDaysCountInteractor,
                loadPlanListInteractor,
                refreshPlanListInteractor,
                checkIfNeedShowPlanUpdatesDialogInteractor,
                setPlanUpdatesDialogWasShownInteractor
        );
    }

    /**
     * Needs only one interactor and shares no dependency with PlanPresenter.
     */
    @PerFragment
    @Provides
    static ShoppingPresenter provideShoppingPresenter(TogglePlanShoppingInteractor togglePlanShoppingInteractor) {

        return new ShoppingPresenter(togglePlanShoppingInteractor);
    }

    /**
     * Built the same way as the shopping presenter, but from the preparation interactor.
     */
    @PerFragment
    @Provides
    static PreparationPresenter providePreparationPresenter(TogglePlanPreparationInteractor togglePlanPreparationInteractor) {

        return new PreparationPresenter(togglePlanPreparationInteractor);
    }
}
