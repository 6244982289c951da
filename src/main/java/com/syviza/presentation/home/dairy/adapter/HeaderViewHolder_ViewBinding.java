/*
 * Connects a HeaderViewHolder's text and chart fields to the row's views; unbind nulls them again.
 * There are no click listeners, so unbind only clears fields and throws if it is called twice.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;
import com.syviza.widget.DairyChart;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  /**
   * Each lookup throws when the id is missing or the view has a different type, so a mismatched
   * header layout fails at bind time.
   */
  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    target.mWeightView = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeightView'", TextView.class);
    target.mProgramDayView = Utils.findRequiredViewAsType(source, R.id.program_day, "field 'mProgramDayView'", TextView.class);
    target.mFatView = Utils.findRequiredViewAsType(source, R.id.fat, "field 'mFatView'", TextView.class);
    target.mProteinView = Utils.findRequiredViewAsType(source, R.id.protein, "field 'mProteinView'", TextView.class);
    target.mCarbsView = Utils.findRequiredViewAsType(source, R.id.carbs, "field 'mCarbsView'", TextView.class);
    target.mDairyChartView = Utils.findRequiredViewAsType(source, R.id.dairyChart, "field 'mDairyChartView'", DairyChart.class);
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled right after the check, so a repeated unbind throws instead of silently passing.
    this.target = null;

    target.mWeightView = null;
    target.mProgramDayView = null;
    target.mFatView = null;
    target.mProteinView = null;
    target.mCarbsView = null;
    target.mDairyChartView = null;
  }
}
