package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.repository.UserRepository;
import com.syviza.utils.DateUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the start interactor from four providers. Each get() creates a new instance.
 */
public final class StartProgramInteractor_Factory implements Factory<StartProgramInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public StartProgramInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public StartProgramInteractor get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get(),
        dateUtilsProvider.get());
  }

  /**
   * Static creator that keeps the providers and resolves them only on get().
   */
  public static StartProgramInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new StartProgramInteractor_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userRepositoryProvider,
        dateUtilsProvider);
  }

  /**
   * Creates the interactor from resolved dependencies. This is the single construction path used
   * by get().
   */
  public static StartProgramInteractor newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userDataRepository,
      DateUtils dateUtils) {
    return new StartProgramInteractor(
        threadExecutor, postExecutionThread, userDataRepository, dateUtils);
  }
}
