/*
 * Provides SaveMeasurementInteractor objects: each request takes an executor, a post-execution
 * thread and a repository from the providers and builds a new interactor with them.
 */
package com.syviza.domain.interactor.dairy;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMeasurementInteractor_Factory implements Factory<SaveMeasurementInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers without resolving them, so a dependency that fails to build only fails
   * once get() is called.
   */
  public SaveMeasurementInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveMeasurementInteractor get() {
    // Resolves the providers on every call, so each returned interactor is a separate object. Its
    // dependencies are shared only if the providers return shared objects.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static SaveMeasurementInteractor_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SaveMeasurementInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Builds an interactor straight from objects the caller already has. The order is executor,
   * post-execution thread, repository.
   */
  public static SaveMeasurementInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new SaveMeasurementInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
