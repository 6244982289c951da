/*
 * Binds ProgramDetailsActivity's content container by id and clears that binding in unbind.
 */
package com.syviza.presentation.home.program.programdetails;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class ProgramDetailsActivity_ViewBinding implements Unbinder {
  private ProgramDetailsActivity target;

  @UiThread
  public ProgramDetailsActivity_ViewBinding(ProgramDetailsActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgramDetailsActivity_ViewBinding(ProgramDetailsActivity target, View source) {
    this.target = target;

    // Throws if R.id.content is missing or is not a LinearLayout.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramDetailsActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
