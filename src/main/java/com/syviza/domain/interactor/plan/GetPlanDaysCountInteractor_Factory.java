/*
 * Dagger factory for GetPlanDaysCountInteractor. get() fetches one value from each provider per
 * call and hands them to newInstance, so each call builds a new interactor. create stores the
 * providers in a new factory, and newInstance calls the package-private constructor for callers
 * that already hold the dependencies.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlanDaysCountInteractor_Factory implements Factory<GetPlanDaysCountInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetPlanDaysCountInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetPlanDaysCountInteractor get() {
    // The provider values are read at this moment, in constructor order: executor, post-execution
    // thread, repository.
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static GetPlanDaysCountInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetPlanDaysCountInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  public static GetPlanDaysCountInteractor newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    return new GetPlanDaysCountInteractor(
        threadExecutor, postExecutionThread, userRepository);
  }
}
