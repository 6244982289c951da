/*
 * Creates LoadProgramDietInteractor objects for injection: the static create keeps three
 * providers, and each get call resolves them and calls the interactor's constructor through
 * newInstance.
 */
package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProgramDietInteractor_Factory implements Factory<LoadProgramDietInteractor> {
  /**
   * The factory keeps providers rather than resolved values, so nothing is looked up until an
   * interactor is requested.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadProgramDietInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Repeated calls return distinct interactors; the repository and executors each one receives
   * come from whatever the providers hand back at that call.
   */
  @Override public LoadProgramDietInteractor get() {
    return newInstance(
        userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LoadProgramDietInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadProgramDietInteractor_Factory(
        userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link LoadProgramDietInteractor#LoadProgramDietInteractor} */
  public static LoadProgramDietInteractor newInstance(
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The constructor is package-private, so this call works only because the factory shares its
    // package; keep the order of repository, thread executor and post-execution thread aligned
    // with it.
    return new LoadProgramDietInteractor(userRepository, threadExecutor, postExecutionThread);
  }
}
