/*
 * Dagger factory for StopProgramInteractor. It differs from StartProgramInteractor's factory in
 * that the repository provider supplies the concrete UserDataRepository class, matching the
 * constructor, so the graph must provide that type and not only the UserRepository interface. get
 * draws from all four providers on each call and passes the values to newInstance, which calls the
 * package-private constructor from the same package.
 */
package com.syviza.domain.interactor.program;

import com.syviza.data.repository.user.UserDataRepository;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.utils.DateUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopProgramInteractor_Factory implements Factory<StopProgramInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public StopProgramInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public StopProgramInteractor get() {
    // Each get builds a fresh interactor. Argument order follows the constructor: executor,
    // post-execution thread, repository, date helper.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userDataRepositoryProvider.get(),
        dateUtilsProvider.get());
  }

  /**
   * create only stores the providers, and none of them is called until get.
   */
  public static StopProgramInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new StopProgramInteractor_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userDataRepositoryProvider,
        dateUtilsProvider);
  }

  public static StopProgramInteractor newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserDataRepository userDataRepository,
      DateUtils dateUtils) {
    return new StopProgramInteractor(
        threadExecutor, postExecutionThread, userDataRepository, dateUtils);
  }
}
