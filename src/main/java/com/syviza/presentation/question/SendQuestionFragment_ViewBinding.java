/*
 * Binds SendQuestionFragment to its layout. The message EditText is assigned to its field, and
 * clicks on the send button call onSendQuestionClicked through a debouncing listener; unbind
 * undoes both.
 */
package com.syviza.presentation.question;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class SendQuestionFragment_ViewBinding implements Unbinder {

    private SendQuestionFragment target;

    private View sendQuestionButton;

    @UiThread
    public SendQuestionFragment_ViewBinding(SendQuestionFragment target, View source) {
        this.target = target;
        target.mMessageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageView'", EditText.class);
        View view;
        // Both lookups fail with an exception naming the field or method if the id is absent from
        // the inflated layout.
        sendQuestionButton = view = Utils.findRequiredView(source, R.id.btn_send_question, "method 'onSendQuestionClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSendQuestionClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SendQuestionFragment target = this.target;
        // A repeated unbind throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessageView = null;

        sendQuestionButton.setOnClickListener(null);
        sendQuestionButton = null;
    }
}
