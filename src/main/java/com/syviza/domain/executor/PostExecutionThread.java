package com.syviza.domain.executor;

import io.reactivex.Scheduler;

/**
 * Provides the scheduler on which use case results are observed.
 */
public interface PostExecutionThread {

  /**
   * @return the scheduler results are observed on
   **/
  Scheduler getScheduler();
}
