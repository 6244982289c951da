/*
 * Hands TogglePlanShoppingInteractor objects to Dagger, built from three injected providers: the
 * thread executor, the post-execution thread and the user repository. The providers are only
 * stored, either by the constructor or through create. get resolves them for each request and
 * routes them into newInstance, which wraps the constructor call.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TogglePlanShoppingInteractor_Factory implements Factory<TogglePlanShoppingInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TogglePlanShoppingInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TogglePlanShoppingInteractor get() {
    // No caching happens here: each call resolves the providers again and constructs a separate
    // interactor.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point used in place of calling the constructor directly. It does not check the
   * providers it stores.
   */
  public static TogglePlanShoppingInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TogglePlanShoppingInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  public static TogglePlanShoppingInteractor newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserRepository userRepository) {
    return new TogglePlanShoppingInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
