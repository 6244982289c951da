/*
 * Supplies RegisterNewProgramInteractor instances: create keeps the repository and executor
 * providers, and get resolves them into a new interactor through newInstance.
 */
package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterNewProgramInteractor_Factory implements Factory<RegisterNewProgramInteractor> {
  /**
   * These are held as providers, so no dependency is looked up until an interactor is requested.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RegisterNewProgramInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call yields a fresh interactor and queries every provider again, so whether dependencies
   * are shared follows what the providers return.
   */
  @Override public RegisterNewProgramInteractor get() {
    return newInstance(
        userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved here.
   */
  public static RegisterNewProgramInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegisterNewProgramInteractor_Factory(
        userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link RegisterNewProgramInteractor#RegisterNewProgramInteractor} */
  public static RegisterNewProgramInteractor newInstance(
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The order of repository, thread executor and post-execution thread matches the public
    // constructor and must change along with it.
    return new RegisterNewProgramInteractor(userRepository, threadExecutor, postExecutionThread);
  }
}
