/*
 * Draws one line chart of body measurements for each card. The constructor styles the chart once:
 * hidden legend and right axis, no zoom, dragging allowed, three labels on each axis and a marker
 * that shows the tapped value. bindModel then stores the ProfileUi, asks the subclass for entries,
 * colour, fill and title, and loads the chart. calculateX and MyXAxisValueFormatter share a
 * reference time in seconds: the first date seen becomes X 0, later dates are offsets from it, and
 * the formatter adds it back to print a date.
 */
package com.syviza.presentation.home.profile.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.syviza.R;
import com.syviza.presentation.model.ProfileUi;
import com.syviza.utils.DateUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public abstract class CommonChartAdapter extends CommonAdapter {

    @BindView(R.id.chart)
    LineChart mLineChartView;
    @BindView(R.id.btn_more)
    View mMoreView;

    private final CommonChartAdapterListener mCommonChartAdapterListener;
    ProfileUi mProfileUi;
    /**
     * Epoch seconds of the first date passed to calculateX, with zero meaning not yet set. It
     * keeps its value across later bindModel calls on the same holder.
     */
    private long referenceTimeInterval = 0;

    CommonChartAdapter(@NonNull View view, CommonChartAdapterListener commonAdapterListener) {
        super(view);
        this.mCommonChartAdapterListener = commonAdapterListener;

        Context context = view.getContext();
        Typeface typeface = ResourcesCompat.getFont(context, R.font.geometria);
        // no data text
        mLineChartView.setNoDataText("Недостаточно данных для отображения графика");
        mLineChartView.setNoDataTextColor(Color.parseColor("#252525"));
        mLineChartView.setNoDataTextTypeface(typeface);
        // legend
        Legend legend = mLineChartView.getLegend();
        legend.setEnabled(false);
        // grid background
        mLineChartView.setDrawGridBackground(false);
        Description description = mLineChartView.getDescription();
        description.setEnabled(false);
        // touch
        mLineChartView.setTouchEnabled(true);
        // MarkerView
        mLineChartView.setDrawMarkers(true);
        // The marker is an inner class, so it is created here, where the holder instance exists.
        CustomMarkerView marker = new CustomMarkerView(context, R.layout.custom_marker_view_layout);
        mLineChartView.setMarker(marker);
        // enable dragging, disable scaling
        mLineChartView.setDragEnabled(true);
        // Dragging without scaling lets the user pan along the time axis at the chart's default
        // zoom.
        mLineChartView.setScaleEnabled(false);
        // set touch highlight
        mLineChartView.setHighlightPerTapEnabled(true);
        // disable pinch and double tap zoom
        mLineChartView.setPinchZoom(false);
        mLineChartView.setDoubleTapToZoomEnabled(false);
        // offset
        mLineChartView.setExtraOffsets(0, 20f, 16f, 16f);
        // left axis
        YAxis yAxisLeft = mLineChartView.getAxisLeft();
        // The true flag forces exactly three labels, spaced evenly between the axis minimum and
        // maximum, instead of rounded steps.
        yAxisLeft.setLabelCount(3, true);
        yAxisLeft.setXOffset(16f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawZeroLine(true);
        yAxisLeft.setDrawTopYLabelEntry(false);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setTextSize(11f);
        yAxisLeft.setTypeface(typeface);
        yAxisLeft.enableGridDashedLine(5f, 5f, 0f);
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color.colorGrey));
        // right axis
        YAxis yAxisRight = mLineChartView.getAxisRight();
        yAxisRight.setEnabled(false);
        // xAxis
        XAxis xAxis = mLineChartView.getXAxis();
        xAxis.setLabelCount(3, true);
        xAxis.setYOffset(16f);
        // Keeps the first and last date labels inside the chart bounds.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.colorGrey));
        xAxis.setTypeface(typeface);
        // more menu
        mMoreView.setVisibility(View.VISIBLE);
    }

    abstract int getChartBackground();

    abstract int getChartLineColor();

    abstract List<Entry> getEntries();

    abstract String getTitle();

    /**
     * Must run before getEntries, because subclasses read mProfileUi. The title is set even when
     * there is nothing to plot.
     */
    public void bindModel(ProfileUi profileUi) {
        this.mProfileUi = profileUi;
        mTitleView.setText(getTitle());
        List<Entry> entries = getEntries();
        // With no points the chart is left as it was, so it keeps earlier data or shows the
        // no-data text.
        if (entries.isEmpty()) {
            return;
        }
        XAxis xAxis = mLineChartView.getXAxis();
        // Created after getEntries so that it receives the reference time calculateX has just
        // fixed. For example, a first date of 1,000,000 s makes X 0 map back to that same second.
        MyXAxisValueFormatter formatter = new MyXAxisValueFormatter(referenceTimeInterval);
        xAxis.setValueFormatter(formatter);

        Context context = itemView.getContext();
        int color = ResourcesCompat.getColor(context.getResources(), getChartLineColor(), null);

        LineDataSet dataSet = new LineDataSet(entries, "Label");
        dataSet.setColor(color);
        dataSet.setLineWidth(2f);
        dataSet.setHighlightEnabled(true);
        // Zero-width highlight lines plus disabled indicators leave the marker as the only sign of
        // a tapped point.
        dataSet.setHighlightLineWidth(0f);
        dataSet.setValueTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorGrey, null));

        dataSet.setDrawCircles(true);
        dataSet.setCircleColor(color);
        dataSet.setDrawCircleHole(false);
        dataSet.setCircleRadius(4f);

        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawFilled(true);
        dataSet.setDrawValues(false);   // don't draw values text
        dataSet.setValueTextSize(11f);

        dataSet.setDrawHighlightIndicators(false);
        // The subclass's drawable paints the area under the line, since filling is enabled above.
        Drawable drawable = ContextCompat.getDrawable(context, getChartBackground());
        dataSet.setFillDrawable(drawable);

        // create a data object with the data sets
        LineData lineData = new LineData(dataSet);
        lineData.setHighlightEnabled(true);
        // set data
        mLineChartView.setData(lineData);

        // Positions the viewport at the X of the last entry. That entry is the latest date only if
        // the measurements arrive in date order.
        mLineChartView.moveViewToX(entries.get(entries.size() - 1).getX());
    }

    @OnClick(R.id.btn_more)
    public void onMoreClicked(View view) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.getMenuInflater().inflate(R.menu.chart, menu.getMenu());
        // Only the share item is handled. Returning false for any other item leaves it unconsumed.
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_share) {
                mCommonChartAdapterListener.onShareChartClicked(
                        getLocalBitmap(itemView));
                return true;
            }
            return false;
        });
        menu.show();
    }

    /**
     * The drawing cache is copied into an immutable ARGB_8888 bitmap, so the image survives the
     * destroyDrawingCache call right after.
     */
    private Bitmap getLocalBitmap(View view) {
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Example: a first call with 1,000,000,000 ms sets the reference to 1,000,000 s and returns 0.
     * A later date of 1,086,400,000 ms then returns 86,400. Keeping X as a small offset lets a
     * float hold it to the second, which whole epoch seconds would not. Integer division drops the
     * milliseconds.
     */
    float calculateX(Calendar date) {
        if (referenceTimeInterval == 0) {
            referenceTimeInterval = date.getTimeInMillis() / 1000;
        }
        return (float) (date.getTimeInMillis() / 1000 - referenceTimeInterval);
    }

    public class CustomMarkerView extends MarkerView {

        /**
         * Field initializers run after the MarkerView constructor has inflated the layout, so
         * findViewById here finds the text view.
         */
        private TextView tvContent = findViewById(R.id.tvContent);

        public CustomMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);
        }

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            tvContent.setText(String.valueOf(e.getY())); // set the entry-value as the display text
        }

        @Override
        public MPPointF getOffset() {
            // Shifts the marker left by half its width and up by its full height, so it sits
            // centred above the tapped point.
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }

    /**
     * Turns an axis X back into a date string, using the reference time captured when the
     * formatter is built.
     */
    public class MyXAxisValueFormatter implements IAxisValueFormatter {

        private long referenceTimeInterval;

        MyXAxisValueFormatter(long referenceTimeInterval) {
            this.referenceTimeInterval = referenceTimeInterval;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            Calendar calendar = GregorianCalendar.getInstance();
            // Example: a reference of 1,000,000 s and a value of 86,400 give 1,086,400 s, which
            // becomes 1,086,400,000 ms before formatting with DateUtils.DATE_FORMAT. Casting the
            // float to long drops any fraction.
            calendar.setTimeInMillis((referenceTimeInterval + (long) value) * 1000);
            return DateUtils.DATE_FORMAT.format(calendar.getTime());
        }
    }

    /**
     * Receives the card bitmap when the user picks share from the overflow menu.
     */
    public interface CommonChartAdapterListener {
        void onShareChartClicked(Bitmap bitmap);
    }
}
