/*
 * Receives the get-program button press from a get-program screen's host.
 */
package com.syviza.presentation.home.program.getprogram;

public interface OnGetProgramClicked {

  void getProgramClicked();
}
