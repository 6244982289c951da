/*
 * Builds SetProductPartiallyPurchasedLocalInteractor for Dagger from three providers, one for each
 * constructor argument. get asks each provider for a value on every call and passes the values to
 * newInstance, so each call yields a new interactor. create only wraps the providers. newInstance
 * can call the package-private constructor because the factory sits in the same package.
 */
package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetProductPartiallyPurchasedLocalInteractor_Factory
    implements Factory<SetProductPartiallyPurchasedLocalInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetProductPartiallyPurchasedLocalInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetProductPartiallyPurchasedLocalInteractor get() {
    // Provider.get is called in constructor argument order: thread executor, post-execution
    // thread, repository. Whether each call returns a shared or a fresh object is up to the
    // provider.
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static SetProductPartiallyPurchasedLocalInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetProductPartiallyPurchasedLocalInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  public static SetProductPartiallyPurchasedLocalInteractor newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    return new SetProductPartiallyPurchasedLocalInteractor(
        threadExecutor, postExecutionThread, userRepository);
  }
}
