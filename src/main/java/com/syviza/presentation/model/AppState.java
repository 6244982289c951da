package com.syviza.presentation.model;

import java.util.Calendar;

import lombok.Data;

@Data
public class AppState {

    private long id;
    private boolean isPushRegistered;
    private Calendar waterTaken;
    private boolean showWaterWarning;
    private boolean isProgramChanged;
    private boolean showNewProgramDialog;
    private boolean isPlanInfoDialogWasShown;
    /**
     * Starts at 7. The other flags start false, and waterTaken starts null.
     */
    private int planDaysCount = 7;
    private boolean showPlanUpdatesAfterFoodReplacement;
    private boolean dairyDialogWasShown;
}
