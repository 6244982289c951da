/*
 * Stores a session key in the session key cache and then completes without emitting any item,
 * which is why the result type is Void.
 */
package com.syviza.domain.interactor.session;

import com.syviza.data.cache.SessionKeyCache;
import com.syviza.data.entity.SessionKey;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveSessionKeyInteractor extends UseCase<Void, SessionKey> {
    private final SessionKeyCache mSessionKeyCache;

    @Inject
    SaveSessionKeyInteractor(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             SessionKeyCache sessionKeyCache) {
        super(threadExecutor, postExecutionThread);
        this.mSessionKeyCache = sessionKeyCache;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(SessionKey sessionKey) {
        // Observable.create runs this body on each subscription, so subscribing twice writes the
        // key twice. If put throws, RxJava routes the exception to onError and onComplete is not
        // reached.
        return Observable.create(emitter -> {
            mSessionKeyCache.put(sessionKey);
            emitter.onComplete();
        });
    }
}
