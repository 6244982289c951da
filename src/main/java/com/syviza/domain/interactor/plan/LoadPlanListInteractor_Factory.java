/*
 * Dagger factory for LoadPlanListInteractor. Every get() call takes one value from each of the
 * three providers and builds a new interactor via newInstance, so no instance is reused by this
 * class. create wraps the providers, and newInstance calls the package-private constructor for
 * callers that already have the dependencies.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPlanListInteractor_Factory implements Factory<LoadPlanListInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoadPlanListInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadPlanListInteractor get() {
    // The arguments follow the constructor's order: executor, post-execution thread, repository.
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static LoadPlanListInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoadPlanListInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  public static LoadPlanListInteractor newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    return new LoadPlanListInteractor(
        threadExecutor, postExecutionThread, userRepository);
  }
}
