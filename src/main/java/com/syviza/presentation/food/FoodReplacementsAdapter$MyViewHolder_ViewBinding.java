/*
 * Connects one replacement row's views to its MyViewHolder. The title and info text views go into
 * the holder's fields, and the info and replace buttons get click listeners that call the holder's
 * matching methods. Both buttons are kept in fields so unbind can remove their listeners and drop
 * every reference.
 */
package com.syviza.presentation.food;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class FoodReplacementsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FoodReplacementsAdapter.MyViewHolder target;

  private View btnInfoView;

  private View btnReplaceView;

  public FoodReplacementsAdapter$MyViewHolder_ViewBinding(final FoodReplacementsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mInfoView = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfoView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_info, "method 'onShowInfoClicked'");
    btnInfoView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not
    // report the same row twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replace, "method 'onFoodReplaceClicked'");
    btnReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFoodReplaceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FoodReplacementsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mInfoView = null;

    // The listeners capture target, so they are removed to stop the views from keeping the holder
    // reachable.
    btnInfoView.setOnClickListener(null);
    btnInfoView = null;
    btnReplaceView.setOnClickListener(null);
    btnReplaceView = null;
  }
}
