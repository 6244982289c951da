/*
 * Declares one reactive source that emits lists of chat messages.
 */
package com.syviza.domain.repository;

import com.syviza.presentation.model.ChatMessage;

import io.reactivex.Observable;

import java.util.List;

public interface TestRepository {

    /**
     * Messages
     */
    Observable<List<ChatMessage>> getEvaMessages();
}
