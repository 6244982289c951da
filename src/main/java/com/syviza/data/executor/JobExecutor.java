/*
 * Thread executor for the interactors: each runnable is queued on one fixed thread pool.
 */
package com.syviza.data.executor;

import com.syviza.domain.executor.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the interactors' work on a shared pool of background threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    /**
     * At most four tasks run at once; further runnables wait in the pool's queue until a thread
     * frees up.
     */
    private final ExecutorService mExecutorService = Executors.newFixedThreadPool(4);

    @Inject
    public JobExecutor() {
    }

    @Override
    public void execute(Runnable runnable) {
        mExecutorService.execute(runnable);
    }
}
