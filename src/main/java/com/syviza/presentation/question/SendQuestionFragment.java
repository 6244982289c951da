/*
 * Provides the form for writing a question: when the send button is clicked, the text in the
 * message field goes to the hosting activity, which must implement SendQuestionListener. The
 * fragment only collects the text and leaves the sending, and whatever follows it, to the host.
 * Views are bound in onViewCreated and unbound in onDestroyView through the kept Unbinder.
 */
package com.syviza.presentation.question;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syviza.R;

public class SendQuestionFragment extends Fragment {

    public static final String TAG = "SendQuestionFragment";

    public interface SendQuestionListener {
        void sendQuestion(String question);
    }

    private SendQuestionListener mSendQuestionListener;

    private Unbinder mUnbinder;

    @BindView(R.id.message)
    EditText mMessageView;

    public static SendQuestionFragment newInstance() {
        return new SendQuestionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_question, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_send_question)
    public void onSendQuestionClicked() {
        final String message = mMessageView.getText().toString();
        // Empty text is ignored and nothing is passed on; text made only of whitespace still
        // counts as non-empty and is sent.
        if (!TextUtils.isEmpty(message)) {
            mSendQuestionListener.sendQuestion(message);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement SendQuestionListener.
        mSendQuestionListener = (SendQuestionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no call reaches a host the fragment has left.
        mSendQuestionListener = null;
    }

}
