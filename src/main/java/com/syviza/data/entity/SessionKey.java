/*
 * Room row keyed by id that holds a session key and credentials.
 */
package com.syviza.data.entity;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

@Data @Entity public class SessionKey {
    @PrimaryKey private int id;
    private String key;
    private String email;
    private String password;

    /**
     * A null key and an empty key both count as logged out.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(key);
    }
}
