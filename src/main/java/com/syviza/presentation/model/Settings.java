/*
 * Room entity that stores notification switches under a generated long key. A new instance has
 * water, food and exercise notifications on and drain-effect off. Lombok's @Data supplies the
 * setters Room can use to fill the fields.
 */
package com.syviza.presentation.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

@Data
@Entity
public class Settings {

    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private boolean waterNotification = true;
    private boolean foodNotification = true;
    private boolean exerciseNotification = true;
    private boolean drainEffectNotification = false;

    public long getId() {
        return id;
    }

    public boolean isWaterNotification() {
        return waterNotification;
    }

    public boolean isFoodNotification() {
        return foodNotification;
    }

    public boolean isExerciseNotification() {
        return exerciseNotification;
    }

    public boolean isDrainEffectNotification() {
        return drainEffectNotification;
    }
}
