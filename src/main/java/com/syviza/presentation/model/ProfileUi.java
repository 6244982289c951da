/*
 * Bundles a user, one measurement and a list of measurements; Lombok's @Data adds setters, equals,
 * hashCode and toString.
 */
package com.syviza.presentation.model;

import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.User;

import java.util.List;

import lombok.Data;

@Data
public class ProfileUi {

    private User user;
    private Measurement measurement;
    private List<Measurement> measurements;

    public User getUser() {
        return user;
    }

    public Measurement getMeasurement() {
        return measurement;
    }

    public List<Measurement> getMeasurements() {
        return measurements;
    }

    /**
     * Builds a new PhotoUi on each call; user must be set first or this throws
     * NullPointerException.
     */
    public PhotoUi getPhotoUi() {
        return new PhotoUi(user.getProgressPics());
    }

}
