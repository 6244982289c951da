/*
 * Lets Dagger build LoadUserInteractor. It holds Providers for the thread executor, the
 * post-execution thread and the user repository, and each get() asks every Provider for a value
 * and hands the three values to newInstance. create builds a factory around the same Providers.
 */
package com.syviza.domain.interactor.user;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUserInteractor_Factory implements Factory<LoadUserInteractor> {
  /**
   * The three Provider fields are the factory's whole state and are read only in get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoadUserInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadUserInteractor get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static LoadUserInteractor_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoadUserInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Reaches the package-private constructor, with arguments in the constructor's own order:
   * executor, post-execution thread, repository.
   */
  public static LoadUserInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new LoadUserInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
