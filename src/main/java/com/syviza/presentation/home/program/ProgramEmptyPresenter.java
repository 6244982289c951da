/*
 * This type declares no fields or methods, so injecting it adds no behaviour.
 */
package com.syviza.presentation.home.program;

public class ProgramEmptyPresenter {
}
