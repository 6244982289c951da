/*
 * Shows the prompt to ask a first question: a button whose click goes to the hosting activity, and
 * a banner whose text and visibility come from Firebase Remote Config. The host becomes the
 * listener in onAttach and is dropped in onDetach, so clicks reach it only while the fragment is
 * attached. The banner stays as laid out until a fetch succeeds.
 */
package com.syviza.presentation.question;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syviza.R;

public class AskQuestionFragment extends Fragment {

    public static final String TAG = "AskQuestionFragment";

    public interface AskQuestionListener {
        void onAskQuestionClicked();
    }

    @BindView(R.id.message)
    TextView message;

    private AskQuestionListener mAskQuestionListener;

    public static AskQuestionFragment newInstance() {
        return new AskQuestionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ask_question, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before the fetch starts so that the callback has a message view to
        // fill.
        ButterKnife.bind(this, view);
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // The text is set even when the flag is false; the flag only chooses between
                // VISIBLE and GONE.
                boolean isPromoEnabled = FirebaseRemoteConfig.getInstance().getBoolean("isNovemberPromoEnabled");
                message.setText(FirebaseRemoteConfig.getInstance().getString("novemberPromoQuestionsBannerText"));
                message.setVisibility(isPromoEnabled ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.btn_ask_question)
    public void onAskQuestionClicked() {
        mAskQuestionListener.onAskQuestionClicked();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement AskQuestionListener, or this cast throws ClassCastException when
        // the fragment is attached.
        mAskQuestionListener = (AskQuestionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mAskQuestionListener = null;
    }

}
