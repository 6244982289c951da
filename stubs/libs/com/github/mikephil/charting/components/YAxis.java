// Stand-in for MPAndroidChart's YAxis: the left/right axis styling, ignored by the plain chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public void setEnabled(boolean enabled) {
    }

    public void setXOffset(float offset) {
    }

    public void setDrawZeroLine(boolean enabled) {
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }
}
