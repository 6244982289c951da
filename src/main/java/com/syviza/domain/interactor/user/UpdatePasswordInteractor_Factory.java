/*
 * Builds UpdatePasswordInteractor instances from providers of the thread executor, the
 * post-execution thread and the user repository. Each get() resolves all three providers afresh
 * and passes them to newInstance, so every call returns a new interactor and nothing is cached.
 * newInstance calls the package-private constructor, which works only because the factory and the
 * interactor are in the same package.
 */
package com.syviza.domain.interactor.user;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordInteractor_Factory implements Factory<UpdatePasswordInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdatePasswordInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdatePasswordInteractor get() {
    // The values go in executor, post-execution thread, repository order, matching
    // UpdatePasswordInteractor's constructor.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() runs.
   */
  public static UpdatePasswordInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdatePasswordInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  public static UpdatePasswordInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new UpdatePasswordInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
