/*
 * Callback a dialog uses to report its positive button was pressed.
 */
package com.syviza.presentation;

public interface BaseDialogClickListener {
    void onPositiveClicked();
}
