/*
 * Turns each top-level plist entry into a ChatMessage, pairing the matching ChatMessage.Key
 * constant with the value's toString() text.
 */
package com.syviza.data.repository.testing;

import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.syviza.presentation.model.ChatMessage;

import java.util.ArrayList;
import java.util.List;

public class TestMessageMapper {

    public List<ChatMessage> convertPlist(NSDictionary rootDict) {

        List<ChatMessage> chatMessages = new ArrayList<>();

        for (String key : rootDict.keySet()) {

            NSObject object = rootDict.get(key);
            // valueOf throws for a key with no matching Key constant, which aborts the whole list;
            // message order follows keySet iteration.
            chatMessages.add(new ChatMessage(ChatMessage.Key.valueOf(key), object.toString()));
        }

        return chatMessages;
    }
}
