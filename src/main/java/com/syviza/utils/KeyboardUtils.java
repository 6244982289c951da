package com.syviza.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KeyboardUtils {

    @Inject
    public KeyboardUtils() {
    }

    /**
     * Uses the window's token, so it works even after the focused field has cleared its focus.
     */
    public void hideKeyboard(Activity activity) {
        getInputMethodManager(activity)
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Needs no view, so it also opens the keyboard for a field in a dialog over the activity.
     */
    public void showKeyboard(Activity activity) {
        getInputMethodManager(activity).toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private InputMethodManager getInputMethodManager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
