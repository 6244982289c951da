// Stand-in for MPAndroidChart's LineDataSet: entries with the line and circle colour and sizes the chart draws; other styling is ignored.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet {

    public enum Mode {
        LINEAR
    }

    private final List<Entry> mEntries;
    private int mColor = Color.BLACK;
    private float mLineWidth = 1f;
    private boolean mDrawCircles = true;
    private int mCircleColor = Color.BLACK;
    private float mCircleRadius = 4f;

    /**
     * The label is not kept here, whereas MPAndroidChart keeps it for the legend.
     */
    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setHighlightEnabled(boolean enabled) {
    }

    public void setHighlightLineWidth(float width) {
    }

    public void setValueTextColor(int color) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setMode(Mode mode) {
    }

    public void setDrawFilled(boolean filled) {
    }

    /**
     * Values are never drawn here, whereas MPAndroidChart draws each entry's value by default.
     */
    public void setDrawValues(boolean enabled) {
    }

    public void setValueTextSize(float size) {
    }

    public void setDrawHighlightIndicators(boolean enabled) {
    }

    public void setFillDrawable(Drawable drawable) {
    }
}
