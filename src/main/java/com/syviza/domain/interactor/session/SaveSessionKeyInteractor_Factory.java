/*
 * Creates SaveSessionKeyInteractor instances for Dagger. Unlike the repository-based interactors,
 * its third dependency is the session key cache. get() resolves the thread executor, the
 * post-execution thread and the cache from their providers, in that order, and passes them to
 * newInstance. create only captures the providers, so nothing is looked up before get() is called.
 */
package com.syviza.domain.interactor.session;

import com.syviza.data.cache.SessionKeyCache;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSessionKeyInteractor_Factory implements Factory<SaveSessionKeyInteractor> {
  /**
   * Providers are held instead of values, so each get() queries them again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionKeyCache> sessionKeyCacheProvider;

  public SaveSessionKeyInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionKeyCache> sessionKeyCacheProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionKeyCacheProvider = sessionKeyCacheProvider;
  }

  @Override
  public SaveSessionKeyInteractor get() {
    // Each call builds a separate interactor. Whether two interactors write to the same cache
    // depends on what the cache provider returns.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionKeyCacheProvider.get());
  }

  public static SaveSessionKeyInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionKeyCache> sessionKeyCacheProvider) {
    return new SaveSessionKeyInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionKeyCacheProvider);
  }

  /**
   * Constructs the interactor directly when the caller already has the cache and executors.
   */
  public static SaveSessionKeyInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionKeyCache sessionKeyCache) {
    return new SaveSessionKeyInteractor(threadExecutor, postExecutionThread, sessionKeyCache);
  }
}
