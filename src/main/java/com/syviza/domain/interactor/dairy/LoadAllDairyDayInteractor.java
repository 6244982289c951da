package com.syviza.domain.interactor.dairy;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.DairyDayDocument;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that combines the dairy day
 * documents with the stored dairy days into the list of documents to synchronize.
 */
public class LoadAllDairyDayInteractor extends UseCase<List<DairyDayDocument>, Void> {

  /**
   * The only data source; both combined lists come from this repository.
   */
  private final UserRepository mUserRepository;

  /**
   * Constructor.
   *
   * @param userRepository  used for user's associated data
   * @param threadExecutor  executor for the background work
   * @param postExecutionThread  thread the results are observed on
   */
  @Inject
  LoadAllDairyDayInteractor(UserRepository userRepository,
                      ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.mUserRepository = userRepository;
  }
  
  /**
   * Builds an {@link Observable} which emits the documents to synchronize:
   * deleted days first, then new days, then modified days, then documents
   * without a matching dairy day.
   */
  @Override public Observable<List<DairyDayDocument>> buildUseCaseObservable(Void params) {
    // zip waits for one list from each source and pairs them in order; it stops once either source
    // completes.
    return Observable.zip(mUserRepository.dairyDayDocument(),
        mUserRepository.getAllDairyDay(),
        (List<DairyDayDocument> documentList, List<DairyDay> dairyDayList) -> {
          List<DairyDayDocument> result = new ArrayList<>();
          // With no documents yet, every stored day becomes a document and is marked modified on
          // the stored day object itself, so each one is sent.
          if (documentList.isEmpty()) {
            result = Stream.of(dairyDayList).map(d-> {
              DairyDayDocument document = new DairyDayDocument(d.getDate(), d.getRevision());
              d.setModified(true);
              document.setDairyDay(d);
              return document;
            }).collect(Collectors.toList());
            return result;
          } else if (!dairyDayList.isEmpty()){
            List<DairyDayDocument> rev_deleted = new ArrayList<>();
            List<DairyDayDocument> new_ = new ArrayList<>();
            List<DairyDayDocument> rev_modified = new ArrayList<>();
            // Holds the dates of all stored days, deleted ones included, so their documents are
            // not added again at the end.
            List<String> indices = new ArrayList<>();
            for (DairyDay dd : dairyDayList) {
              indices.add(dd.getDate());
              // Only the first document with the same date is used as the match.
              Optional<DairyDayDocument> result_ = Stream.of(documentList)
                      .filter(r -> r.getDate().equals(dd.getDate())).findFirst();
              DairyDayDocument document = new DairyDayDocument(dd);
              // Deleted days are sent whatever their revision or match.
              if (dd.isDeleted()) {
                rev_deleted.add(document);
                continue;
              }
              // A day counts as known only with a revision and a matching document; otherwise it
              // is sent as new.
              if (!TextUtils.isEmpty(dd.getRevision()) && result_.isPresent()) {
                // Known days are sent only if modified or if the revisions differ, and then carry
                // the matched document's revision; unchanged known days are left out.
                if (dd.isModified() || (result_.isPresent()
                        && !result_.get().getRevision().equals(document.getRevision()))) {
                  document.setRevision(result_.get().getRevision());
                  rev_modified.add(document);
                }
              } else {
                new_.add(document);
              }
            }
            // Order of the result: deleted, new, modified, then documents with no stored day.
            result.addAll(rev_deleted);
            result.addAll(new_);
            result.addAll(rev_modified);
            result.addAll(Stream.of(documentList).filter(r-> !indices.contains(r.getDate())).toList());
            return result;
          } else {
            // With no stored days, the documents are returned as they came.
            return documentList;
          }
        });
  }

}
