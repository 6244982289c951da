/*
 * Supplies LoadSessionKeyInteractor instances to Dagger. The three providers are captured by the
 * constructor or by create. get() draws one value from each, in the order thread executor,
 * post-execution thread, user repository, and hands them to newInstance, which calls the
 * interactor's constructor with those three arguments.
 */
package com.syviza.domain.interactor.session;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSessionKeyInteractor_Factory implements Factory<LoadSessionKeyInteractor> {
  /**
   * The providers are stored unresolved, so dependencies are fetched afresh on every get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoadSessionKeyInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadSessionKeyInteractor get() {
    // A new interactor is built per call. Whether its dependencies are shared across calls is up
    // to the providers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static LoadSessionKeyInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoadSessionKeyInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Builds the interactor straight from dependencies supplied by the caller, bypassing the
   * providers.
   */
  public static LoadSessionKeyInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new LoadSessionKeyInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
