/*
 * Supplies LoadStaticDataInteractor instances for injection: create keeps the three providers, and
 * get resolves them and constructs the interactor through newInstance.
 */
package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadStaticDataInteractor_Factory implements Factory<LoadStaticDataInteractor> {
  /**
   * Resolution is deferred, since these providers are asked for values only inside get.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadStaticDataInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No instance is cached, so each call returns a new interactor built from whatever the providers
   * return at that time.
   */
  @Override public LoadStaticDataInteractor get() {
    return newInstance(
        userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Stores the providers without querying any of them.
   */
  public static LoadStaticDataInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadStaticDataInteractor_Factory(
        userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link LoadStaticDataInteractor#LoadStaticDataInteractor} */
  public static LoadStaticDataInteractor newInstance(
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Reaches the package-private constructor from within the same package; the parameter order of
    // repository, thread executor and post-execution thread mirrors it.
    return new LoadStaticDataInteractor(userRepository, threadExecutor, postExecutionThread);
  }
}
