/*
 * Post-execution thread that hands the interactors the Android main-thread scheduler.
 */
package com.syviza.data.executor;

import com.syviza.domain.executor.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Delivers the interactors' results on the Android main thread.
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        // observeOn with this scheduler runs observer callbacks on the main thread, where views
        // may be touched.
        return AndroidSchedulers.mainThread();
    }
}
