/*
 * Binds the name and email TextViews of EditProfileActivity and wires its two edit buttons to
 * onEditNameClicked and onChangePasswordClicked, then undoes all of it on unbind. The one-argument
 * constructor searches the window's decor view, so it works only after the content view is set.
 * Each lookup throws if the view is missing or has the wrong type. The two View fields keep the
 * buttons so unbind can remove their listeners.
 */
package com.syviza.presentation.home.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  private View view7f0a0089;

  private View view7f0a008a;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_name, "method 'onEditNameClicked'");
    view7f0a0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_password, "method 'onChangePasswordClicked'");
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // target is cleared on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameView = null;
    target.mEmailView = null;

    // The anonymous listeners capture the activity, so removing them drops that reference from the
    // buttons.
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
  }
}
