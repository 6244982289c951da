/*
 * Connects the program products screen to three interactors. startPresenting attaches the view and
 * immediately loads the program, which arrives in onNext and is handed to the view.
 * setDietPurchased shows loading, then runs the local purchase interactor with the diet and the
 * supplements flag. The returned program is shown along with a congratulation, and on completion
 * loading is hidden and a program-state update is started, whose results are ignored.
 * stopPresenting disposes all three interactors before detaching the view.
 */
package com.syviza.presentation.home.program;

import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.program.LoadProgramDietInteractor;
import com.syviza.domain.interactor.program.SetProductPartiallyPurchasedLocalInteractor;
import com.syviza.domain.interactor.program.UpdateProgramStateInteractor;
import com.syviza.presentation.model.DietUi;
import com.syviza.presentation.model.ProgramProductsUi;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

public class ProgramProductsPresenter extends Presenter<ProgramProductsPresenter.ProgramProductsListener> {
    private final LoadProgramDietInteractor mLoadProgramDietInteractor;
    private final SetProductPartiallyPurchasedLocalInteractor mSetProductPartiallyPurchasedLocalInteractor;
    private final UpdateProgramStateInteractor mUpdateProgramStateInteractor;

    public ProgramProductsPresenter(LoadProgramDietInteractor loadProgramDietInteractor,
                                    SetProductPartiallyPurchasedLocalInteractor setProductPartiallyPurchasedLocalInteractor,
                                    UpdateProgramStateInteractor updateProgramStateInteractor) {
        mLoadProgramDietInteractor = loadProgramDietInteractor;
        mSetProductPartiallyPurchasedLocalInteractor = setProductPartiallyPurchasedLocalInteractor;
        mUpdateProgramStateInteractor = updateProgramStateInteractor;
    }

    private void loadData() {
        // This interactor is run with null params.
        mLoadProgramDietInteractor.execute(new LoadProgramObserver(), null);
    }

    public void setDietPurchased(DietUi diet, boolean isSupplements) {
        mPresenterView.showLoading();
        mSetProductPartiallyPurchasedLocalInteractor.execute(new SetProductPurchasedObserver(),
                new SetProductPartiallyPurchasedLocalInteractor.Params(diet, isSupplements));
    }

    @Override
    public void startPresenting(ProgramProductsListener programProductsListener) {
        // super runs first so the given view is attached before loading begins and the observer
        // can reach it.
        super.startPresenting(programProductsListener);
        loadData();
    }

    @Override
    public void stopPresenting() {
        // Interactors are disposed first, so no observer callback reaches mPresenterView after
        // super.stopPresenting.
        mLoadProgramDietInteractor.dispose();
        mSetProductPartiallyPurchasedLocalInteractor.dispose();
        mUpdateProgramStateInteractor.dispose();
        super.stopPresenting();
    }

    interface ProgramProductsListener extends PresenterView {
        void onProgramLoaded(ProgramProductsUi programProductsUi);

        void showCongratulation();
    }

    private class LoadProgramObserver extends DefaultObserver<ProgramProductsUi> {
        @Override
        public void onNext(ProgramProductsUi programProductsUi) {
            mPresenterView.onProgramLoaded(programProductsUi);
        }
    }

    private class SetProductPurchasedObserver extends DefaultObserver<ProgramProductsUi> {
        @Override
        public void onNext(ProgramProductsUi programProductsUi) {
            // The updated program redraws the list, so the purchased diet shows as bought before
            // the congratulation screen opens.
            mPresenterView.onProgramLoaded(programProductsUi);
            mPresenterView.showCongratulation();
        }

        @Override
        public void onComplete() {
            mPresenterView.hideLoading();
            // Starts only after the purchase stream completes; a plain DefaultObserver discards
            // whatever the update emits.
            mUpdateProgramStateInteractor.execute(new DefaultObserver<>(), null);
        }
    }
}
