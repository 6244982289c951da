/*
 * Connects a CommonAdapter's shared fields to views in its row and routes clicks on the toggle and
 * "more" buttons to its methods. unbind reverses both steps. The constructor and unbind come in
 * pairs, and a second unbind throws.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class CommonAdapter_ViewBinding implements Unbinder {
  private CommonAdapter target;

  /**
   * Keeps the toggle button so that unbind can remove its click listener.
   */
  private View view2131361977;

  /**
   * Keeps the "more" button for the same reason.
   */
  private View view2131361945;

  public CommonAdapter_ViewBinding(final CommonAdapter target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, when the id is absent
    // from the row, so a layout without this button fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_toggle_view, "field 'mToggleView' and method 'onToggleClicked'");
    target.mToggleView = Utils.castView(view, R.id.btn_toggle_view, "field 'mToggleView'", ImageView.class);
    view2131361977 = view;
    // The debouncing listener filters out rapid repeat clicks before they reach the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mMoreView' and method 'onMoreClicked'");
    target.mMoreView = Utils.castView(view, R.id.btn_more, "field 'mMoreView'", ImageView.class);
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the popup menu is anchored to it.
        target.onMoreClicked(p0);
      }
    });
    target.mContentView = Utils.findRequiredView(source, R.id.content, "field 'mContentView'");
  }

  @Override
  public void unbind() {
    CommonAdapter target = this.target;
    // The target is nulled right after the check, so a second unbind call fails here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToggleView = null;
    target.mMoreView = null;
    target.mContentView = null;

    view2131361977.setOnClickListener(null);
    view2131361977 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
  }
}
