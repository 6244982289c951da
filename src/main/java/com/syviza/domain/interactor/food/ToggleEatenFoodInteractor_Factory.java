/*
 * Supplies ToggleEatenFoodInteractor instances to Dagger from three providers. The static create
 * wraps the providers in a factory, and each get resolves them in constructor order and passes the
 * values to the static newInstance. Code that already holds the executor, post-execution thread
 * and repository can call newInstance directly.
 */
package com.syviza.domain.interactor.food;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleEatenFoodInteractor_Factory implements Factory<ToggleEatenFoodInteractor> {
  /**
   * Only providers are stored, so the dependency values are not looked up until an interactor is
   * needed.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ToggleEatenFoodInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ToggleEatenFoodInteractor get() {
    // Every call returns a separate interactor built from newly requested values, and this factory
    // caches nothing between calls.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static ToggleEatenFoodInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ToggleEatenFoodInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * The parameter order matches the interactor constructor and must change with it.
   */
  public static ToggleEatenFoodInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new ToggleEatenFoodInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
