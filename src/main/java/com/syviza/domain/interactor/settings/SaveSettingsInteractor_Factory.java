/*
 * Makes SaveSettingsInteractor instances for Dagger from providers of a thread executor, a
 * post-execution thread and a user repository. create and the constructor only store those
 * providers. get() resolves them in constructor order and forwards the values to newInstance,
 * which calls the package-private constructor.
 */
package com.syviza.domain.interactor.settings;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSettingsInteractor_Factory implements Factory<SaveSettingsInteractor> {
  /**
   * The providers are stored unresolved, so each get() asks them for values again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SaveSettingsInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveSettingsInteractor get() {
    // Each call constructs a new interactor. Whether the repository is shared is decided by its
    // provider.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static SaveSettingsInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SaveSettingsInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Builds the interactor when the dependencies are already resolved.
   */
  public static SaveSettingsInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository progRepo) {
    return new SaveSettingsInteractor(threadExecutor, postExecutionThread, progRepo);
  }
}
