/*
 * Wires AskQuestionFragment to its layout: the constructor fills its message field and routes
 * clicks on the ask button to onAskQuestionClicked, and unbind reverses both.
 */
package com.syviza.presentation.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class AskQuestionFragment_ViewBinding implements Unbinder {

    private AskQuestionFragment target;

    private View askQuestionButton;

    @UiThread
    public AskQuestionFragment_ViewBinding(AskQuestionFragment target, View source) {
        this.target = target;
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        View view;
        // Required lookups fail with an exception naming the field or method if the id is absent
        // from the layout.
        askQuestionButton = view = Utils.findRequiredView(source, R.id.btn_ask_question, "method 'onAskQuestionClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAskQuestionClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AskQuestionFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message = null;

        // Dropping the listener stops any later click from calling into the fragment.
        askQuestionButton.setOnClickListener(null);
        askQuestionButton = null;
    }
}
