/*
 * Mirrors the preparation presenter for shopping entries. A tap is handed to the toggle
 * interactor, and when it completes the attached ShoppingListener is told to refresh that entry at
 * its position. stopPresenting disposes the interactor before the base presenter's teardown.
 */
package com.syviza.presentation.home.plan;

import com.syviza.data.entity.ShoppingList;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.plan.TogglePlanShoppingInteractor;
import com.syviza.presentation.presenter.Presenter;

public class ShoppingPresenter extends Presenter<ShoppingPresenter.ShoppingListener> {

    private final TogglePlanShoppingInteractor mTogglePlanShoppingInteractor;

    public ShoppingPresenter(TogglePlanShoppingInteractor togglePlanShoppingInteractor) {
        mTogglePlanShoppingInteractor = togglePlanShoppingInteractor;
    }

    /**
     * Only the list goes to the interactor. The position rides along in the observer so the view
     * can redraw that single row. Because only onComplete is overridden, nothing here refreshes
     * the row on error.
     */
    public void toggleShoppingSelection(ShoppingList shoppingList, int position) {
        mTogglePlanShoppingInteractor.execute(
                new DefaultObserver<Void>() {
                    @Override
                    public void onComplete() {
                        mPresenterView.updateShopping(shoppingList, position);
                    }
                },
                new TogglePlanShoppingInteractor.Params(shoppingList));
    }

    @Override
    public void stopPresenting() {
        mTogglePlanShoppingInteractor.dispose();
        super.stopPresenting();
    }

    /**
     * Package-private, so the implementing view must live in this package, as ShoppingFragment
     * does.
     */
    interface ShoppingListener {

        void updateShopping(ShoppingList shoppingList, int position);
    }
}
