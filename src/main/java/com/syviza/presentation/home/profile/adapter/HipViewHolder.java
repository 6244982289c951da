/*
 * Supplies the series read through getHip to the shared chart card. Each measurement with a
 * positive value becomes a point whose X comes from calculateX, carrying the measurement as its
 * data. The overrides give the fill drawable, line colour and title that bindModel applies.
 */
package com.syviza.presentation.home.profile.adapter;

import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.syviza.R;
import com.syviza.data.entity.Measurement;

import java.util.ArrayList;
import java.util.List;

class HipViewHolder extends CommonChartAdapter {

    HipViewHolder(View view, CommonChartAdapterListener commonAdapterListener) {
        super(view, commonAdapterListener);
    }

    @Override
    List<Entry> getEntries() {
        List<Entry> entries = new ArrayList<>();
        // Needs mProfileUi set by bindModel first. Non-positive values count as missing, and
        // points keep the order of the measurement list.
        for (Measurement measurement : mProfileUi.getMeasurements()) {
            if (measurement.getHip() > 0) {
                entries.add(new Entry(calculateX(measurement.getConvertedDate()), (float) measurement.getHip(), measurement));
            }
        }
        return entries;
    }

    @Override
    int getChartBackground() {
        return R.drawable.bg_line_chart_hip;
    }

    @Override
    int getChartLineColor() {
        return R.color.colorHipChart;
    }

    @Override
    String getTitle() {
        return "Обхват бедра, см";
    }
}
