/*
 * Accepts only text in which the whole string matches Android's EMAIL_ADDRESS pattern, so text
 * that merely contains an address fails.
 */
package com.syviza.utils;

import android.util.Patterns;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmailValidator {

    @Inject
    public EmailValidator() {
    }

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
