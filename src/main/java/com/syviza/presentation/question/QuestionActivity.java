package com.syviza.presentation.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syviza.R;
import com.syviza.data.entity.Question;
import com.syviza.presentation.BaseDaggerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Hosts the question screens in R.id.content: the ask prompt or question list after loading, the
 * send form on request, and a confirmation dialog once a question is sent.
 */
public class QuestionActivity extends BaseDaggerActivity implements QuestionPresenter.QuestionListener,
        AskQuestionFragment.AskQuestionListener,
        SendQuestionFragment.SendQuestionListener,
        QuestionsFragment.QuestionsListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionActivity.class);
        context.startActivity(intent);
    }

    @Inject
    QuestionPresenter mPresenter;

    /**
     * Set when a question is sent while the screen is in the background; onResume then does what
     * questionSent had to leave.
     */
    private boolean mQuestionSentInBackground;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        setupActionBar(R.drawable.ic_arrow_back_white);
        setTitle("Вопросы диетологу");
        // The view must be attached before loadData, because the presenter calls back into it
        // straight away.
        mPresenter.startPresenting(this);
        mPresenter.loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mQuestionSentInBackground) {
            mQuestionSentInBackground = false;
            questionSent(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so pending requests are disposed while the activity is
        // still valid.
        mPresenter.stopPresenting();
        super.onDestroy();
    }

    @Override
    public void onAskQuestionClicked() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses replace so the send form takes the place of the fragment currently filling the
        // content area.
        transaction.replace(R.id.content, SendQuestionFragment.newInstance(), SendQuestionFragment.TAG);
        transaction.commit();
    }

    @Override
    public void sendQuestion(String question) {
        mPresenter.sendQuestion(question);
    }

    @Override
    public void questionsLoaded(List<Question> items) {
        // Fragment transactions are not allowed after the state has been saved
        if (isSaveInstanceState) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // An empty list shows the ask prompt; otherwise the list fragment gets the items. Either
        // takes the place of what a previous load showed.
        if (items.isEmpty()) {
            transaction.replace(R.id.content, AskQuestionFragment.newInstance(), AskQuestionFragment.TAG);
        } else {
            transaction.replace(R.id.content, QuestionsFragment.newInstance((ArrayList<Question>) items), QuestionsFragment.TAG);
        }
        transaction.commit();
    }

    @Override
    public void questionSent(Question item) {
        // Fragment transactions and dialogs are not allowed after the state has been saved, so
        // they wait for onResume, and so does the reload, whose list could not be shown before.
        if (isSaveInstanceState) {
            mQuestionSentInBackground = true;
            return;
        }
        // Reloads the list so it includes the question just sent.
        mPresenter.loadData();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment sendQuestionFragment = fragmentManager.findFragmentByTag(SendQuestionFragment.TAG);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(sendQuestionFragment);
        transaction.commit();
        QuestionSentDialog.newInstance().show(getSupportFragmentManager());
    }

}
