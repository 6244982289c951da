/*
 * Dagger factory that builds LoadMealInteractor from three providers. get() takes one value from
 * each provider at call time and forwards them to newInstance, so every call constructs a new
 * interactor. Any scoping comes from the providers, not from this class. create only wraps the
 * providers, and newInstance calls the constructor directly for code that already holds the
 * dependencies.
 */
package com.syviza.domain.interactor.meal;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMealInteractor_Factory implements Factory<LoadMealInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadMealInteractor_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoadMealInteractor get() {
    // The arguments follow the constructor's order: repository, thread executor, post-execution
    // thread.
    return newInstance(
        userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LoadMealInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadMealInteractor_Factory(
        userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LoadMealInteractor newInstance(
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LoadMealInteractor(userRepository, threadExecutor, postExecutionThread);
  }
}
