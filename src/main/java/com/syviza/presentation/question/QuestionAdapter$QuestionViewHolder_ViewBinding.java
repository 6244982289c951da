/*
 * Binds a QuestionAdapter row holder to its item view. The constructor looks up the date, message
 * and answer text views by id and assigns them to the holder's fields, and unbind clears them.
 */
package com.syviza.presentation.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class QuestionAdapter$QuestionViewHolder_ViewBinding implements Unbinder {

    private QuestionAdapter.QuestionViewHolder target;

    @UiThread
    public QuestionAdapter$QuestionViewHolder_ViewBinding(QuestionAdapter.QuestionViewHolder target, View source) {
        this.target = target;
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateView'", TextView.class);
        target.mMessageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageView'", TextView.class);
        target.mAnswerView = Utils.findRequiredViewAsType(source, R.id.answer, "field 'mAnswerView'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestionAdapter.QuestionViewHolder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the row's views from the holder.
        target.mDateView = null;
        target.mMessageView = null;
        target.mAnswerView = null;
    }
}
