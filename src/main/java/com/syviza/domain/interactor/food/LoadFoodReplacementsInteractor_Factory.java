/*
 * Supplies LoadFoodReplacementsInteractor instances to Dagger from providers for the repository,
 * executor and post-execution thread, in that order, because the interactor's constructor takes
 * the repository first. The create method wraps the providers in a factory, get resolves one value
 * from each provider, and the static newInstance builds the interactor from values the caller
 * already has.
 */
package com.syviza.domain.interactor.food;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFoodReplacementsInteractor_Factory implements Factory<LoadFoodReplacementsInteractor> {
  /**
   * The field and parameter order here puts the repository first, unlike the sibling factories, to
   * match this interactor's constructor.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadFoodReplacementsInteractor_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoadFoodReplacementsInteractor get() {
    // Each call resolves all three providers and returns a new interactor, so nothing is kept
    // between calls.
    return newInstance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LoadFoodReplacementsInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadFoodReplacementsInteractor_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Swapping the order here would not compile, because each position has a different type, but any
   * change to the constructor's order must be copied here.
   */
  public static LoadFoodReplacementsInteractor newInstance(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LoadFoodReplacementsInteractor(userRepository, threadExecutor, postExecutionThread);
  }
}
