/*
 * Relays a tap on a preparation entry to the toggle interactor. When that work completes, it tells
 * the attached listener to refresh the same entry at the same position. stopPresenting disposes
 * the interactor before the base presenter's own teardown runs.
 */
package com.syviza.presentation.home.plan;

import com.syviza.data.entity.PreparationList;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.plan.TogglePlanPreparationInteractor;
import com.syviza.presentation.presenter.Presenter;

public class PreparationPresenter extends Presenter<PreparationPresenter.PreparationListener> {

    private final TogglePlanPreparationInteractor mTogglePlanPreparationInteractor;

    public PreparationPresenter(TogglePlanPreparationInteractor togglePlanPreparationInteractor) {
        mTogglePlanPreparationInteractor = togglePlanPreparationInteractor;
    }

    /**
     * The interactor receives only the list. The position is captured in the observer so the view
     * knows which row to redraw. Only onComplete is overridden, so nothing here refreshes the row
     * when the toggle fails.
     */
    public void togglePreparationSelection(PreparationList preparationList, int position) {
        mTogglePlanPreparationInteractor.execute(
                new DefaultObserver<Void>() {
                    @Override
                    public void onComplete() {
                        mPresenterView.updatePreparation(preparationList, position);
                    }
                },
                new TogglePlanPreparationInteractor.Params(preparationList));
    }

    @Override
    public void stopPresenting() {
        mTogglePlanPreparationInteractor.dispose();
        super.stopPresenting();
    }

    /**
     * Implemented by the view. updatePreparation receives the same list and position that were
     * passed to togglePreparationSelection.
     */
    interface PreparationListener {

        void updatePreparation(PreparationList preparationList, int position);
    }
}
