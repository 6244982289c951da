// Stand-in for MPAndroidChart's AxisBase: the axis styling both axes receive; the plain chart draws no axes, so it is ignored.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class AxisBase {

    public void setLabelCount(int count, boolean force) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }

    public void setTypeface(Typeface typeface) {
    }
}
