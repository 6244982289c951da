/*
 * Lists the user's questions, passed in through the arguments, with a button to ask another and a
 * Remote Config promo banner. newInstance stores the list under the "questions" key, and
 * onViewCreated reads it back and gives it to a QuestionAdapter. The Unbinder returned by binding
 * is kept so that onDestroyView can release the views. Clicks go to the host activity, which
 * becomes the listener in onAttach.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syviza.R;
import com.syviza.data.entity.Question;

import java.util.ArrayList;

public class QuestionsFragment extends Fragment {

    public static final String TAG = "QuestionsFragment";

    public interface QuestionsListener {
        void onAskQuestionClicked();
    }

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.message)
    TextView message;

    private QuestionsListener mQuestionsListener;

    private Unbinder mUnbinder;

    public static QuestionsFragment newInstance(ArrayList<Question> items) {
        QuestionsFragment fragment = new QuestionsFragment();
        Bundle args = new Bundle();
        // The list goes into the arguments bundle rather than a field, so it comes back with the
        // fragment when the fragment is recreated.
        args.putParcelableArrayList("questions", items);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_questions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // This reads the same key newInstance wrote, which assumes the fragment was built through
        // newInstance.
        ArrayList<Question> items = getArguments().getParcelableArrayList("questions");
        mRecyclerView.setAdapter(new QuestionAdapter(getContext(), items));
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(task -> {
            // The fetch can finish after onDestroyView has unbound the views and left message
            // null, so that case is skipped.
            if (task.isSuccessful() && message != null) {
                boolean isPromoEnabled = FirebaseRemoteConfig.getInstance().getBoolean("isNovemberPromoEnabled");
                message.setText(FirebaseRemoteConfig.getInstance().getString("novemberPromoQuestionsBannerText"));
                message.setVisibility(isPromoEnabled ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound fields, and the null check in the banner callback relies on
        // that.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_ask_question)
    public void onAskQuestionClicked() {
        mQuestionsListener.onAskQuestionClicked();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement QuestionsListener.
        mQuestionsListener = (QuestionsListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mQuestionsListener = null;
    }

}
