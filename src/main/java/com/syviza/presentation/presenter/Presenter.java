/*
 * Holds the view a presenter reports to, set by startPresenting and cleared by stopPresenting.
 */
package com.syviza.presentation.presenter;

public class Presenter<T> {

    public T mPresenterView;

    public void startPresenting(T view) {
        mPresenterView = view;
    }

    public void stopPresenting() {
        mPresenterView = null;
    }

}
