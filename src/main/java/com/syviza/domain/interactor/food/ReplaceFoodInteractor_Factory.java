/*
 * Supplies ReplaceFoodInteractor instances to Dagger. A factory made by create keeps providers for
 * the executor, post-execution thread and repository, and on each get it resolves them and calls
 * the static newInstance. Code that already holds the three dependencies can use newInstance
 * without any providers.
 */
package com.syviza.domain.interactor.food;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaceFoodInteractor_Factory implements Factory<ReplaceFoodInteractor> {
  /**
   * Each dependency is kept as a provider, so its value is fetched at get time, not at factory
   * creation.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ReplaceFoodInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ReplaceFoodInteractor get() {
    // A new interactor comes back from every call, and each provider's get runs once per call.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static ReplaceFoodInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ReplaceFoodInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * The arguments follow the interactor's constructor order: executor, post-execution thread,
   * repository.
   */
  public static ReplaceFoodInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new ReplaceFoodInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
