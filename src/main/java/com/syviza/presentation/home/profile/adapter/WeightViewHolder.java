/*
 * Feeds the weight chart row: every measurement with a positive weight becomes a chart point, and
 * the shared base draws them using this row's background, colour and title.
 */
package com.syviza.presentation.home.profile.adapter;

import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.syviza.R;
import com.syviza.data.entity.Measurement;

import java.util.ArrayList;
import java.util.List;

class WeightViewHolder extends CommonChartAdapter {

    WeightViewHolder(View itemView, CommonChartAdapterListener listener) {
        super(itemView, listener);
    }

    @Override
    List<Entry> getEntries() {
        List<Entry> entries = new ArrayList<>();
        for (Measurement measurement : mProfileUi.getMeasurements()) {
            // Only positive weights are plotted; for weights 72, 0, 71 the chart gets two entries,
            // each carrying its Measurement for later lookup.
            if (measurement.getWeight() > 0) {
                entries.add(new Entry(calculateX(measurement.getConvertedDate()),
                        (float) measurement.getWeight(), measurement));
            }
        }
        return entries;
    }

    @Override
    int getChartBackground() {
        return R.drawable.bg_line_chart_weight;
    }

    @Override
    int getChartLineColor() {
        return R.color.colorWeightChart;
    }

    @Override
    String getTitle() {
        return "Вес, кг";
    }

}
