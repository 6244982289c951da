/*
 * Connects a TipViewHolder to its layout: it looks up each required view by id, stores it in the
 * matching holder field and routes clicks on the "all tips" button to onAllTipsClicked through a
 * debouncing listener. unbind reverses this once, nulling the fields and removing the listener.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;
import com.syviza.widget.ButtonShadow;

public class TipViewHolder_ViewBinding implements Unbinder {
  private TipViewHolder target;

  private View allTipsView;

  public TipViewHolder_ViewBinding(final TipViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionView'", TextView.class);
    // One lookup serves both the field and the click method, so the view is cast separately
    // afterwards.
    view = Utils.findRequiredView(source, R.id.btn_all_tips, "field 'mAllTipsView' and method 'onAllTipsClicked'");
    target.mAllTipsView = Utils.castView(view, R.id.btn_all_tips, "field 'mAllTipsView'", ButtonShadow.class);
    // Kept so unbind can remove the click listener later.
    allTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllTipsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TipViewHolder target = this.target;
    // A second unbind call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mDescriptionView = null;
    target.mAllTipsView = null;

    allTipsView.setOnClickListener(null);
    allTipsView = null;
  }
}
