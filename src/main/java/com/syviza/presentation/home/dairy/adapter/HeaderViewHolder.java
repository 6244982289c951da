/*
 * Fills the diary's summary header: weight, program-day progress, proteins, fats and carbs in
 * grams, and a chart of goal against eaten calories. It does not extend CommonAdapter, so it binds
 * its own views and has no toggle or menu.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.presentation.model.DairyMealUi;
import com.syviza.utils.Strings;
import com.syviza.widget.DairyChart;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.weight)
    TextView mWeightView;
    @BindView(R.id.program_day)
    TextView mProgramDayView;


    @BindView(R.id.fat)
    TextView mFatView;
    @BindView(R.id.protein)
    TextView mProteinView;
    @BindView(R.id.carbs)
    TextView mCarbsView;

    @BindView(R.id.dairyChart)
    DairyChart mDairyChartView;

    private Strings mStrings;

    HeaderViewHolder(View itemView, Strings strings) {
        super(itemView);
        // Binding happens before strings is stored; bindModel depends on both.
        ButterKnife.bind(this, itemView);
        mStrings = strings;
    }

    void bindModel(DairyMealUi.Header header) {
        mWeightView.setText(mStrings.getWeightInKilo(header.getWeight()));
        // Day 0 shows "-"; otherwise, for example, day 3 of 30 shows "3/30".
        mProgramDayView.setText(header.getNumber() == 0 ? "-" : header.getNumber() + "/" + header.getTotalDays());

        mProteinView.setText(mStrings.getWeightInGrams(header.getProteins()));
        mFatView.setText(mStrings.getWeightInGrams(header.getFats()));
        mCarbsView.setText(mStrings.getWeightInGrams(header.getCarbs()));
        // Both values are narrowed to int before charting, and the goal comes first, then the
        // eaten calories.
        mDairyChartView.setData((int)header.getGoalCalories(), (int)header.getCalories());
    }
}
