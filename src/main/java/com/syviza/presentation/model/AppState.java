/*
 * Room entity that keeps app-wide flags and settings in one row under a generated id, with
 * accessors supplied by Lombok.
 */
package com.syviza.presentation.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Calendar;

import lombok.Data;

@Data
@Entity
public class AppState {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private boolean isPushRegistered;
    private Calendar waterTaken;
    private boolean showWaterWarning;
    private boolean isProgramChanged;
    private boolean showNewProgramDialog;
    private boolean isPlanInfoDialogWasShown;
    /**
     * Stays at seven days until a stored value replaces it.
     */
    private int planDaysCount = 7;
    private boolean showPlanUpdatesAfterFoodReplacement;
    /**
     * Room does not persist this field, so it is false on every loaded instance.
     */
    @Ignore
    private boolean dairyDialogWasShown;
}
