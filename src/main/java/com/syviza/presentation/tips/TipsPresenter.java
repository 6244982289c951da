/*
 * Loads the tip list once per startPresenting call and forwards it to the bound TipsListener.
 * startPresenting registers the view through the base Presenter before it runs LoadTipsInteractor,
 * and stopPresenting disposes that interactor before unregistering.
 */
package com.syviza.presentation.tips;

import com.syviza.data.entity.Tip;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.tips.LoadTipsInteractor;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

import java.util.List;

public class TipsPresenter extends Presenter<TipsPresenter.TipsListener> {

    private final LoadTipsInteractor mLoadTipsInteractor;

    public TipsPresenter(LoadTipsInteractor loadTipsInteractor) {

        mLoadTipsInteractor = loadTipsInteractor;
    }

    private void loadData() {

        // No parameters are passed; results arrive in LoadProgramObserver.
        mLoadTipsInteractor.execute(new LoadProgramObserver(), null);
    }

    @Override
    public void startPresenting(TipsListener presenterView) {
        super.startPresenting(presenterView);
        loadData();
    }

    @Override
    public void stopPresenting() {
        // Disposed first so the interactor is released before the base class drops the view.
        mLoadTipsInteractor.dispose();
        super.stopPresenting();
    }

    interface TipsListener extends PresenterView {

        void onTipsLoaded(List<Tip> tips);
    }

    private class LoadProgramObserver extends DefaultObserver<List<Tip>> {

        @Override
        public void onNext(List<Tip> tips) {
            mPresenterView.onTipsLoaded(tips);
        }
    }
}
