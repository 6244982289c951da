/*
 * Dagger factory for UpdateMealTimeInteractor. get() pulls a thread executor, a post-execution
 * thread and a repository from the providers on each call and passes them to newInstance, so each
 * call yields a new interactor. create only stores the providers in a new factory, and newInstance
 * constructs the interactor directly from values the caller already has.
 */
package com.syviza.domain.interactor.meal;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMealTimeInteractor_Factory implements Factory<UpdateMealTimeInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateMealTimeInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateMealTimeInteractor get() {
    // This order is executor, post-execution thread, repository, which differs from
    // LoadMealInteractor, whose constructor takes the repository first.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get());
  }

  public static UpdateMealTimeInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateMealTimeInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  public static UpdateMealTimeInteractor newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    // The constructor is public, so this call is valid from any package.
    return new UpdateMealTimeInteractor(
        threadExecutor, postExecutionThread, userRepository);
  }
}
