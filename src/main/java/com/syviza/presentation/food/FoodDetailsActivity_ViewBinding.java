/*
 * Binds the content LinearLayout of a FoodDetailsActivity to its mContent field, and clears that
 * field again on unbind.
 */
package com.syviza.presentation.food;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class FoodDetailsActivity_ViewBinding implements Unbinder {
  private FoodDetailsActivity target;

  public FoodDetailsActivity_ViewBinding(FoodDetailsActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set for the
    // required view to be found.
    this(target, target.getWindow().getDecorView());
  }

  public FoodDetailsActivity_ViewBinding(FoodDetailsActivity target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodDetailsActivity target = this.target;
    // A second unbind throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
