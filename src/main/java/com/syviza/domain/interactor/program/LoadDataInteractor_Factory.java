/*
 * Produces LoadDataInteractor instances: create stores providers for the repository and both
 * executors, and get resolves them and builds the interactor through newInstance.
 */
package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDataInteractor_Factory implements Factory<LoadDataInteractor> {
  /**
   * These are held as providers rather than values, so nothing is looked up until get is called.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadDataInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new interactor is made on every call, with values taken from each provider at that moment;
   * this factory caches nothing.
   */
  @Override public LoadDataInteractor get() {
    return newInstance(
        userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LoadDataInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadDataInteractor_Factory(
        userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link LoadDataInteractor#LoadDataInteractor} */
  public static LoadDataInteractor newInstance(UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The argument order follows the package-private constructor, which this same-package class
    // can call directly: repository, thread executor, post-execution thread.
    return new LoadDataInteractor(userRepository, threadExecutor, postExecutionThread);
  }
}
