/*
 * Gson fills these lists from an error body that maps field names to message lists, and Lombok
 * @Data generates their accessors. getError reduces them to a single message to show.
 */
package com.syviza.data.api;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ResponseError {
    private List<String> email;

    @SerializedName("non_field_errors")
    private List<String> otherError;

    @SerializedName("old_password")
    private List<String> oldPasswordError;

    @SerializedName("new_password1")
    private List<String> password1Error;

    @SerializedName("new_password2")
    private List<String> password2Error;

    @SerializedName("password")
    private List<String> password;

    /**
     * Returns the first message of the first non-empty list, checked in the order email,
     * non_field_errors, old_password, new_password1, new_password2, password. For example, if only
     * password holds ["too short"], the result is "password too short". Only that last field gets
     * a prefix. When every list is null or empty, the result is Optional.empty().
     */
    public Optional<String> getError() {
        if (email != null && !email.isEmpty())
            return Optional.of(email.get(0));
        if (otherError != null && !otherError.isEmpty())
            return Optional.of(otherError.get(0));
        if (oldPasswordError != null && !oldPasswordError.isEmpty())
            return Optional.of(oldPasswordError.get(0));
        if (password1Error != null && !password1Error.isEmpty())
            return Optional.of(password1Error.get(0));
        if (password2Error != null && !password2Error.isEmpty())
            return Optional.of(password2Error.get(0));
        if (password != null && !password.isEmpty())
            return Optional.of("password " + password.get(0));
        return Optional.empty();
    }
}
