/*
 * Lets Dagger build LoadDietInteractor. It stores Providers for the user repository, thread
 * executor and post-execution thread, and each get() asks all three for a value and forwards them
 * to newInstance. create returns a new factory over the same Providers.
 */
package com.syviza.domain.interactor.user;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDietInteractor_Factory implements Factory<LoadDietInteractor> {
  /**
   * Unlike most sibling factories, the repository Provider comes first here, matching the order of
   * LoadDietInteractor's constructor.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadDietInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoadDietInteractor get() {
    return newInstance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LoadDietInteractor_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadDietInteractor_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The constructor called here is public, so code outside this package can also build the
   * interactor directly.
   */
  public static LoadDietInteractor newInstance(UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LoadDietInteractor(userRepository, threadExecutor, postExecutionThread);
  }
}
