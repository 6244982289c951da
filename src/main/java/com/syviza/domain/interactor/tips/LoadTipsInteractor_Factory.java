/*
 * Lets Dagger build LoadTipsInteractor from three Providers. get() asks for a thread executor, a
 * post-execution thread and a user repository, in that order, and hands them to newInstance.
 * create wraps the same three Providers in a new factory.
 */
package com.syviza.domain.interactor.tips;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadTipsInteractor_Factory implements Factory<LoadTipsInteractor> {
  /**
   * The factory keeps no instance of its own; each Provider is asked again on every get() call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoadTipsInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadTipsInteractor get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static LoadTipsInteractor_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoadTipsInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Reaches the package-private constructor, which only code in this package can call, and lets
   * callers that already hold the dependencies skip the Providers.
   */
  public static LoadTipsInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new LoadTipsInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
