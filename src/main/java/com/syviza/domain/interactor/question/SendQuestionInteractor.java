/*
 * Sends one question through the user repository and emits the Question object the repository
 * returns. Callers wrap the text in Params, and the whole Params object is passed on rather than
 * the bare string. The repository therefore reads the text through getQuestion.
 */
package com.syviza.domain.interactor.question;

import com.syviza.data.entity.Question;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SendQuestionInteractor extends UseCase<Question, SendQuestionInteractor.Params> {
    private final UserRepository mUserRepository;

    /**
     * The constructor is package-private. The executors are handed to the UseCase superclass, and
     * the repository is kept for every later build.
     */
    @Inject
    SendQuestionInteractor(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }

    @Override
    public Observable<Question> buildUseCaseObservable(Params params) {
        return mUserRepository.sendQuestion(params);
    }

    /**
     * The text is set only in the constructor and there is no setter. A null string is stored as
     * given, with no check.
     */
    public static class Params {
        private String question;

        public String getQuestion() {
            return question;
        }

        public Params(String question) {
            this.question = question;
        }
    }
}
