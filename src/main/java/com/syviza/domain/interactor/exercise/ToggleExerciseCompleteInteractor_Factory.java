/*
 * Supplies ToggleExerciseCompleteInteractor instances to Dagger from three providers. The create
 * method wraps the providers in a factory, and get pulls one value from each provider and passes
 * them to the static newInstance. Code that already holds the executor, post-execution thread and
 * repository can call newInstance directly, without going through providers.
 */
package com.syviza.domain.interactor.exercise;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleExerciseCompleteInteractor_Factory implements Factory<ToggleExerciseCompleteInteractor> {
  /**
   * The providers are stored unresolved; looking them up waits until get is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ToggleExerciseCompleteInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ToggleExerciseCompleteInteractor get() {
    // A new interactor is built on every call, and each provider is asked once per call. Sharing
    // between calls comes only from the providers' own scoping.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static ToggleExerciseCompleteInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ToggleExerciseCompleteInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * The arguments must stay in the interactor constructor's order: executor, post-execution
   * thread, repository.
   */
  public static ToggleExerciseCompleteInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new ToggleExerciseCompleteInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
