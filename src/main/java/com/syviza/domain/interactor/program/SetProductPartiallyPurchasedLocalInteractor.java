/*
 * Marks one diet of the stored program as purchased, or as supplements-purchased, writes the
 * program back, and emits the program's name and current diet for display. The repository read
 * feeds update, which changes the matching diet in place. It then waits for updateDiet to finish
 * before passing the same program on, where it is mapped into the result.
 */
package com.syviza.domain.interactor.program;

import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;
import com.syviza.presentation.model.DietUi;
import com.syviza.presentation.model.ProgramProductsUi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SetProductPartiallyPurchasedLocalInteractor extends UseCase<ProgramProductsUi, SetProductPartiallyPurchasedLocalInteractor.Params> {

    private final UserRepository mUserRepository;

    @Inject
    SetProductPartiallyPurchasedLocalInteractor(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<ProgramProductsUi> buildUseCaseObservable(Params params) {
        return mUserRepository.getProgram()
                .flatMap(program -> update(program, params))
                .flatMap(program -> {
                    return Observable.just(new ProgramProductsUi(program.getName(), program.getActualDiet()));
                });
    }

    /**
     * Only the first diet whose id matches params.mDiet is changed. If none matches, no flag is
     * set, but updateDiet still runs with the unchanged program.
     */
    private Observable<Program> update(Program program, Params params) {
        for (ProgramDiet diet : program.getProgramDiets()) {
            if (diet.getId() == params.mDiet.getId()) {
                // The flag picks which purchase state is set, and the other state keeps its value,
                // so two calls with different flags leave both set.
                if (params.mIsSupplements) {
                    diet.setSupplementsPurchased(true);
                } else {
                    diet.setPurchased(true);
                }
                break;
            }
        }
        // The write is part of the returned stream; the program is emitted after it, and its error
        // is passed on. The program emitted is the in-memory object already changed above.
        return mUserRepository.updateDiet(program).ignoreElements().andThen(Observable.just(program));
    }

    /**
     * Carries the diet to match by id and whether the supplements flag or the main purchased flag
     * is to be set.
     */
    public static class Params {

        private DietUi mDiet;
        private boolean mIsSupplements;

        public Params(DietUi diet, boolean isSupplements) {
            mDiet = diet;
            mIsSupplements = isSupplements;
        }
    }
}
