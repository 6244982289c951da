/*
 * Connects the question screen to two interactors: loadData fetches the question list and
 * sendQuestion submits a new question. Each reports back through the QuestionListener set by
 * startPresenting, and errors from either are turned into text by ErrorMessageFactory. A loading
 * state surrounds the fetch only; sending shows none. stopPresenting disposes both interactors,
 * then clears the view.
 */
package com.syviza.presentation.question;

import com.syviza.data.entity.Question;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.question.LoadQuestionsInteractor;
import com.syviza.domain.interactor.question.SendQuestionInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

import java.util.List;

public class QuestionPresenter extends Presenter<QuestionPresenter.QuestionListener> {

    interface QuestionListener extends PresenterView {
        void questionsLoaded(List<Question> items);
        void questionSent(Question item);
    }

    private final LoadQuestionsInteractor mLoadQuestionsInteractor;

    private final SendQuestionInteractor mSendQuestionInteractor;

    private final ErrorMessageFactory mErrorMessageFactory;

    public QuestionPresenter(LoadQuestionsInteractor loadQuestionsInteractor,
                             SendQuestionInteractor sendQuestionInteractor,
                             ErrorMessageFactory errorMessageFactory) {
        mLoadQuestionsInteractor = loadQuestionsInteractor;
        mSendQuestionInteractor = sendQuestionInteractor;
        mErrorMessageFactory = errorMessageFactory;
    }

    @Override
    public void stopPresenting() {
        mLoadQuestionsInteractor.dispose();
        mSendQuestionInteractor.dispose();
        super.stopPresenting();
    }

    void loadData() {
        // startPresenting must already have run, because mPresenterView is used here without a
        // null check.
        mPresenterView.showLoading();
        mLoadQuestionsInteractor.execute(new DefaultObserver<List<Question>>() {
            @Override
            public void onNext(List<Question> items) {
                // The list is handed over before loading is hidden, and an empty list is passed on
                // like any other.
                mPresenterView.questionsLoaded(items);
                mPresenterView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mPresenterView.hideLoading();
                mPresenterView.showError(mErrorMessageFactory.create(e));
            }
        }, null);
    }

    public void sendQuestion(String question) {
        mSendQuestionInteractor.execute(new DefaultObserver<Question>() {
            @Override
            public void onNext(Question item) {
                mPresenterView.questionSent(item);
            }

            @Override
            public void onError(Throwable e) {
                // There is no hideLoading here, because sending never showed the loading state.
                mPresenterView.showError(mErrorMessageFactory.create(e));
            }
        }, new SendQuestionInteractor.Params(question));
    }

}
