/*
 * Cache contract for the stored session key, with no extra operations.
 */
package com.syviza.data.cache;

import com.syviza.data.entity.SessionKey;

public interface SessionKeyCache extends Cache<SessionKey> {
}
