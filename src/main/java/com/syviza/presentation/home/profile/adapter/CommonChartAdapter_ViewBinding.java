/*
 * Extends the base binding for chart cards. The super constructor binds the shared views first;
 * this one then binds the LineChart and the more button and routes the button's debounced clicks
 * to onMoreClicked with the clicked view. unbind clears its own fields and listener before
 * delegating to the base unbind.
 */
package com.syviza.presentation.home.profile.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.syviza.R;

public class CommonChartAdapter_ViewBinding extends CommonAdapter_ViewBinding {
    /**
     * Kept apart from the base binding's target, so each level checks and clears its own
     * reference.
     */
    private CommonChartAdapter target;

    private View view7f0a0099;

    @UiThread
    public CommonChartAdapter_ViewBinding(final CommonChartAdapter target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mLineChartView'", LineChart.class);
        view = Utils.findRequiredView(source, R.id.btn_more, "field 'mMoreView' and method 'onMoreClicked'");
        target.mMoreView = view;
        view7f0a0099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the popup menu anchors to it.
                target.onMoreClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonChartAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLineChartView = null;
        target.mMoreView = null;

        view7f0a0099.setOnClickListener(null);
        view7f0a0099 = null;

        // Runs last, so the base fields and the toggle listener are released too.
        super.unbind();
    }
}
