/*
 * Supplies ChangeWaterGlassCountInteractor instances to Dagger. The create method stores providers
 * for the executor, post-execution thread and repository in a new factory. Each get call then
 * resolves all three and passes them to the static newInstance. Code that already holds the
 * dependencies can call newInstance directly, without providers.
 */
package com.syviza.domain.interactor.food;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeWaterGlassCountInteractor_Factory implements Factory<ChangeWaterGlassCountInteractor> {
  /**
   * Holding providers delays each lookup until get runs, instead of fixing a value when the
   * factory is made.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeWaterGlassCountInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeWaterGlassCountInteractor get() {
    // Every call creates a distinct interactor, and this factory caches nothing. Whether the
    // executor or repository is shared depends on the providers given to create.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static ChangeWaterGlassCountInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeWaterGlassCountInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * The parameter order must mirror the interactor constructor so that each value lands in the
   * right slot.
   */
  public static ChangeWaterGlassCountInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new ChangeWaterGlassCountInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
