package com.syviza.domain.interactor;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer with empty callbacks: subclasses override only the events they handle, and anything
 * else, errors included, is ignored.
 */
public class DefaultObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
