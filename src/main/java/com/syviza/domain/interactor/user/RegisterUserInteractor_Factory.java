/*
 * Builds RegisterUserInteractor instances from providers of the user repository, the thread
 * executor and the post-execution thread. get() pulls a fresh value from each provider on every
 * call and passes the three to newInstance, which calls the constructor. As a result, no
 * interactor is shared between calls. create() builds the factory from the three providers without
 * touching them.
 */
package com.syviza.domain.interactor.user;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserInteractor_Factory implements Factory<RegisterUserInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RegisterUserInteractor_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RegisterUserInteractor get() {
    // The repository comes first here, unlike in RegisterPushInteractor_Factory, because that is
    // RegisterUserInteractor's own constructor order.
    return newInstance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RegisterUserInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegisterUserInteractor_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the injected constructor directly with no checks, so any change to that constructor's
   * parameters must be made here too.
   */
  public static RegisterUserInteractor newInstance(UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new RegisterUserInteractor(userRepository, threadExecutor, postExecutionThread);
  }
}
