/*
 * Drives the planning screen by running domain interactors and reporting their results to a
 * PlanListener. loadData starts three independent chains: the info-dialog check, the days-count
 * load followed by the plan-list load, and the updates-dialog check. The loaded days count is
 * cached in mDaysCount and reused by refreshPlan and setPlanDaysCount, whose refresh results go
 * through RefreshPlanList. stopPresenting disposes every interactor before the base class runs.
 */
package com.syviza.presentation.home.plan;

import com.syviza.data.entity.PlaningList;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.plan.CheckIfNeedShowPlanInfoDialogInteractor;
import com.syviza.domain.interactor.plan.CheckIfNeedShowPlanUpdatesDialogInteractor;
import com.syviza.domain.interactor.plan.GetPlanDaysCountInteractor;
import com.syviza.domain.interactor.plan.LoadPlanListInteractor;
import com.syviza.domain.interactor.plan.RefreshPlanListInteractor;
import com.syviza.domain.interactor.plan.SetPlanDaysCountInteractor;
import com.syviza.domain.interactor.plan.SetPlanInfoDialogWasShownInteractor;
import com.syviza.domain.interactor.plan.SetPlanUpdatesDialogWasShownInteractor;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

import java.util.List;

public class PlanPresenter extends Presenter<PlanPresenter.PlanListener> {

    private final CheckIfNeedShowPlanInfoDialogInteractor mCheckIfNeedShowPlanInfoDialogInteractor;

    private final SetPlanInfoDialogWasShownInteractor mSetPlanInfoDialogWasShownInteractor;

    private final GetPlanDaysCountInteractor mGetPlanDaysCountInteractor;

    private final SetPlanDaysCountInteractor mSetPlanDaysCountInteractor;

    private final LoadPlanListInteractor mLoadPlanListInteractor;

    private final RefreshPlanListInteractor mRefreshPlanListInteractor;

    private final CheckIfNeedShowPlanUpdatesDialogInteractor mCheckIfNeedShowPlanUpdatesDialogInteractor;

    private final SetPlanUpdatesDialogWasShownInteractor mSetPlanUpdatesDialogWasShownInteractor;

    // -1 until the days count has been loaded
    private int mDaysCount = -1;

    public PlanPresenter(CheckIfNeedShowPlanInfoDialogInteractor checkIfNeedShowPlanInfoDialogInteractor,
                         SetPlanInfoDialogWasShownInteractor setPlanInfoDialogWasShownInteractor,
                         GetPlanDaysCountInteractor getPlanDaysCountInteractor,
                         SetPlanDaysCountInteractor setPlanDaysCountInteractor,
                         LoadPlanListInteractor loadPlanListInteractor,
                         RefreshPlanListInteractor refreshPlanListInteractor,
                         CheckIfNeedShowPlanUpdatesDialogInteractor checkIfNeedShowPlanUpdatesDialogInteractor,
                         SetPlanUpdatesDialogWasShownInteractor setPlanUpdatesDialogWasShownInteractor) {

        mCheckIfNeedShowPlanInfoDialogInteractor = checkIfNeedShowPlanInfoDialogInteractor;
        mSetPlanInfoDialogWasShownInteractor = setPlanInfoDialogWasShownInteractor;
        mGetPlanDaysCountInteractor = getPlanDaysCountInteractor;
        mSetPlanDaysCountInteractor = setPlanDaysCountInteractor;
        mLoadPlanListInteractor = loadPlanListInteractor;
        mRefreshPlanListInteractor = refreshPlanListInteractor;

        mCheckIfNeedShowPlanUpdatesDialogInteractor = checkIfNeedShowPlanUpdatesDialogInteractor;
        mSetPlanUpdatesDialogWasShownInteractor = setPlanUpdatesDialogWasShownInteractor;
    }

