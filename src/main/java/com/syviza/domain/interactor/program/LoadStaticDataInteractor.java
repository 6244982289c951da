/*
 * Loads the four static data sets (tips, foods, meals and exercises) together and signals with a
 * Boolean each time all of them have produced an item.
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

public class LoadStaticDataInteractor extends UseCase<Boolean, Void> {

    private final UserRepository mUserRepository;

    @Inject LoadStaticDataInteractor(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }

    @Override public Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        List<Observable<?>> synchronizationList = new ArrayList<>();

        synchronizationList.add(mUserRepository.tips());
        synchronizationList.add(mUserRepository.foods());
        synchronizationList.add(mUserRepository.meals());
        synchronizationList.add(mUserRepository.exercises());

        // Four sources give a four-entry array, so each zipped value is true; the stream emits
        // nothing if any source completes without an item, and it fails as soon as one source
        // fails.
        return Observable.zip(synchronizationList, os -> os.length == 4);
    }
}
