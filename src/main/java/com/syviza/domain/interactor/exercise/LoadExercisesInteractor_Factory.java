/*
 * Supplies LoadExercisesInteractor instances to Dagger. It keeps providers for the executor,
 * post-execution thread and repository, and resolves all three whenever get is called. The static
 * create builds the factory from those providers. The static newInstance builds an interactor from
 * values the caller already has.
 */
package com.syviza.domain.interactor.exercise;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadExercisesInteractor_Factory implements Factory<LoadExercisesInteractor> {
  /**
   * Only the provider is stored, so the executor is resolved at each get rather than once when the
   * factory is made.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoadExercisesInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadExercisesInteractor get() {
    // Each call builds a separate interactor with freshly requested dependencies; whether those
    // are shared depends on how the providers are scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static LoadExercisesInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoadExercisesInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * The parameter order follows the interactor constructor, so the two must change together.
   */
  public static LoadExercisesInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new LoadExercisesInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
