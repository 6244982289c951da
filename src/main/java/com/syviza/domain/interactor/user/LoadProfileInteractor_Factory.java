/*
 * Lets Dagger build LoadProfileInteractor. It keeps Providers for the thread executor, the
 * post-execution thread and the user repository, and each get() asks all three for a value in that
 * order and passes them to newInstance. create builds a factory over the three Providers.
 */
package com.syviza.domain.interactor.user;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProfileInteractor_Factory implements Factory<LoadProfileInteractor> {
  /**
   * These Providers are read only inside get(), once per call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoadProfileInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadProfileInteractor get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static LoadProfileInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoadProfileInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Calls the package-private constructor, so the factory must stay in this package, and the
   * argument order must match that constructor's.
   */
  public static LoadProfileInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new LoadProfileInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
