/*
 * Lets Dagger build DeleteProgressPictureInteractor. The factory stores Providers for the thread
 * executor, the post-execution thread and the user repository, and each get() pulls one value from
 * each Provider in that order and passes them to newInstance. create is a static shortcut for the
 * constructor.
 */
package com.syviza.domain.interactor.user;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteProgressPictureInteractor_Factory implements Factory<DeleteProgressPictureInteractor> {
  /**
   * The three Provider fields are the factory's only state, and get() is the only method that
   * reads them.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DeleteProgressPictureInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteProgressPictureInteractor get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static DeleteProgressPictureInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteProgressPictureInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Calls the package-private constructor, so the argument order must stay the same as that
   * constructor's: executor, post-execution thread, repository.
   */
  public static DeleteProgressPictureInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new DeleteProgressPictureInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
