package com.syviza.data.entity;

import android.text.TextUtils;

import lombok.Data;

@Data public class SessionKey {
    private int id;
    private String key;
    private String email;
    private String password;

    /**
     * Logged in only when key is non-empty. TextUtils.isEmpty also treats null as empty.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(key);
    }
}
