/*
 * Draws a calorie progress ring: a thin full circle, a thicker arc from the top whose sweep shows
 * calories against the goal, the calorie number centered and a goal line below it. init reads
 * colors, sizes, stroke widths and starting values from XML attributes and caches text widths and
 * heights. setData computes a new sweep and animates both the arc and the number from their
 * previous values. Each animation step updates a field, remeasures text when the number changes
 * and invalidates, and onDraw reads only the cached fields.
 */
package com.syviza.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.syviza.R;

public class DairyChart extends LinearLayout {

    private int mColor = Color.YELLOW;
    private int mGoalCalories;
    private int mCalories;
    private int mCaloriesSize;
    private int mGoalCaloriesSize;
    private int mGoalCaloriesStroke;
    private int mTextDivider;

    /**
     * Current arc sweep in degrees, driven by the arc animation; it is 0 until setData runs, so no
     * arc shows at first.
     */
    private int mSweepAngle;
    /**
     * Target sweep from the last setData, used as the start of the next arc animation; starts at
     * 1.
     */
    private int mAngel = 1;
    private String mCaloriesText;
    private String mGoalCaloriesText;

    private TextPaint mCaloriesTextPaint;
    private TextPaint mGoalCaloriesTextPaint;
    private Paint mCaloriesCircle;
    private Paint mGoalCaloriesCircle;

    /**
     * Cached so that onDraw centers text without measuring it; refreshed only when the text
     * changes.
     */
    private float mCaloriesTextWidth;
    /**
     * Heights hold the font's bottom metric, the distance below the baseline, not the full line
     * height.
     */
    private float mCaloriesTextHeight;

    private float mGoalCaloriesTextWidth;
    private float mGoalCaloriesTextHeight;

    public DairyChart(Context context) {
        super(context);
        init(null, 0);
    }

