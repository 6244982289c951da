/*
 * Binds the calories and name edit fields of AddCaloriesDialog to their views by id, and clears
 * them again on unbind. The constructor throws IllegalStateException if either id is missing from
 * the view or names a view of another type.
 */
package com.syviza.presentation.home.dairy;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.syviza.R;
import com.syviza.presentation.BaseDialog_ViewBinding;

public class AddCaloriesDialog_ViewBinding extends BaseDialog_ViewBinding {
    private AddCaloriesDialog target;

    public AddCaloriesDialog_ViewBinding(AddCaloriesDialog target, View source) {
        super(target, source);
        this.target = target;

        target.mCaloriesView = Utils.findRequiredViewAsType(source, R.id.calories, "field 'mCaloriesView'", TextInputEditText.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        AddCaloriesDialog target = this.target;
        // unbind works only once: target is nulled right after this check, so a second call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCaloriesView = null;
        target.mNameView = null;

        super.unbind();
    }
}
