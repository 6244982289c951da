// Stand-in for MPAndroidChart's LineChart: keeps its data and draws each set's points joined by lines in the set's colour, or the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * All entries are fitted into the view; axes, legend, description, marker and touch are not
 * drawn or handled, so their setters ignore the value.
 */
public class LineChart extends View {

    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Extra space around the plot, in dp. */
    private final RectF mExtraOffsets = new RectF();
    /**
     * MPAndroidChart starts with "No chart data available." as its no-data text; here it starts
     * empty, so a chart without data and without setNoDataText shows no text.
     */
    private String mNoDataText = "";
    private int mNoDataTextColor = Color.BLACK;
    private Typeface mNoDataTextTypeface;
    private LineData mData;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        mNoDataTextTypeface = typeface;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * MPAndroidChart fills the plot area with a grid background when this is true; the flag is
     * dropped here.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDrawMarkers(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets.set(left, top, right, bottom);
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    /** Every entry is always in view, so there is nothing to scroll to. */
    public void moveViewToX(float x) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (mData == null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTypeface(mNoDataTextTypeface);
            mPaint.setTextSize(12 * density);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float margin = 8 * density;
        float left = margin + mExtraOffsets.left * density;
        float top = margin + mExtraOffsets.top * density;
        float width = getWidth() - left - margin - mExtraOffsets.right * density;
        float bottom = getHeight() - margin - mExtraOffsets.bottom * density;
        float height = bottom - top;
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            float[] xs = new float[entries.size()];
            float[] ys = new float[entries.size()];
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                xs[i] = left + (maxX > minX ? (e.getX() - minX) / (maxX - minX) * width : width / 2);
                ys[i] = bottom - (maxY > minY ? (e.getY() - minY) / (maxY - minY) * height : height / 2);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            for (int i = 1; i < xs.length; i++) {
                canvas.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], mPaint);
            }
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                for (int i = 0; i < xs.length; i++) {
                    // Circles are always drawn solid here; MPAndroidChart by default also draws a
                    // hole inside each circle.
                    canvas.drawCircle(xs[i], ys[i], set.getCircleRadius() * density, mPaint);
                }
            }
        }
    }
}
