/*
 * Confirms that a question was sent, with a fixed title and message and only the positive button;
 * isNegativeVisible returning false hides the negative one.
 */
package com.syviza.presentation.question;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syviza.R;
import com.syviza.presentation.BaseDialog;

public class QuestionSentDialog extends BaseDialog {

    public static QuestionSentDialog newInstance() {
        return new QuestionSentDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Title and message are applied from string resources once the view exists.
        setTitle(R.string.dialog_question_title);
        setMessage(R.string.dialog_question_message);
    }

    @Override
    public int getContentId() {
        return 0;
    }

    @Override
    public boolean isNegativeVisible() {
        return false;
    }

}
