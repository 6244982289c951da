/*
 * Provides SetAllProductsPurchasedLocalInteractor objects: create stores providers for the two
 * executors and the repository, and get resolves them and builds the interactor through
 * newInstance.
 */
package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAllProductsPurchasedLocalInteractor_Factory implements Factory<SetAllProductsPurchasedLocalInteractor> {
  /**
   * Unlike most factories here, the providers are ordered executors first and repository last,
   * following this interactor's constructor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetAllProductsPurchasedLocalInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Nothing is cached: every call queries each provider and returns a distinct interactor.
   */
  @Override public SetAllProductsPurchasedLocalInteractor get() {
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Stores the providers without asking any of them for a value.
   */
  public static SetAllProductsPurchasedLocalInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetAllProductsPurchasedLocalInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /** Proxies {@link SetAllProductsPurchasedLocalInteractor#SetAllProductsPurchasedLocalInteractor} */
  public static SetAllProductsPurchasedLocalInteractor newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    // This call works because the factory shares a package with the package-private constructor,
    // and its argument order must match that constructor.
    return new SetAllProductsPurchasedLocalInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
