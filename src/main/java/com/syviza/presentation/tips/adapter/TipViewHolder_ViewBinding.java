/*
 * Binds the image, title, toggle and divider views of a tip row by id. On unbind it nulls them and
 * forgets the holder, so a second unbind throws IllegalStateException.
 */
package com.syviza.presentation.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class TipViewHolder_ViewBinding implements Unbinder {
  private TipViewHolder target;

  public TipViewHolder_ViewBinding(TipViewHolder target, View source) {
    this.target = target;

    // Typed lookups throw when a view is missing or has the wrong class.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mToggleView = Utils.findRequiredViewAsType(source, R.id.btn_toggle_view, "field 'mToggleView'", ImageView.class);
    // The divider is used only as a plain View, so just its presence is checked.
    target.mDividerView = Utils.findRequiredView(source, R.id.divider, "field 'mDividerView'");
  }

  @Override
  public void unbind() {
    TipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mToggleView = null;
    target.mDividerView = null;
  }
}
