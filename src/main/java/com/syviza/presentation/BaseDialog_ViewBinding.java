/*
 * Fills BaseDialog's title, message, button-row and button fields from the inflated view. It wires
 * the OK and Cancel buttons to onPositiveClicked and onNegativeClicked through debouncing click
 * listeners. The content frame is not bound here. unbind clears every field and removes both
 * listeners. It can run once per binding, and a second call throws.
 */
package com.syviza.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class BaseDialog_ViewBinding implements Unbinder {
  private BaseDialog target;

  /**
   * Kept so unbind can remove the click listeners from the exact views they were set on.
   */
  private View okButtonClickView;
  private View cancelButtonClickView;

  @UiThread
  public BaseDialog_ViewBinding(final BaseDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, so the shared
    // layout must contain every id bound here.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOkView' and method 'onPositiveClicked'");
    target.mBtnOkView = Utils.castView(view, R.id.btn_ok, "field 'mBtnOkView'", Button.class);
    okButtonClickView = view;
    // The debouncing listener ignores a click that comes before it has reset from the previous
    // one, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancelView' and method 'onNegativeClicked'");
    target.mBtnCancelView = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancelView'", Button.class);
    cancelButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeClicked();
      }
    });
    target.mBtnContainerView = Utils.findRequiredView(source, R.id.btn_container, "field 'mBtnContainerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialog target = this.target;
    // The target field also serves as the "bound" flag, so a second unbind fails here before
    // touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mMessageView = null;
    target.mBtnOkView = null;
    target.mBtnCancelView = null;
    target.mBtnContainerView = null;

    // Removing the listeners stops the buttons from keeping a reference to the dialog after it is
    // unbound.
    okButtonClickView.setOnClickListener(null);
    okButtonClickView = null;
    cancelButtonClickView.setOnClickListener(null);
    cancelButtonClickView = null;
  }
}
