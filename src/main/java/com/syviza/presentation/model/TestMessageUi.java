/*
 * Pairs a user with a list of chat messages; Lombok's @Data adds setters, equals, hashCode and
 * toString, and both fields stay null until set.
 */
package com.syviza.presentation.model;

import com.syviza.data.entity.User;

import java.util.List;

import lombok.Data;

@Data
public class TestMessageUi {

    private List<ChatMessage> chatMessages;
    private User user;

    public List<ChatMessage> getChatMessages() {
        return chatMessages;
    }

    public User getUser() {
        return user;
    }

}
