/*
 * Supplies AddOrRemoveExerciseInteractor instances to Dagger from three providers: thread
 * executor, post-execution thread and user repository. The create method wraps the providers in a
 * factory, and get resolves them on demand. The static newInstance lets callers that already hold
 * the three dependencies build the interactor directly.
 */
package com.syviza.domain.interactor.exercise;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrRemoveExerciseInteractor_Factory implements Factory<AddOrRemoveExerciseInteractor> {
  /**
   * The providers are held, not their values, so each dependency is looked up only when get runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddOrRemoveExerciseInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddOrRemoveExerciseInteractor get() {
    // Every call asks each of the three providers for a value and builds a new interactor, so
    // nothing is cached here. Any sharing of instances comes from the providers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static AddOrRemoveExerciseInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddOrRemoveExerciseInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * The argument order must match the interactor's constructor: executor, then post-execution
   * thread, then repository.
   */
  public static AddOrRemoveExerciseInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new AddOrRemoveExerciseInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
