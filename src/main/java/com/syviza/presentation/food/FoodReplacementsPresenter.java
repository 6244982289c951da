/*
 * Drives the replacements screen by running two interactors and reporting their results to the
 * attached FoodReplacementsListener. loadData shows a loading state and asks for replacements of
 * one food by its id. It delivers each emitted list and hides the loading state on completion or
 * error. replaceFood sends the intake and the chosen food together and hands the resulting intake
 * back to the view. stopPresenting disposes both interactors before detaching the view.
 */
package com.syviza.presentation.food;

import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodIntake;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.food.LoadFoodReplacementsInteractor;
import com.syviza.domain.interactor.food.ReplaceFoodInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

import java.util.List;

public class FoodReplacementsPresenter extends Presenter<FoodReplacementsPresenter.FoodReplacementsListener> {

    private final LoadFoodReplacementsInteractor mLoadFoodReplacementsInteractor;

    private final ReplaceFoodInteractor mReplaceFoodInteractor;

    private final ErrorMessageFactory mErrorMessageFactory;

    public FoodReplacementsPresenter(LoadFoodReplacementsInteractor loadFoodReplacementsInteractor,
                                     ReplaceFoodInteractor replaceFoodInteractor,
                                     ErrorMessageFactory errorMessageFactory) {
        mLoadFoodReplacementsInteractor = loadFoodReplacementsInteractor;
        mReplaceFoodInteractor = replaceFoodInteractor;
        mErrorMessageFactory = errorMessageFactory;
    }

    /**
     * A view must already be attached, since showLoading is called before any work starts.
     */
    public void loadData(Food food) {
        mPresenterView.showLoading();
        mLoadFoodReplacementsInteractor.execute(new DefaultObserver<List<Food>>() {
            @Override
            public void onNext(List<Food> foods) {
                mPresenterView.onFoodReplacementsLoaded(foods);
            }

            @Override
            public void onComplete() {
                mPresenterView.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                // Loading is hidden here as well as in onComplete, so the indicator clears however
                // the request ends.
                mPresenterView.hideLoading();
                mPresenterView.showError(mErrorMessageFactory.create(throwable));
            }
        }, food.getId());
    }

    @Override
    public void stopPresenting() {
        // Both interactors are disposed before super.stopPresenting, so no pending call is left
        // running once the view is detached.
        mLoadFoodReplacementsInteractor.dispose();
        mReplaceFoodInteractor.dispose();
        super.stopPresenting();
    }

    /**
     * Unlike loadData, this shows no loading state and has no completion handler. Only a
     * successful emission closes the screen, through onFoodReplaced.
     */
    public void replaceFood(FoodIntake foodIntake, Food replacement) {
        mReplaceFoodInteractor.execute(new DefaultObserver<FoodIntake>() {
            @Override
            public void onNext(FoodIntake foodIntake) {
                mPresenterView.onFoodReplaced(foodIntake);
            }

            @Override
            public void onError(Throwable throwable) {
                mPresenterView.showError(mErrorMessageFactory.create(throwable));
            }
        }, new ReplaceFoodInteractor.Params(foodIntake, replacement));
    }

    interface FoodReplacementsListener extends PresenterView {

        void onFoodReplacementsLoaded(List<Food> foods);

        void onFoodReplaced(FoodIntake foodIntake);

    }

}
