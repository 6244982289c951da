/*
 * Loads seven kinds of repository data together (tips, foods, meals, exercises, program, user and
 * diary day) and reports that they have arrived as a single Boolean stream.
 */
package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoadDataInteractor extends UseCase<Boolean, Void> {

    private final UserRepository mUserRepository;

    @Inject LoadDataInteractor(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }

    @Override public Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        List<Observable<?>> synchronizationList = new ArrayList<>();

        synchronizationList.add(mUserRepository.tips());
        synchronizationList.add(mUserRepository.foods());
        synchronizationList.add(mUserRepository.meals());
        synchronizationList.add(mUserRepository.exercises());
        synchronizationList.add(mUserRepository.getProgram());
        synchronizationList.add(mUserRepository.user());
        synchronizationList.add(mUserRepository.getDairyDay());

        // zip emits only once every source has an item for the round, and it fails if any source
        // fails; the array holds one item per source, so with seven sources each emitted value is
        // true.
        return Observable.zip(synchronizationList, os -> os.length == 7);
    }
}
