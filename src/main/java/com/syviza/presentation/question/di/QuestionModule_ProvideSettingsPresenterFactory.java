/*
 * Dagger factory for the presenter that QuestionModule provides. Each instance keeps one Provider
 * per dependency, and each get() pulls current values from them and passes them to the module's
 * static method. The static create() and provideSettingsPresenter() let component code build the
 * factory or call the module directly.
 */
package com.syviza.presentation.question.di;

import com.syviza.domain.interactor.question.LoadQuestionsInteractor;
import com.syviza.domain.interactor.question.SendQuestionInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.question.QuestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionModule_ProvideSettingsPresenterFactory implements Factory<QuestionPresenter> {
  private final Provider<LoadQuestionsInteractor> loadQuestionsInteractorProvider;

  private final Provider<SendQuestionInteractor> sendQuestionInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public QuestionModule_ProvideSettingsPresenterFactory(
      Provider<LoadQuestionsInteractor> loadQuestionsInteractorProvider,
      Provider<SendQuestionInteractor> sendQuestionInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.loadQuestionsInteractorProvider = loadQuestionsInteractorProvider;
    this.sendQuestionInteractorProvider = sendQuestionInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public QuestionPresenter get() {
    // Nothing is cached here, so each call builds a new presenter; any per-activity reuse has to
    // come from a scoping wrapper around this factory.
    return provideSettingsPresenter(loadQuestionsInteractorProvider.get(), sendQuestionInteractorProvider.get(), errorMessageFactoryProvider.get());
  }

  public static QuestionModule_ProvideSettingsPresenterFactory create(
      Provider<LoadQuestionsInteractor> loadQuestionsInteractorProvider,
      Provider<SendQuestionInteractor> sendQuestionInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    return new QuestionModule_ProvideSettingsPresenterFactory(loadQuestionsInteractorProvider, sendQuestionInteractorProvider, errorMessageFactoryProvider);
  }

  /** Proxies {@link QuestionModule#provideSettingsPresenter(LoadQuestionsInteractor, SendQuestionInteractor, ErrorMessageFactory)}. */
  public static QuestionPresenter provideSettingsPresenter(LoadQuestionsInteractor loadQuestionsInteractor, SendQuestionInteractor sendQuestionInteractor, ErrorMessageFactory errorMessageFactory) {
    // A null returned by the module method becomes an immediate NullPointerException here, instead
    // of a null handed on to injection targets.
    return Preconditions.checkNotNullFromProvides(
        QuestionModule.provideSettingsPresenter(loadQuestionsInteractor, sendQuestionInteractor, errorMessageFactory));
  }
}
