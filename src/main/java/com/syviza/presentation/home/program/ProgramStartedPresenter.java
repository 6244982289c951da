/*
 * Drives the program tab. loadData runs two independent loads whose observers fill in the name,
 * day count, diet list, state and goal weight on the view. Marking products as bought is a chain:
 * the local interactor completes, UpdateProgramStateInteractor sends the info, and only then is
 * loading hidden and the data reloaded. Start and stop both report through ProgramInfoObserver,
 * which maps isRunning to RUNNING or STOPPED and, when SYNC_ENABLED is set, starts
 * synchronization; stopPresenting disposes every interactor and the synchronization.
 */
package com.syviza.presentation.home.program;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.syviza.R;
import com.syviza.SlimApplication;
import com.syviza.data.cache.ProgramCacheImpl;
import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramInfo;
import com.syviza.data.entity.User;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.dairy.Synchronization;
import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.domain.interactor.program.SetAllProductsPurchasedLocalInteractor;
import com.syviza.domain.interactor.program.StartProgramInteractor;
import com.syviza.domain.interactor.program.StopProgramInteractor;
import com.syviza.domain.interactor.program.UpdateProgramStateInteractor;
import com.syviza.domain.interactor.user.LoadUserInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.model.ProgramState;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;
import com.syviza.utils.Strings;

/**
 * Shows the program with the user's goal, and starts, stops or marks the program's products as
 * bought.
 */
public class ProgramStartedPresenter extends Presenter<ProgramStartedPresenter.ProgramStartedView> {
    private final LoadProgramInteractor mLoadProgramInteractor;
    private final LoadUserInteractor mLoadUserInteractor;
    private final SetAllProductsPurchasedLocalInteractor mSetAllProductsPurchasedLocalInteractor;
    private final UpdateProgramStateInteractor mUpdateProgramStateInteractor;
    private final StartProgramInteractor mStartProgramInteractor;
    private final StopProgramInteractor mStopProgramInteractor;
    /**
     * Started only after a successful start or stop, and disposed together with the interactors.
     */
    private final Synchronization mSynchronization;
    private final ErrorMessageFactory mErrorMessageFactory;
    private final Strings mStrings;

    public ProgramStartedPresenter(LoadProgramInteractor loadProgramInteractor,
                                   LoadUserInteractor loadUserInteractor,
                                   SetAllProductsPurchasedLocalInteractor setAllProductsPurchasedLocalInteractor,
                                   UpdateProgramStateInteractor updateProgramStateInteractor,
                                   StartProgramInteractor startProgramInteractor,
                                   StopProgramInteractor stopProgramInteractor,
                                   Synchronization synchronization,
                                   ErrorMessageFactory errorMessageFactory,
                                   Strings strings) {
        mLoadProgramInteractor = loadProgramInteractor;
        mLoadUserInteractor = loadUserInteractor;
        mSetAllProductsPurchasedLocalInteractor = setAllProductsPurchasedLocalInteractor;
        mUpdateProgramStateInteractor = updateProgramStateInteractor;
        mStartProgramInteractor = startProgramInteractor;
        mStopProgramInteractor = stopProgramInteractor;
        mSynchronization = synchronization;
        mErrorMessageFactory = errorMessageFactory;
        mStrings = strings;
    }

    /**
     * Reloads the program and the user; the program's state may have changed on another screen
     * (e.g. products bought in the shop).
     */
    void loadData() {
        // The two loads run side by side with no order between them, and neither observer relies
        // on the other's result. A failed program load shows an error, while the user load leaves
        // errors to DefaultObserver.
        mLoadProgramInteractor.execute(new LoadProgramObserver(), null);
        mLoadUserInteractor.execute(new LoadUserObserver(), null);
    }

    void setAllProductsPurchased() {
        // Loading stays visible until SetAllProductsPurchasedObserver hides it on error, or
        // ProgramInfoSentObserver hides it once the send has ended.
        mPresenterView.showLoading();
        mSetAllProductsPurchasedLocalInteractor.execute(new SetAllProductsPurchasedObserver(), null);
    }

    void startProgram() {
        mPresenterView.showLoading();
        // Start and stop share one observer, because both return the ProgramInfo whose isRunning
        // decides the new state.
        mStartProgramInteractor.execute(new ProgramInfoObserver(), null);
    }

    void stopProgram() {
        mPresenterView.showLoading();
        mStopProgramInteractor.execute(new ProgramInfoObserver(), null);
    }

