/*
 * Rewrites the saved ProgramInfo from the stored program's id, resume day, running flag and diets,
 * with no diary days passed, and emits whatever saveProgramInfo emits.
 */
package com.syviza.domain.interactor.program;

import com.syviza.data.entity.ProgramInfo;
import com.syviza.data.repository.user.UserDataRepository;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateProgramStateInteractor extends UseCase<ProgramInfo, Void> {

    private final UserDataRepository mUserDataRepository;

    @Inject
    UpdateProgramStateInteractor(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread, UserDataRepository userDataRepository) {
        super(threadExecutor, postExecutionThread);
        mUserDataRepository = userDataRepository;
    }

    @Override
    public Observable<ProgramInfo> buildUseCaseObservable(Void params) {
        return mUserDataRepository.getProgram()
                .flatMap(program -> {
                    // This four-argument ProgramInfo.from leaves out the diary list that the start
                    // and stop flows pass, and no saveDairyDay step runs here.
                    return mUserDataRepository.saveProgramInfo(ProgramInfo.from(program.getId(), program.getDayNumberToResumeFrom(), program.isRunning(), program.getProgramDiets()));
                });
    }
}
