package com.syviza.domain.interactor;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of every interactor: the work built by {@link #buildUseCaseObservable} runs on the
 * {@link ThreadExecutor}, and its results are delivered on the {@link PostExecutionThread}.
 *
 * @param <T>      the type the use case emits
 * @param <Params> the input of one execution
 */
public abstract class UseCase<T, Params> {

    private final ThreadExecutor mThreadExecutor;
    private final PostExecutionThread mPostExecutionThread;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        mThreadExecutor = threadExecutor;
        mPostExecutionThread = postExecutionThread;
    }

    public abstract Observable<T> buildUseCaseObservable(Params params);

    /**
     * Subscribes the observer and keeps its subscription until {@link #dispose()}.
     */
    public void execute(DisposableObserver<T> observer, Params params) {
        mDisposables.add(buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(mPostExecutionThread.getScheduler())
                .subscribeWith(observer));
    }

    /**
     * Disposes every running subscription. The use case stays usable: presenters are stopped with
     * their views and may execute again when a view is created anew.
     */
    public void dispose() {
        mDisposables.clear();
    }
}
