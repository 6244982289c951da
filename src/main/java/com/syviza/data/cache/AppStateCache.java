/*
 * Declares the single app-state record's flags and counters on top of the generic cache contract.
 */
package com.syviza.data.cache;

import com.syviza.presentation.model.AppState;

import java.util.Calendar;

public interface AppStateCache extends Cache<AppState> {
    void setPushRegistered();

    /**
     * Returns the water warning flag as it was before this call.
     */
    boolean setWaterTakenTime(Calendar calendar);

    void setShowWaterWarning(boolean on);

    void setProgramChanged(boolean changed);

    boolean isProgramChanged();

    void setPlanInfoDialogWasShown();

    void setPlanDaysCount(int count);

    void setPlanUpdatesAfterFoodReplacement(boolean isShow);

    boolean showPlanUpdatesAfterFoodReplacementIfNeeded();

}
