/*
 * Makes LoadProgramInteractor instances from three providers: create stores them, and get resolves
 * each one and hands the values to newInstance, which calls the constructor.
 */
package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProgramInteractor_Factory implements Factory<LoadProgramInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadProgramInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call builds a separate interactor and asks every provider for a value at that moment, so
   * whether dependencies are shared or fresh depends on the providers.
   */
  @Override public LoadProgramInteractor get() {
    return newInstance(
        userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the given providers; no provider is queried until get runs.
   */
  public static LoadProgramInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadProgramInteractor_Factory(
        userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link LoadProgramInteractor#LoadProgramInteractor} */
  public static LoadProgramInteractor newInstance(UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The argument order must stay repository, thread executor, post-execution thread to match the
    // public constructor.
    return new LoadProgramInteractor(userRepository, threadExecutor, postExecutionThread);
  }
}
