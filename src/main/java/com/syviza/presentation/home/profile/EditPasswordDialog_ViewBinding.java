/*
 * Binds the three password EditTexts of EditPasswordDialog and their three TextInputLayout
 * wrappers from the dialog view, on top of what BaseDialog_ViewBinding binds, and nulls all six on
 * unbind. Each lookup throws if its id is missing or the view has another type, so the bound view
 * must contain all six. After unbind these fields are null in the dialog.
 */
package com.syviza.presentation.home.profile;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.syviza.R;
import com.syviza.presentation.BaseDialog_ViewBinding;

public class EditPasswordDialog_ViewBinding extends BaseDialog_ViewBinding {
  private EditPasswordDialog target;

  public EditPasswordDialog_ViewBinding(EditPasswordDialog target, View source) {
    super(target, source);

    this.target = target;

    target.mPasswordOldView = Utils.findRequiredViewAsType(source, R.id.password_old, "field 'mPasswordOldView'", EditText.class);
    target.mPasswordNewView = Utils.findRequiredViewAsType(source, R.id.password_new, "field 'mPasswordNewView'", EditText.class);
    target.mPasswordNewConfirmView = Utils.findRequiredViewAsType(source, R.id.password_new_confirm, "field 'mPasswordNewConfirmView'", EditText.class);
    target.mPasswordOldLayout = Utils.findRequiredViewAsType(source, R.id.password_old_layout, "field 'mPasswordOldLayout'", TextInputLayout.class);
    target.mPasswordNewLayout = Utils.findRequiredViewAsType(source, R.id.password_new_layout, "field 'mPasswordNewLayout'", TextInputLayout.class);
    target.mPasswordNewConfirmLayout = Utils.findRequiredViewAsType(source, R.id.password_new_confirm_layout, "field 'mPasswordNewConfirmLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    EditPasswordDialog target = this.target;
    // Clearing target before the fields makes a second unbind fail at once instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordOldView = null;
    target.mPasswordNewView = null;
    target.mPasswordNewConfirmView = null;
    target.mPasswordOldLayout = null;
    target.mPasswordNewLayout = null;
    target.mPasswordNewConfirmLayout = null;

    super.unbind();
  }
}
