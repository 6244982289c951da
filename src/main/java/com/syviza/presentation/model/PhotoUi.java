/*
 * Wraps a user's list of progress pictures; the constructor is package-private, so instances come
 * from this package, as in ProfileUi.getPhotoUi.
 */
package com.syviza.presentation.model;

import com.syviza.data.entity.User;

import java.util.List;

public class PhotoUi {

    private List<User.Picture> progressPics;

    public List<User.Picture> getProgressPics() {
        return progressPics;
    }

    PhotoUi(List<User.Picture> progressPics) {
        this.progressPics = progressPics;
    }
}
