/*
 * Reads the program from the repository and reshapes each emitted program into a ProgramProductsUi
 * that holds the program's name and its actual diet.
 */
package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;
import com.syviza.presentation.model.ProgramProductsUi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoadProgramDietInteractor extends UseCase<ProgramProductsUi, Void> {

    private final UserRepository mUserRepository;

    @Inject LoadProgramDietInteractor(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }


    @Override public Observable<ProgramProductsUi> buildUseCaseObservable(Void aVoid) {
        // flatMap with Observable.just yields exactly one ProgramProductsUi per program emitted; a
        // repository error passes through unchanged, and an exception thrown while building the UI
        // object is delivered as an error.
        return mUserRepository.getProgram()
                .flatMap(program -> Observable.just(new ProgramProductsUi(program.getName(), program.getActualDiet())));
    }
}
