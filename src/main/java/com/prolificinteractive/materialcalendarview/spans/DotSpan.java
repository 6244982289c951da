package com.prolificinteractive.materialcalendarview.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Draw a dot under the text.
 */
public class DotSpan implements LineBackgroundSpan {

    /**
     * In canvas units, like the coordinates passed to drawBackground.
     */
    public static final float DEFAULT_RADIUS = 3;

    private final float radius;
    private final int color;

    /**
     * Create a span to draw a dot using default radius and color
     */
    public DotSpan() {
        this.radius = DEFAULT_RADIUS;
        this.color = 0;
    }

    /**
     * Create a span to draw a dot using default radius and a custom color
     *
     * @param color dot color
     */
    public DotSpan(int color) {
        this.radius = DEFAULT_RADIUS;
        this.color = color;
    }

    /**
     * Create a span to draw a dot using default color and a custom radius
     *
     * @param radius dot radius
     */
    public DotSpan(float radius) {
        this.radius = radius;
        this.color = 0;
    }

    /**
     * @param radius dot radius
     * @param color  dot color
     */
    public DotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void drawBackground(
            Canvas canvas, Paint paint,
            int left, int right, int top, int baseline, int bottom,
            CharSequence charSequence,
            int start, int end, int lineNum
    ) {
        int oldColor = paint.getColor();
        // A color of 0 means the paint's current color is used, so a fully transparent dot cannot
        // be requested.
        if (color != 0) {
            paint.setColor(color);
        }
        // Integer midpoint, e.g. left 0 and right 41 give x 20; y sits one radius below bottom, so
        // the dot's top touches the line bottom.
        canvas.drawCircle((left + right) / 2, bottom + radius, radius, paint);
        // The paint is shared with text drawing, so its color is put back.
        paint.setColor(oldColor);
    }
}
