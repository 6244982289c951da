// Stand-in for MPAndroidChart's Legend: the plain chart draws no legend, so enabling it is ignored.
package com.github.mikephil.charting.components;

public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
