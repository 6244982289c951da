/*
 * Builds RegisterPushInteractor instances from three providers: a thread executor, a
 * post-execution thread and a user repository. get() asks every provider for a value on each call
 * and hands the three values to newInstance. Each call therefore yields a new interactor, and
 * nothing is cached here. create() is the static way to build the factory itself, and
 * newInstance() lets a caller that already holds the three objects skip the providers.
 */
package com.syviza.domain.interactor.user;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPushInteractor_Factory implements Factory<RegisterPushInteractor> {
  /**
   * The providers are kept, not their values, so each get() draws its values at call time rather
   * than at construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterPushInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegisterPushInteractor get() {
    // The values go in executor, post-execution thread, repository order, the same order
    // newInstance passes them to the constructor.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static RegisterPushInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RegisterPushInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Calls the constructor directly with no checks, so any change to that constructor's parameter
   * list must be made here too.
   */
  public static RegisterPushInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new RegisterPushInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
