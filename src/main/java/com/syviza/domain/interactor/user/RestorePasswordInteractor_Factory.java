/*
 * Builds RestorePasswordInteractor instances from providers of the user repository, the thread
 * executor and the post-execution thread. get() resolves each provider on every call and passes
 * the values to newInstance, so no instance is reused. create() only wraps the providers, and
 * newInstance() calls the constructor directly when the caller already holds the three objects.
 */
package com.syviza.domain.interactor.user;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePasswordInteractor_Factory implements Factory<RestorePasswordInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RestorePasswordInteractor_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RestorePasswordInteractor get() {
    // Repository first, then executor, then post-execution thread: this is the parameter order of
    // RestorePasswordInteractor's constructor.
    return newInstance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RestorePasswordInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RestorePasswordInteractor_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Any change to the interactor's constructor parameters must be reflected here and in get().
   */
  public static RestorePasswordInteractor newInstance(UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new RestorePasswordInteractor(userRepository, threadExecutor, postExecutionThread);
  }
}
