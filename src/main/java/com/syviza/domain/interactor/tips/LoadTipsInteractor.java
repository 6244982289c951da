/*
 * Loads the tip list from UserRepository and re-emits it sorted by ascending tip index.
 */
package com.syviza.domain.interactor.tips;

import com.syviza.data.entity.Tip;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LoadTipsInteractor extends UseCase<List<Tip>, Void> {
    private final UserRepository mUserRepository;

    @Inject
    LoadTipsInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<List<Tip>> buildUseCaseObservable(final Void unused) {
        return mUserRepository.tips()
                .flatMap(tips -> {
                    // Collections.sort works in place on the list that was emitted and is stable,
                    // so tips with equal index keep their incoming order; for example, indices 3,
                    // 1, 2 come out as 1, 2, 3.
                    Collections.sort(tips, (p1, p2) -> p1.getIndex() - p2.getIndex());
                    // Each incoming list becomes a one-item Observable, so one sorted list goes
                    // out per list the repository emits.
                    return Observable.just(tips);
                });
    }
}
