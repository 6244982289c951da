/*
 * Fills and clears the three view fields of ShoppingViewHolder. The constructor looks each view up
 * by id in the row and casts it to the field's type. unbind nulls the fields again and can succeed
 * only once per binding.
 */
package com.syviza.presentation.home.plan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class ShoppingViewHolder_ViewBinding implements Unbinder {
  private ShoppingViewHolder target;

  public ShoppingViewHolder_ViewBinding(ShoppingViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the id is missing or the
    // view has another type.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mInfoView = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfoView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mTitleView = null;
    target.mInfoView = null;
  }
}