    public DairyChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DairyChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // A layout skips its own onDraw unless told otherwise, and onDraw draws the whole chart.
        setWillNotDraw(false);
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.DairyChart, defStyle, 0);

        // Styleable indices used here: 3 color, 4 goal, 0 calories, 5 and 1 text sizes, 6 ring
        // stroke, 2 arc stroke, 7 gap between the two texts.
        mColor = a.getColor(3, Color.YELLOW);

        mGoalCalories = a.getInteger(4, 0);
        mCalories = a.getInteger(0, 0);
        mGoalCaloriesSize = a.getDimensionPixelSize(5, 0);
        mCaloriesSize = a.getDimensionPixelSize(1, 0);
        mGoalCaloriesStroke = a.getDimensionPixelSize(6, 0);
        int mDairyCircle = a.getDimensionPixelSize(2, 0);

        mTextDivider = a.getDimensionPixelOffset(7, 0);


        // Built from the attribute goal; setData rebuilds it the same way.
        mGoalCaloriesText = "из " + mGoalCalories + " ккал";
        mCaloriesText = String.valueOf(mCalories);


        a.recycle();

        Typeface geometria = ResourcesCompat.getFont(getContext(), R.font.geometria);
        Typeface geometriaBold = ResourcesCompat.getFont(getContext(), R.font.geometria_bold);

        // Set up a default TextPaint object
        mGoalCaloriesTextPaint = new TextPaint();
        mGoalCaloriesTextPaint.setTypeface(geometria);
        mGoalCaloriesTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mGoalCaloriesTextPaint.setTextAlign(Paint.Align.LEFT);

        //Set up a default TextPaint for Calories text
        mCaloriesTextPaint = new TextPaint(mGoalCaloriesTextPaint);
        // The copy keeps typeface, flags and left alignment, then switches to bold; size and color
        // are set in invalidateTextPaintAndMeasurements.
        mCaloriesTextPaint.setTypeface(geometriaBold);

        // Set up a default circle object
        mGoalCaloriesCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGoalCaloriesCircle.setAntiAlias(true);
        mGoalCaloriesCircle.setStyle(Paint.Style.STROKE);
        mGoalCaloriesCircle.setStrokeWidth(mGoalCaloriesStroke);
        mGoalCaloriesCircle.setColor(mColor);

        // Set up a default calories circle object
        mCaloriesCircle = new Paint(mGoalCaloriesCircle);
        // The copy keeps the stroke style and color of the ring paint and changes only the width,
        // so ring and arc share mColor.
        mCaloriesCircle.setStrokeWidth(mDairyCircle);

        // Update TextPaint and text measurements from attributes
        invalidateTextPaintAndMeasurements();
    }

    /**
     * Must run whenever either text changes, because onDraw positions the text with these cached
     * widths.
     */
    private void invalidateTextPaintAndMeasurements() {
        mGoalCaloriesTextPaint.setTextSize(mGoalCaloriesSize);
        mGoalCaloriesTextPaint.setColor(mColor);
        mGoalCaloriesTextWidth = mGoalCaloriesTextPaint.measureText(mGoalCaloriesText);
        Paint.FontMetrics goalCaloriesTextMetrics = mGoalCaloriesTextPaint.getFontMetrics();
        mGoalCaloriesTextHeight = goalCaloriesTextMetrics.bottom;


        mCaloriesTextPaint.setTextSize(mCaloriesSize);
        mCaloriesTextPaint.setColor(mColor);
        mCaloriesTextWidth = mCaloriesTextPaint.measureText(mCaloriesText);
        Paint.FontMetrics caloriesTextMetrics = mCaloriesTextPaint.getFontMetrics();
        mCaloriesTextHeight = caloriesTextMetrics.bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        int chartWidth = getWidth();
        int chartHeight = getHeight();

        // Subtracts twice the ring stroke width from half the shorter side; for 300 by 200 px and
        // a 4 px stroke the radius is 100 - 8 = 92 around (150, 100).
        int radius = Math.min(chartWidth, chartHeight) / 2 - mGoalCaloriesStroke * 2;
        int cx = chartWidth / 2;
        int cy = chartHeight / 2;

        canvas.drawCircle(cx, cy, radius, mGoalCaloriesCircle);

        // With a goal of 0 or less only the empty ring is drawn, without arc or text.
        if (mGoalCalories > 0) {
            RectF rect = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            // -90 degrees is 12 o'clock, the sweep runs clockwise, and a sweep of 360 or more
            // draws the full circle.
            canvas.drawArc(rect, -90, mSweepAngle, false, mCaloriesCircle);

            // X centers the text because the paint aligns left; the goal baseline sits below the
            // calorie baseline by half the calorie bottom, one and a half goal bottoms and the
            // divider.
            canvas.drawText(mGoalCaloriesText,
                    (chartWidth - mGoalCaloriesTextWidth) / 2,
                    (chartHeight + mGoalCaloriesTextHeight) / 2 + mCaloriesTextHeight + mGoalCaloriesTextHeight + mTextDivider,
                    mGoalCaloriesTextPaint);

            // The baseline is half the view height plus half the font's bottom metric.
            canvas.drawText(mCaloriesText,
                    (chartWidth - mCaloriesTextWidth) / 2,
                    (chartHeight + mCaloriesTextHeight) / 2,
                    mCaloriesTextPaint);
        }
    }


    /**
     * For example, goal 2000 and calories 500 give 360 * 500 / 2000 = 90, plus 1 because calories
     * are nonzero, so the arc animates from the old target to 91 degrees; integer division makes 1
     * calorie of 2000 give 0 + 1 = 1 degree.
     */
    public void setData(int goalCalories, int calories) {
        int startAngel = mAngel;
        int startCalories = mCalories;

        mGoalCalories = goalCalories;
        mGoalCaloriesText = "из " + mGoalCalories + " ккал";

        mCalories = calories;
        // With a goal of 0 the previous target is kept, and onDraw skips the arc in that case
        // anyway.
        if (mGoalCalories != 0)
            mAngel = 360 * mCalories / mGoalCalories;

        if (mCalories != 0) {
            mAngel += 1;
        }

        // Both animators run for 50 ms in linear steps, and their updates arrive on the thread
        // that started them, so setData needs a Looper thread, normally the UI thread.
        ValueAnimator progressArcAnim = ValueAnimator.ofInt(startAngel, mAngel);
        progressArcAnim.setDuration(50);
        progressArcAnim.setInterpolator(new LinearInterpolator());
        progressArcAnim.addUpdateListener(animation -> {
            int angel = (int) animation.getAnimatedValue();
            drawProgressArc(angel);
        });
        progressArcAnim.start();

        // The number animates separately from the arc, from the previous calorie value to the new
        // one.
        ValueAnimator progressTextAnim = ValueAnimator.ofInt(startCalories, mCalories);
        progressTextAnim.setDuration(50);
        progressTextAnim.setInterpolator(new LinearInterpolator());
        progressTextAnim.addUpdateListener(animation -> {
            int caloriesText = (int) animation.getAnimatedValue();
            drawProgressText(caloriesText);
        });
        progressTextAnim.start();

    }

    private void drawProgressArc(int angel) {
        mSweepAngle = angel;
        invalidate();
    }

    /**
     * Remeasures because a different number of digits changes the width used to center the text.
     */
    private void drawProgressText(int calories) {
        mCaloriesText = String.valueOf(calories);
        invalidateTextPaintAndMeasurements();
        invalidate();
    }
}
