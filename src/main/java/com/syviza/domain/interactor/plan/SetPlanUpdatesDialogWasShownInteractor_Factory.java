/*
 * Creates SetPlanUpdatesDialogWasShownInteractor objects on demand for Dagger, holding providers
 * for the thread executor, the post-execution thread and the user repository. The create method
 * only captures the providers. get resolves each one per call and passes the results through
 * newInstance, the one place where the interactor's constructor is invoked.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPlanUpdatesDialogWasShownInteractor_Factory implements Factory<SetPlanUpdatesDialogWasShownInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetPlanUpdatesDialogWasShownInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetPlanUpdatesDialogWasShownInteractor get() {
    // Java evaluates arguments left to right, so the providers are resolved executor first and
    // repository last. A provider that throws stops construction before the interactor exists.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static SetPlanUpdatesDialogWasShownInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetPlanUpdatesDialogWasShownInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Can be used without providers, for example when the three dependencies are already in hand.
   */
  public static SetPlanUpdatesDialogWasShownInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new SetPlanUpdatesDialogWasShownInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
