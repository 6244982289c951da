/*
 * Supplies SetPlanInfoDialogWasShownInteractor instances to Dagger from three stored providers:
 * the thread executor, the post-execution thread and the user repository. create only stores the
 * providers, while get resolves them in that order and hands the results to newInstance, which
 * calls the interactor's package-private constructor.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPlanInfoDialogWasShownInteractor_Factory implements Factory<SetPlanInfoDialogWasShownInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetPlanInfoDialogWasShownInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetPlanInfoDialogWasShownInteractor get() {
    // A new interactor is built on every call and nothing is cached here, so repeated get calls
    // yield distinct objects.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static SetPlanInfoDialogWasShownInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetPlanInfoDialogWasShownInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Because this class is in the same package, it can reach the interactor's package-private
   * constructor, which callers outside the package cannot call directly.
   */
  public static SetPlanInfoDialogWasShownInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new SetPlanInfoDialogWasShownInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
