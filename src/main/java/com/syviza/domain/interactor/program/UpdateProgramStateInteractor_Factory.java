/*
 * Dagger factory for UpdateProgramStateInteractor, taking providers for the thread executor, the
 * post-execution thread and the concrete UserDataRepository. get calls all three providers and
 * hands the values to newInstance. create just wraps the providers. newInstance reaches the
 * package-private constructor because both classes share a package.
 */
package com.syviza.domain.interactor.program;

import com.syviza.data.repository.user.UserDataRepository;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProgramStateInteractor_Factory implements Factory<UpdateProgramStateInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public UpdateProgramStateInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UpdateProgramStateInteractor get() {
    // A new interactor is built on every get, and the providers decide whether the dependencies
    // are shared.
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), userDataRepositoryProvider.get());
  }

  public static UpdateProgramStateInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UpdateProgramStateInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userDataRepositoryProvider);
  }

  /**
   * newInstance is the path for callers that hold the dependencies directly rather than through
   * providers.
   */
  public static UpdateProgramStateInteractor newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserDataRepository userDataRepository) {
    return new UpdateProgramStateInteractor(threadExecutor, postExecutionThread, userDataRepository);
  }
}