    /**
     * The three execute calls don't wait for each other, so the dialog callbacks and the list can
     * arrive in any order.
     */
    public void loadData() {

        mCheckIfNeedShowPlanInfoDialogInteractor.execute(new DefaultObserver<Boolean>(){
            @Override
            public void onNext(Boolean needShowDialog) {
                // Marking this dialog as shown is left to the view, which calls
                // setPlanInfoDialogWasShown after showing it.
                if (needShowDialog) {
                    mPresenterView.showPlanInfoDialog();
                }
            }
        }, null);

        mGetPlanDaysCountInteractor.execute(new DefaultObserver<Integer>(){
                @Override
                public void onNext(Integer daysCount) {
                    mDaysCount = daysCount;
                    mPresenterView.showPlanDaysCount(mDaysCount);
                }

                // The plan list is loaded only once the days-count stream completes, using
                // whatever mDaysCount holds then; if no value was emitted, that is still -1.
                @Override
                public void onComplete() {
                    mLoadPlanListInteractor.execute(new DefaultObserver<List<PlaningList>>(){
                        @Override
                        public void onNext(List<PlaningList> planingList) {
                            mPresenterView.showPlaningList(planingList);
                        }
                    }, mDaysCount);
                }
        }, null);

        mCheckIfNeedShowPlanUpdatesDialogInteractor.execute(new DefaultObserver<Boolean>(){
            @Override
            public void onNext(Boolean needShowDialog) {
                if (needShowDialog) {
                    mPresenterView.showPlanUpdatesDialog();
                    // Unlike the info dialog, the updates dialog is marked shown right here, with
                    // an observer that ignores the result.
                    mSetPlanUpdatesDialogWasShownInteractor.execute(new DefaultObserver<>(), null);
                }
            }
        }, null);
    }

    public void setPlanInfoDialogWasShown() {
        mSetPlanInfoDialogWasShownInteractor.execute(new DefaultObserver<>(), null);
    }

    /**
     * Saves the new count first; only when saving completes is the cached count replaced and the
     * list refreshed with it, so an error from the save leaves mDaysCount unchanged.
     */
    public void setPlanDaysCount(int daysCount) {

        mSetPlanDaysCountInteractor.execute(new DefaultObserver<Void>(){
            @Override
            public void onComplete() {
                mDaysCount = daysCount;
                mRefreshPlanListInteractor.execute(new RefreshPlanList(), mDaysCount);
            }
        }, new SetPlanDaysCountInteractor.Params(daysCount));
    }

    /**
     * Does nothing until a positive count is cached; before loadData has delivered one, mDaysCount
     * is -1 and the refresh is skipped.
     */
    public void refreshPlan() {
        if (mDaysCount > 0)
            mRefreshPlanListInteractor.execute(new RefreshPlanList(), mDaysCount);
    }

    /**
     * Every interactor is disposed, including ones that may be idle, and the base class runs last.
     */
    @Override
    public void stopPresenting() {
        mCheckIfNeedShowPlanInfoDialogInteractor.dispose();
        mSetPlanInfoDialogWasShownInteractor.dispose();
        mGetPlanDaysCountInteractor.dispose();
        mSetPlanDaysCountInteractor.dispose();
        mLoadPlanListInteractor.dispose();
        mRefreshPlanListInteractor.dispose();
        mCheckIfNeedShowPlanUpdatesDialogInteractor.dispose();
        mSetPlanUpdatesDialogWasShownInteractor.dispose();

        super.stopPresenting();
    }

    /**
     * Observer for refreshes: it sends the cached count again along with the new list, so the
     * label and the list update together.
     */
    private final class RefreshPlanList extends DefaultObserver<List<PlaningList>> {
        @Override
        public void onNext(List<PlaningList> planingList) {
            mPresenterView.showPlanDaysCount(mDaysCount);
            mPresenterView.showPlaningList(planingList);
        }
    }

    interface PlanListener extends PresenterView {

        void showPlanInfoDialog();

        void showPlanUpdatesDialog();

        void showPlanDaysCount(Integer daysCount);

        void showPlaningList(List<PlaningList> planingLists);
    }
}
