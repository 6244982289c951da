/*
 * Marks every diet of the stored program as purchased, supplements included, and writes the
 * program back. buildUseCaseObservable loads the program, and update flips the flags on its diets
 * in place, then returns the repository write as a stream with no items.
 */
package com.syviza.domain.interactor.program;

import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SetAllProductsPurchasedLocalInteractor extends UseCase<Void, Void> {

    private final UserRepository mUserRepository;

    @Inject SetAllProductsPurchasedLocalInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }

    @Override public Observable<Void> buildUseCaseObservable(Void aVoid) {
        return mUserRepository.getProgram().flatMap(program -> update(program));
    }

    private Observable<Void> update(Program program) {
        // The flags are set on the same ProgramDiet objects the repository emitted, before the
        // write is subscribed; a null diet list throws inside flatMap and reaches subscribers as
        // an error.
        for (ProgramDiet programDiet : program.getProgramDiets()) {
            programDiet.setPurchased(true);
            programDiet.setSupplementsPurchased(true);
        }
        // The write is part of the returned stream; its items are dropped and its error is passed on.
        return mUserRepository.updateDiet(program).ignoreElements().toObservable();
    }
}
