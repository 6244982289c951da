/*
 * Looks up the title text and toggle image of a category row by id and nulls both on unbind;
 * unbind may run only once and throws IllegalStateException after that.
 */
package com.syviza.presentation.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class TipCategoryViewHolder_ViewBinding implements Unbinder {
  private TipCategoryViewHolder target;

  public TipCategoryViewHolder_ViewBinding(TipCategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mToggleView = Utils.findRequiredViewAsType(source, R.id.btn_toggle_view, "field 'mToggleView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TipCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mToggleView = null;
  }
}
