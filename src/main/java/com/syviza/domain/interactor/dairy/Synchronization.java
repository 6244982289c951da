/*
 * Loads the list of dairy day documents to synchronize, then runs one sync per document and
 * reports progress through local broadcasts. start() runs the load use case. Its observer sets a
 * counter to the list size, sends ACTION_SYNC_STARTED if the list is not empty and starts a sync
 * for each document. Each sync observer decrements that counter on completion or on error, and the
 * one that brings it to zero sends ACTION_SYNC_FINISHED. An empty list sends neither broadcast.
 */
package com.syviza.domain.interactor.dairy;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syviza.data.entity.DairyDayDocument;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.presentation.exception.ErrorMessageFactory;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Synchronizes all dairy day documents and broadcasts when synchronization
 * starts and when every document has been handled.
 */
public class Synchronization {

    /**
     * Actions sent through LocalBroadcastManager, so only receivers inside this app that register
     * a filter for these strings get them.
     */
    public static final String ACTION_SYNC_STARTED = "ACTION_SYNC_STARTED";
    public static final String ACTION_SYNC_FINISHED = "ACTION_SYNC_FINISHED";

    private final LoadAllDairyDayInteractor mLoadAllDairyDayInteractor;
    private final SyncDairyDaysInteractor mSyncDairyDaysInteractor;
    private final Context mContext;
    private final ErrorMessageFactory mErrorMessageFactory;
    /**
     * Set anew for each list the load emits. Each sync observer keeps the counter that was current
     * when it was constructed.
     */
    private AtomicInteger syncCount;


    @Inject
    Synchronization(SyncDairyDaysInteractor syncDairyDaysInteractor,
               LoadAllDairyDayInteractor loadAllDairyDayInteractor,
               ErrorMessageFactory errorMessageFactory,
               Context context) {
        this.mSyncDairyDaysInteractor = syncDairyDaysInteractor;
        this.mLoadAllDairyDayInteractor = loadAllDairyDayInteractor;
        this.mErrorMessageFactory = errorMessageFactory;
        this.mContext = context;
    }

    public void dispose() {
        mSyncDairyDaysInteractor.dispose();
        mLoadAllDairyDayInteractor.dispose();
    }

    /**
     * The load use case takes no parameters, so null is passed.
     */
    public void start() {
        mLoadAllDairyDayInteractor.execute(new LoadAllDairyDayObserver(), null);
    }

    private class LoadAllDairyDayObserver extends DefaultObserver<List<DairyDayDocument>> {

        @Override
        public void onNext(List<DairyDayDocument> dd) {
            // This must be assigned before the loop, because SyncDairyDaysObserver reads syncCount
            // in its field initializer. With 3 documents the counter starts at 3, and the third
            // sync to finish brings it to 0.
            syncCount = new AtomicInteger(dd.size());
            if(syncCount.get() > 0) {
                Intent intent = new Intent(ACTION_SYNC_STARTED);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            }
            for(DairyDayDocument document : dd){
                mSyncDairyDaysInteractor.execute(new SyncDairyDaysObserver(),
                        new SyncDairyDaysInteractor.Params(document));
            }
        }
    }

    private class SyncDairyDaysObserver extends DefaultObserver<Void> {

        // Counter of the list this sync belongs to, taken when the observer is created.
        private final AtomicInteger mSyncCount = syncCount;

        @Override
        public void onComplete() {
            checkResult();
        }

        @Override
        public void onError(Throwable throwable) {
            // Failures also count toward the total, so one failed document does not prevent
            // ACTION_SYNC_FINISHED from being sent.
            checkResult();
            mErrorMessageFactory.create(throwable);
        }

        // Broadcasts the end of synchronization once the last document is done.
        private void checkResult() {
            if(mSyncCount.decrementAndGet() == 0) {
                Intent intent = new Intent(ACTION_SYNC_FINISHED);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            }
        }
    }
}
