// Stand-in for MPAndroidChart's Entry: one point (x, y) of a data set.
package com.github.mikephil.charting.data;

public class Entry {

    private final float mX;
    private final float mY;

    /** The attached data object is accepted but not kept: nothing reads it back. */
    public Entry(float x, float y, Object data) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
