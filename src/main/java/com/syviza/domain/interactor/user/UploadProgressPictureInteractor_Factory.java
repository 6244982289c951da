/*
 * Builds UploadProgressPictureInteractor instances from providers of the thread executor, the
 * post-execution thread and the user repository. get() resolves each provider on every call and
 * passes the values to newInstance, so every call produces a new interactor. newInstance reaches
 * the interactor's package-private constructor because both classes share a package, and create()
 * only wraps the providers in a new factory.
 */
package com.syviza.domain.interactor.user;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadProgressPictureInteractor_Factory implements Factory<UploadProgressPictureInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UploadProgressPictureInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UploadProgressPictureInteractor get() {
    // The values go in executor, post-execution thread, repository order, matching
    // UploadProgressPictureInteractor's constructor.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static UploadProgressPictureInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UploadProgressPictureInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Any change to the interactor's constructor parameters must be mirrored here and in get().
   */
  public static UploadProgressPictureInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new UploadProgressPictureInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
