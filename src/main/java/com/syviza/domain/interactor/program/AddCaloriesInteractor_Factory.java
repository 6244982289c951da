/*
 * Supplies AddCaloriesInteractor instances from three providers: create wraps the providers, and
 * get asks each provider for a value and passes the values through newInstance to the interactor's
 * constructor.
 */
package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCaloriesInteractor_Factory implements Factory<AddCaloriesInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddCaloriesInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call pulls values from all three providers at that moment and builds a new interactor;
   * whether the executors and repository are shared between instances depends on what the
   * providers return.
   */
  @Override public AddCaloriesInteractor get() {
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static AddCaloriesInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddCaloriesInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /** Proxies {@link AddCaloriesInteractor#AddCaloriesInteractor} */
  public static AddCaloriesInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    // This factory sits in the same package as the interactor, which lets it reach the
    // package-private constructor; the argument order here, executors before the repository, must
    // match that constructor.
    return new AddCaloriesInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
