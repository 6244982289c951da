/*
 * Provides LoadProgramNameInteractor instances to Dagger from three providers: a thread executor,
 * a post-execution thread and a user repository. create and the constructor only store the
 * providers. get() resolves each one and hands the values to newInstance, which calls the
 * package-private constructor from within the same package.
 */
package com.syviza.domain.interactor.settings;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProgramNameInteractor_Factory implements Factory<LoadProgramNameInteractor> {
  /**
   * The providers are kept, not their results, so each get() resolves them anew.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoadProgramNameInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadProgramNameInteractor get() {
    // Every call gives back a new interactor. Whether its dependencies are reused depends solely
    // on the providers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static LoadProgramNameInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoadProgramNameInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Builds the interactor from dependencies supplied directly, with no provider lookup.
   */
  public static LoadProgramNameInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new LoadProgramNameInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
