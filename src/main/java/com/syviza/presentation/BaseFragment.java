/*
 * Dagger-injected fragment that binds views with ButterKnife once its view exists and releases
 * them when the view is destroyed. It passes loading and error calls on to its host, which must be
 * a BaseDaggerActivity. A host of another type gives a ClassCastException, and calling these while
 * detached fails because getActivity returns null.
 */
package com.syviza.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.DaggerFragment;

public class BaseFragment extends DaggerFragment {
    private Unbinder mUnbinder;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // mUnbinder is set only in onViewCreated, so this relies on a view having been created.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Goes through the activity's flag, so nothing happens while the activity's state is saved.
     */
    public void showLoading() {
        ((BaseDaggerActivity) getActivity()).showLoading();
    }

    public void showLoading(@StringRes int messageId) {
        ((BaseDaggerActivity) getActivity()).showLoading(messageId);
    }

    public void hideLoading() {
        ((BaseDaggerActivity) getActivity()).hideLoading();
    }

    public void showError(String message) {
        ((BaseDaggerActivity) getActivity()).showError(message);
    }

    public void showError(@StringRes int messageId) {
        ((BaseDaggerActivity) getActivity()).showError(messageId);
    }
}
