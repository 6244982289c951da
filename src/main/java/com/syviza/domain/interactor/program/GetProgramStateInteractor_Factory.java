/*
 * Builds GetProgramStateInteractor instances from providers of the repository and the two
 * executors; create only stores the providers, and the instance is made later in get.
 */
package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProgramStateInteractor_Factory implements Factory<GetProgramStateInteractor> {
  /**
   * The three provider fields are read only in get, with one get call on each per interactor
   * built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetProgramStateInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call yields a new interactor; values are fetched from the providers at that moment, so a
   * provider that creates a new object per call gives each interactor its own repository or
   * executor.
   */
  @Override public GetProgramStateInteractor get() {
    return newInstance(
        userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetProgramStateInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetProgramStateInteractor_Factory(
        userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link GetProgramStateInteractor#GetProgramStateInteractor} */
  public static GetProgramStateInteractor newInstance(
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // newInstance reaches the package-private constructor from the same package and keeps its
    // order: repository, thread executor, post-execution thread.
    return new GetProgramStateInteractor(userRepository, threadExecutor, postExecutionThread);
  }
}
