/*
 * Produces SendQuestionInteractor objects for Dagger from providers of a thread executor, a
 * post-execution thread and a user repository. create stores the providers without touching them.
 * get() resolves all three in constructor order and forwards them to newInstance, which can reach
 * the package-private constructor because it lives in the same package.
 */
package com.syviza.domain.interactor.question;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendQuestionInteractor_Factory implements Factory<SendQuestionInteractor> {
  /**
   * The providers are kept rather than resolved values, so each get() resolves them again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SendQuestionInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SendQuestionInteractor get() {
    // Every call yields a distinct interactor. Any sharing of the executor, thread or repository
    // comes from the providers alone.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static SendQuestionInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SendQuestionInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * A direct way to build the interactor when the dependencies are already at hand.
   */
  public static SendQuestionInteractor newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new SendQuestionInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
