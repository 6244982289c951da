/*
 * Loads the current program when a view starts presenting and tells the view whether that program
 * is a detox one. startPresenting attaches the view through the base class, then runs the load
 * interactor with null params. Each emitted Program hides loading and calls showPages with its
 * detox flag; an error hides loading and shows a message from ErrorMessageFactory. stopPresenting
 * disposes the interactor before the base teardown.
 */
package com.syviza.presentation.home.program;

import com.syviza.data.entity.Program;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

public class ProgramNotStartedPresenter extends Presenter<ProgramNotStartedPresenter.ProgramNotStartedView> {
    private final LoadProgramInteractor mLoadProgramInteractor;
    private final ErrorMessageFactory mErrorMessageFactory;

    public ProgramNotStartedPresenter(LoadProgramInteractor loadProgramInteractor, ErrorMessageFactory errorMessageFactory) {
        mLoadProgramInteractor = loadProgramInteractor;
        mErrorMessageFactory = errorMessageFactory;
    }

    @Override
    public void startPresenting(ProgramNotStartedView view) {
        super.startPresenting(view);
        loadData();
    }

    private void loadData() {
        // The params are null because this load takes no input.
        mLoadProgramInteractor.execute(new LoadProgramObserver(), null);
    }

    @Override
    public void stopPresenting() {
        mLoadProgramInteractor.dispose();
        super.stopPresenting();
    }

    interface ProgramNotStartedView extends PresenterView {
        void showPages(boolean isDetox);
    }

    /**
     * This is an inner, non-static class because it reaches the presenter's view and error
     * factory.
     */
    private class LoadProgramObserver extends DefaultObserver<Program> {
        @Override
        public void onNext(Program program) {
            mPresenterView.hideLoading();
            mPresenterView.showPages(program.isDetox());
        }

        @Override
        public void onError(Throwable e) {
            mPresenterView.hideLoading();
            mPresenterView.showError(mErrorMessageFactory.create(e));
        }
    }
}
