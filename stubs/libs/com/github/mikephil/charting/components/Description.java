// Stand-in for MPAndroidChart's Description: the plain chart draws no description, so enabling it is ignored.
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
