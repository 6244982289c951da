/*
 * Dagger factory for CheckIfNeedShowPlanInfoDialogInteractor. get() reads the three providers each
 * time it is called and builds a new interactor through newInstance, so nothing is cached here.
 * create wraps the providers in a factory, and newInstance builds the interactor straight from
 * values the caller already has.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfNeedShowPlanInfoDialogInteractor_Factory implements Factory<CheckIfNeedShowPlanInfoDialogInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CheckIfNeedShowPlanInfoDialogInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckIfNeedShowPlanInfoDialogInteractor get() {
    // The values are taken in constructor order: executor, post-execution thread, repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get());
  }

  public static CheckIfNeedShowPlanInfoDialogInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckIfNeedShowPlanInfoDialogInteractor_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userRepositoryProvider);
  }

  public static CheckIfNeedShowPlanInfoDialogInteractor newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    // The constructor is package-private; this works because the factory sits in the same package.
    return new CheckIfNeedShowPlanInfoDialogInteractor(
        threadExecutor,
        postExecutionThread,
        userRepository);
  }
}
