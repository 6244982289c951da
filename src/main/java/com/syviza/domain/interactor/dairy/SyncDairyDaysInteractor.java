package com.syviza.domain.interactor.dairy;

import com.syviza.data.entity.DairyDayDocument;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that synchronizes a dairy day document.
 */
public class SyncDairyDaysInteractor extends UseCase<Void, SyncDairyDaysInteractor.Params> {

  /**
   * Does the actual synchronization; this class adds no logic of its own.
   */
  private final UserRepository mUserRepository;

  /**
   * Constructor.
   *
   * @param threadExecutor  executor for the background work
   * @param postExecutionThread  thread the results are observed on
   * @param userRepository  used for user's associated data
   */
  @Inject
  SyncDairyDaysInteractor(ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread,
                      UserRepository userRepository) {
    super(threadExecutor, postExecutionThread);
    this.mUserRepository = userRepository;
  }
  
  /**
   * Builds an {@link Observable} which synchronizes the document in the given params.
   */
  @Override public Observable<Void> buildUseCaseObservable(Params params) {
    // The whole Params object is passed on, not just its document, and the observable emits no
    // values.
    return mUserRepository.syncData(params);
  }

  /**
   * Wraps one document per sync call; the document is set only in the constructor.
   */
  public static final class Params {

    private final DairyDayDocument document;

    public DairyDayDocument getDocument() {
      return document;
    }

    public Params(DairyDayDocument dairyDayDocument) {
      this.document = dairyDayDocument;
    }
  }
}
