/*
 * Supplies the fat-mass series to the shared chart card. Each measurement with a positive getFat
 * value becomes a point whose X comes from calculateX and whose data object is the measurement
 * itself. The overrides give the fill drawable, line colour and title used by bindModel.
 */
package com.syviza.presentation.home.profile.adapter;

import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.syviza.R;
import com.syviza.data.entity.Measurement;

import java.util.ArrayList;
import java.util.List;

class FatViewHolder extends CommonChartAdapter {

    FatViewHolder(View view, CommonChartAdapterListener commonAdapterListener) {
        super(view, commonAdapterListener);
    }

    @Override
    List<Entry> getEntries() {
        List<Entry> entries = new ArrayList<>();
        // Depends on bindModel having set mProfileUi. Zero or negative values count as missing and
        // are left off the chart.
        for (Measurement measurement : mProfileUi.getMeasurements()) {
            if (measurement.getFat() > 0) {
                entries.add(new Entry(calculateX(measurement.getConvertedDate()), (float) measurement.getFat(), measurement));
            }
        }
        return entries;
    }

    @Override
    int getChartBackground() {
        return R.drawable.bg_line_chart_fat;
    }

    @Override
    int getChartLineColor() {
        return R.color.colorFalChart;
    }

    @Override
    String getTitle() {
        return "Жировая масса, кг";
    }
}
