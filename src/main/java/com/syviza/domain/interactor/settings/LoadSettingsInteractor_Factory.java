/*
 * Builds LoadSettingsInteractor instances for Dagger's graph. The constructor and create just
 * capture the providers for the thread executor, the post-execution thread and the user
 * repository. get() resolves all three in that order and passes them to newInstance, which calls
 * the package-private constructor.
 */
package com.syviza.domain.interactor.settings;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSettingsInteractor_Factory implements Factory<LoadSettingsInteractor> {
  /**
   * Holding providers means the dependencies are fetched again on each get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoadSettingsInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadSettingsInteractor get() {
    // A fresh interactor is returned on every call. Shared dependencies arise only if the
    // providers hand back the same objects.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static LoadSettingsInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoadSettingsInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Constructs the interactor directly from already-resolved dependencies.
   */
  public static LoadSettingsInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository progRepo) {
    return new LoadSettingsInteractor(threadExecutor, postExecutionThread, progRepo);
  }
}
