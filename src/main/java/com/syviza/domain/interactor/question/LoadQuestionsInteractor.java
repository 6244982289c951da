/*
 * Loads the list of questions by handing the request straight to the user repository. The use case
 * needs no input, so its parameter type is Void and the argument is ignored.
 */
package com.syviza.domain.interactor.question;

import com.syviza.data.entity.Question;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class LoadQuestionsInteractor extends UseCase<List<Question>, Void> {
    private final UserRepository mUserRepository;

    /**
     * The constructor is package-private, so code outside this package gets instances through
     * injection or the factory beside it. The two executors go to the UseCase superclass.
     */
    @Inject
    LoadQuestionsInteractor(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }

    @Override
    public Observable<List<Question>> buildUseCaseObservable(Void aVoid) {
        return mUserRepository.loadQuestions();
    }
}
