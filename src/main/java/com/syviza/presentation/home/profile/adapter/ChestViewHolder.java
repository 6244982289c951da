/*
 * Supplies the chest series to the shared chart card. getEntries turns each measurement with a
 * positive chest value into a chart point, and the other overrides pick the fill drawable, line
 * colour and title that CommonChartAdapter.bindModel applies.
 */
package com.syviza.presentation.home.profile.adapter;

import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.syviza.R;
import com.syviza.data.entity.Measurement;

import java.util.ArrayList;
import java.util.List;

class ChestViewHolder extends CommonChartAdapter {

    ChestViewHolder(View view, CommonChartAdapterListener commonAdapterListener) {
        super(view, commonAdapterListener);
    }

    @Override
    List<Entry> getEntries() {
        List<Entry> entries = new ArrayList<>();
        // Reads mProfileUi, so it works only after bindModel has stored the model. Zero or
        // negative chest values count as missing and are skipped, and calculateX assigns X in the
        // order the measurements arrive.
        for (Measurement measurement : mProfileUi.getMeasurements()) {
            if (measurement.getChest() > 0) {
                entries.add(new Entry(calculateX(measurement.getConvertedDate()), (float) measurement.getChest(), measurement));
            }
        }
        return entries;
    }

    @Override
    int getChartBackground() {
        return R.drawable.bg_line_chart_chest;
    }

    @Override
    int getChartLineColor() {
        return R.color.colorChestChart;
    }

    @Override
    String getTitle() {
        return "Обхват груди, см";
    }
}
