/*
 * Dagger factory for CheckIfNeedShowPlanUpdatesDialogInteractor. Each get() call draws a fresh
 * value from all three providers and hands them to newInstance, so every call returns a new
 * interactor. create just keeps the providers, and newInstance builds the interactor directly when
 * the caller already has the dependencies.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfNeedShowPlanUpdatesDialogInteractor_Factory implements Factory<CheckIfNeedShowPlanUpdatesDialogInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CheckIfNeedShowPlanUpdatesDialogInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckIfNeedShowPlanUpdatesDialogInteractor get() {
    // The order is executor, post-execution thread, repository, matching the constructor.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get());
  }

  public static CheckIfNeedShowPlanUpdatesDialogInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckIfNeedShowPlanUpdatesDialogInteractor_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userRepositoryProvider);
  }

  public static CheckIfNeedShowPlanUpdatesDialogInteractor newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    // The constructor is package-private, which is why this call has to live in the same package.
    return new CheckIfNeedShowPlanUpdatesDialogInteractor(
        threadExecutor,
        postExecutionThread,
        userRepository);
  }
}
