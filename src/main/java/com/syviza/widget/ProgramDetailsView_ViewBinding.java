/*
 * Assigns the title and description fields of ProgramDetailsView by id from a source view, and
 * clears them on unbind.
 */
package com.syviza.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class ProgramDetailsView_ViewBinding implements Unbinder {
  private ProgramDetailsView target;

  public ProgramDetailsView_ViewBinding(ProgramDetailsView target) {
    // Searches the target's own view tree.
    this(target, target);
  }

  public ProgramDetailsView_ViewBinding(ProgramDetailsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.diet_title, "field 'mTitleView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.diet_description, "field 'mDescriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramDetailsView target = this.target;
    // Because target is set to null below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mDescriptionView = null;
  }
}
