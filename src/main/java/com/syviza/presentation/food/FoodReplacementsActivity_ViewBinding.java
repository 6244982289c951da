/*
 * Binds the activity's RecyclerView with id recycler to mRecyclerView, and clears that field on
 * unbind.
 */
package com.syviza.presentation.food;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class FoodReplacementsActivity_ViewBinding implements Unbinder {
  private FoodReplacementsActivity target;

  public FoodReplacementsActivity_ViewBinding(FoodReplacementsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FoodReplacementsActivity_ViewBinding(FoodReplacementsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, so the layout must
    // contain a RecyclerView with this id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FoodReplacementsActivity target = this.target;
    // Unbinding twice throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