    @Override
    public void stopPresenting() {
        // Each interactor, including one still partway through the purchase chain, is disposed, so
        // pending work stops delivering to this presenter's observers.
        mLoadProgramInteractor.dispose();
        mLoadUserInteractor.dispose();
        mSetAllProductsPurchasedLocalInteractor.dispose();
        mUpdateProgramStateInteractor.dispose();
        mStartProgramInteractor.dispose();
        mStopProgramInteractor.dispose();
        mSynchronization.dispose();
        super.stopPresenting();
    }

    interface ProgramStartedView extends PresenterView {
        /**
         * daysCount and diets arrive already formatted, so the view only sets text.
         */
        void showProgram(String name, String daysCount, String diets);

        void showGoalWeight(String goalWeight);

        void showProgramState(ProgramState programState);
    }

    private class LoadProgramObserver extends DefaultObserver<Program> {
        @Override
        public void onNext(Program program) {
            // Joins the diet names with one per line. For diets named Keto and Low carb the text
            // is "Keto\nLow carb"; an empty list gives an empty string.
            String diets = Stream.of(program.getUniqueDiet())
                    .map(programDiet -> programDiet.getDiet().getName())
                    .collect(Collectors.joining("\n"));
            // The day count passed on is the number of program days, turned into text by
            // Strings.getProgramDaysCount.
            mPresenterView.showProgram(program.getName(),
                    mStrings.getProgramDaysCount(program.getProgramDays().size()), diets);
            // The state is worked out from the loaded program, so a reload after a start, stop or
            // purchase shows what was stored.
            mPresenterView.showProgramState(ProgramCacheImpl.getProgramState(program));
        }

        @Override
        public void onError(Throwable e) {
            mPresenterView.showError(mErrorMessageFactory.create(e));
        }
    }

    private class LoadUserObserver extends DefaultObserver<User> {
        @Override
        public void onNext(User user) {
            // The goal weight is formatted in kilos and then placed into program_goal_weight; only
            // onNext is overridden, so errors fall to DefaultObserver.
            mPresenterView.showGoalWeight(mStrings.getString(R.string.program_goal_weight,
                    mStrings.getWeightInKilo(user.getProfile().getGoalWeight())));
        }
    }

    /**
     * The interactor only completes. The purchase flags are then sent with the program info, as
     * ProgramProductsPresenter does after a purchase.
     */
    private class SetAllProductsPurchasedObserver extends DefaultObserver<Void> {
        @Override
        public void onComplete() {
            // Started from onComplete rather than alongside, so the update runs only after the
            // local change has finished.
            mUpdateProgramStateInteractor.execute(new ProgramInfoSentObserver(), null);
        }

        @Override
        public void onError(Throwable e) {
            mPresenterView.hideLoading();
            mPresenterView.showError(mErrorMessageFactory.create(e));
        }
    }

    /**
     * The program, and with it the start button, is shown only once this info is stored, so a
     * start cannot be overtaken by it. A failed send is not shown, as in ProgramProductsPresenter.
     */
    private class ProgramInfoSentObserver extends DefaultObserver<ProgramInfo> {
        @Override
        public void onComplete() {
            // Loading is hidden before loadData, whose results arrive later and update the view on
            // their own.
            mPresenterView.hideLoading();
            loadData();
        }

        @Override
        public void onError(Throwable e) {
            // A failed send ends the flow exactly like a successful one: loading is hidden and the
            // data reloaded, so the locally stored purchase still appears.
            onComplete();
        }
    }

    /**
     * Start and stop save the diary days and the program info; the changed days are then
     * synchronized.
     */
    private class ProgramInfoObserver extends DefaultObserver<ProgramInfo> {
        @Override
        public void onNext(ProgramInfo programInfo) {
            mPresenterView.hideLoading();
            // For example, a stop that returns isRunning false shows STOPPED, which makes the
            // start button visible again with the program_resume text.
            mPresenterView.showProgramState(programInfo.isRunning() ? ProgramState.RUNNING : ProgramState.STOPPED);
            // SYNC_ENABLED is a static switch; with it off, no synchronization is started here.
            if (SlimApplication.SYNC_ENABLED) {
                mSynchronization.start();
            }
        }

        @Override
        public void onError(Throwable e) {
            mPresenterView.hideLoading();
            // On failure the shown state is left as it was before the attempt; only loading is
            // hidden and the error shown.
            mPresenterView.showError(mErrorMessageFactory.create(e));
        }
    }
}
