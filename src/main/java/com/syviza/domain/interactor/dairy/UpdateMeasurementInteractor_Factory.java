/*
 * Builds UpdateMeasurementInteractor objects from a thread executor, a post-execution thread and a
 * user repository, each taken from its own provider.
 */
package com.syviza.domain.interactor.dairy;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMeasurementInteractor_Factory implements Factory<UpdateMeasurementInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only keeps the providers; none is resolved until an interactor is requested.
   */
  public UpdateMeasurementInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateMeasurementInteractor get() {
    // Each call gets all three dependencies from the providers again and returns a new interactor.
    // Whether the dependencies are shared depends on the providers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateMeasurementInteractor_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateMeasurementInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Lets callers that already have the dependencies build the interactor directly, in the order
   * executor, post-execution thread, repository.
   */
  public static UpdateMeasurementInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new UpdateMeasurementInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
