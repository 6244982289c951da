package com.syviza.domain.executor;

import java.util.concurrent.Executor;

/**
 * Executor implementation can be based on different frameworks or
 * our own class.
 */
public interface ThreadExecutor extends Executor {

}
