/*
 * Builds RestorePasswordConfirmationInteractor instances from providers of the user repository,
 * the thread executor and the post-execution thread. get() resolves all three providers on each
 * call and hands the values to newInstance, so every call yields a new interactor. create() only
 * wraps the providers in a new factory, and newInstance() builds an interactor straight from
 * values a caller already holds.
 */
package com.syviza.domain.interactor.user;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePasswordConfirmationInteractor_Factory implements Factory<RestorePasswordConfirmationInteractor> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RestorePasswordConfirmationInteractor_Factory(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RestorePasswordConfirmationInteractor get() {
    // The values go in repository, executor, post-execution thread order, matching the parameters
    // of RestorePasswordConfirmationInteractor's constructor.
    return newInstance(mUserRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RestorePasswordConfirmationInteractor_Factory create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RestorePasswordConfirmationInteractor_Factory(mUserRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the constructor directly with no checks; any change to that constructor's parameter list
   * must be made here too.
   */
  public static RestorePasswordConfirmationInteractor newInstance(UserRepository mUserRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new RestorePasswordConfirmationInteractor(mUserRepository, threadExecutor, postExecutionThread);
  }
}
