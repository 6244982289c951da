// Stand-in for MPAndroidChart's XAxis: the x-axis styling and label formatter, ignored by the plain chart.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setYOffset(float offset) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
    }
}
