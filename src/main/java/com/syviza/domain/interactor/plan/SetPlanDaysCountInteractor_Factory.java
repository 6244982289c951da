/*
 * Builds SetPlanDaysCountInteractor objects for Dagger by holding three providers and pulling one
 * value from each whenever an instance is requested. The static create method wraps the providers
 * into a factory, get resolves them, and newInstance makes the actual constructor call, so code
 * that already has the three dependencies can use newInstance directly.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPlanDaysCountInteractor_Factory implements Factory<SetPlanDaysCountInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetPlanDaysCountInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetPlanDaysCountInteractor get() {
    // Each call resolves all three providers again and constructs a new interactor, so whether the
    // resolved dependencies are shared depends on the providers' own scoping, not on this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static SetPlanDaysCountInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetPlanDaysCountInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  public static SetPlanDaysCountInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new SetPlanDaysCountInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
