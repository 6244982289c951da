/*
 * Dagger module that builds the question screen's presenter from the load and send question
 * interactors plus an error message factory; the @PerActivity scope makes the component reuse one
 * presenter instance for the activity's lifetime.
 */
package com.syviza.presentation.question.di;

import com.syviza.domain.interactor.question.LoadQuestionsInteractor;
import com.syviza.domain.interactor.question.SendQuestionInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.question.QuestionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class QuestionModule {

    @PerActivity
    @Provides
    static QuestionPresenter provideSettingsPresenter(
            LoadQuestionsInteractor loadQuestionInteractor,
            SendQuestionInteractor sendQuestionInteractor,
            ErrorMessageFactory errorMessageFactory) {
        return new QuestionPresenter(loadQuestionInteractor, sendQuestionInteractor, errorMessageFactory);
    }
}
