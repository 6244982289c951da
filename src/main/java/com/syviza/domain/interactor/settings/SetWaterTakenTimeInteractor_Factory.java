/*
 * Supplies SetWaterTakenTimeInteractor instances to Dagger. The constructor or create captures
 * providers for a thread executor, a post-execution thread and a user repository without resolving
 * them. Each get() pulls one value from every provider, in that order, and passes them to
 * newInstance, which calls the interactor's package-private constructor from the same package.
 */
package com.syviza.domain.interactor.settings;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetWaterTakenTimeInteractor_Factory implements Factory<SetWaterTakenTimeInteractor> {
  /**
   * Providers rather than values are stored, so every get() resolves the dependencies again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetWaterTakenTimeInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetWaterTakenTimeInteractor get() {
    // A separate interactor is built on each call. Any sharing of executors or the repository
    // comes only from the providers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static SetWaterTakenTimeInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetWaterTakenTimeInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Creates the interactor straight from dependencies the caller already holds.
   */
  public static SetWaterTakenTimeInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new SetWaterTakenTimeInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
