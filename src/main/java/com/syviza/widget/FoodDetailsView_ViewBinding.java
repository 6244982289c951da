/*
 * Fills the three bound fields of FoodDetailsView by id from a source view and clears them again
 * on unbind.
 */
package com.syviza.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class FoodDetailsView_ViewBinding implements Unbinder {
  private FoodDetailsView target;

  public FoodDetailsView_ViewBinding(FoodDetailsView target) {
    // The view itself is the source that is searched.
    this(target, target);
  }

  public FoodDetailsView_ViewBinding(FoodDetailsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FoodDetailsView target = this.target;
    // Because target is set to null below, a second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mDescriptionView = null;
    target.mImageView = null;
  }
}
