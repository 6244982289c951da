/*
 * Confirmation dialog asking whether to abort the test; its message says the answers will not be
 * saved. Either button reports the choice to the hosting activity through OnFinishTestClicked:
 * true for the positive button, false for the negative one.
 */
package com.syviza.presentation.welcome.register.test;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syviza.presentation.BaseDialog;

public class DialogStopTesting extends BaseDialog {

    private OnFinishTestClicked mOnFinishTestClicked;

    public static DialogStopTesting newInstance() {
        return new DialogStopTesting();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFinishTestClicked. Otherwise this cast throws
        // ClassCastException when the dialog attaches, before either button can be pressed.
        mOnFinishTestClicked = (OnFinishTestClicked) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("Тестирование");
        setMessage("Прервать тестирование? Ответы не сохранятся");
    }

    @Override
    public int getContentId() {
        return 0;
    }

    @Override
    public void onPositiveClicked() {
        super.onPositiveClicked();
        mOnFinishTestClicked.finishTest(true);
    }

    @Override
    public void onNegativeClicked() {
        super.onNegativeClicked();
        mOnFinishTestClicked.finishTest(false);
    }

    public interface OnFinishTestClicked {
        void finishTest(boolean isFinish);
    }
}
