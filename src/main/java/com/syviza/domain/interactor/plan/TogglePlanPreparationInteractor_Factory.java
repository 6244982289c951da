/*
 * Produces TogglePlanPreparationInteractor instances for Dagger from stored providers of the
 * thread executor, the post-execution thread and the user repository. The constructor and create
 * only keep the providers. Nothing is resolved until get, which fetches one value from each
 * provider and delegates to newInstance.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TogglePlanPreparationInteractor_Factory implements Factory<TogglePlanPreparationInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TogglePlanPreparationInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TogglePlanPreparationInteractor get() {
    // Every call yields a fresh interactor, so whether the executor, thread and repository objects
    // are shared depends only on how those providers are scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static TogglePlanPreparationInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TogglePlanPreparationInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * This class sits in the interactor's package, which lets it call the package-private
   * constructor.
   */
  public static TogglePlanPreparationInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new TogglePlanPreparationInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
