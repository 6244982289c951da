/*
 * Fills mNameView of EditNameDialog from the dialog view on bind, adding to what
 * BaseDialog_ViewBinding binds, and nulls it on unbind. findRequiredViewAsType throws if the view
 * with id name is missing or is not an EditText. A second unbind throws IllegalStateException.
 */
package com.syviza.presentation.home.profile;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.syviza.R;
import com.syviza.presentation.BaseDialog_ViewBinding;

public class EditNameDialog_ViewBinding extends BaseDialog_ViewBinding {
  private EditNameDialog target;

  public EditNameDialog_ViewBinding(EditNameDialog target, View source) {
    super(target, source);

    this.target = target;

    target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", EditText.class);
  }

  @Override
  public void unbind() {
    EditNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameView = null;

    super.unbind();
  }
}
