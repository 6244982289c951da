/*
 * Loading and error feedback that a presenter can ask of any view it drives.
 */
package com.syviza.presentation.presenter;

public interface PresenterView {

    void showLoading();

    void showLoading(int resId);

    void hideLoading();

    void showError(String message);

    void showError(int resId);

}
