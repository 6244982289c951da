/*
 * Cache contract for the user, adding progress photo handling and updates of the user's name and
 * profile.
 */
package com.syviza.data.cache;

import com.syviza.data.entity.User;

public interface UserCache extends Cache<User> {

    User addProgressPhoto(User.Picture picture);

    void markPhotoAsDeleted(User.Picture picture);

    void deletePhoto(User.Picture picture);

    User updateUserName(String userName);

    void updateUserProfile(User.Profile profile);
}
