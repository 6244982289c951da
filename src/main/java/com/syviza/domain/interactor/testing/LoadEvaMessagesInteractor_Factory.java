/*
 * Lets Dagger build LoadEvaMessagesInteractor. It holds one Provider for each constructor
 * argument, and get() asks every Provider for a value and passes the values to newInstance, which
 * calls the constructor. create is the static way to obtain a factory from the four Providers.
 */
package com.syviza.domain.interactor.testing;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.TestRepository;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadEvaMessagesInteractor_Factory implements Factory<LoadEvaMessagesInteractor> {
  /**
   * The four Provider fields are read only in get(), so each Provider is asked for a value on
   * every get() call rather than once.
   */
  private final Provider<TestRepository> testRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoadEvaMessagesInteractor_Factory(
      Provider<TestRepository> testRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.testRepositoryProvider = testRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadEvaMessagesInteractor get() {
    // The arguments follow the constructor's order: test repository, thread executor,
    // post-execution thread, user repository.
    return newInstance(testRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static LoadEvaMessagesInteractor_Factory create(
      Provider<TestRepository> testRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoadEvaMessagesInteractor_Factory(testRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Calls the package-private constructor directly, which works because this class is in the same
   * package. It also lets code that already holds the four dependencies build the interactor
   * without any Provider.
   */
  public static LoadEvaMessagesInteractor newInstance(TestRepository testRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    return new LoadEvaMessagesInteractor(testRepository, threadExecutor, postExecutionThread, userRepository);
  }
}
