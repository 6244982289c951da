/*
 * Builds LoadQuestionsInteractor instances for Dagger's dependency graph from three providers.
 * get() asks each provider for a value: a thread executor, a post-execution thread and a user
 * repository. It passes them to newInstance, which calls the interactor's package-private
 * constructor. create only wraps the providers, so no dependency is resolved until get() runs.
 */
package com.syviza.domain.interactor.question;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadQuestionsInteractor_Factory implements Factory<LoadQuestionsInteractor> {
  /**
   * The providers themselves are held, not their values, so every get() asks them again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoadQuestionsInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadQuestionsInteractor get() {
    // Each call constructs a new interactor. Whether the three dependencies are shared between
    // calls depends only on what the providers hand back.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static LoadQuestionsInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoadQuestionsInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Builds the interactor directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static LoadQuestionsInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new LoadQuestionsInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
