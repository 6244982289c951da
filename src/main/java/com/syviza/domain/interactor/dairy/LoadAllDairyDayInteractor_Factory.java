/*
 * Builds LoadAllDairyDayInteractor instances by taking the user repository, the thread executor
 * and the post-execution thread from three providers and passing them to the interactor's
 * package-private constructor.
 */
package com.syviza.domain.interactor.dairy;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAllDairyDayInteractor_Factory implements Factory<LoadAllDairyDayInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory does not create any
   * dependency.
   */
  public LoadAllDairyDayInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoadAllDairyDayInteractor get() {
    // Every call asks each provider again and builds a new interactor. Whether the repository and
    // executors are shared between interactors depends on what the providers return.
    return newInstance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LoadAllDairyDayInteractor_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadAllDairyDayInteractor_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes the repository first, the same order as the LoadAllDairyDayInteractor constructor. The
   * measurement interactors take it last.
   */
  public static LoadAllDairyDayInteractor newInstance(UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LoadAllDairyDayInteractor(userRepository, threadExecutor, postExecutionThread);
  }
}
