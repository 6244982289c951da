/*
 * Binds DialogTestingValue's value, unit and description views from the inflated layout on
 * construction, and clears them in unbind. It chains to the base dialog binding for the views that
 * class handles.
 */
package com.syviza.presentation.welcome.register.test;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syviza.R;
import com.syviza.presentation.BaseDialog_ViewBinding;

public class DialogTestingValue_ViewBinding extends BaseDialog_ViewBinding {
    private DialogTestingValue target;

    public DialogTestingValue_ViewBinding(DialogTestingValue target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.mValueView = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValueView'", EditText.class);
        target.mUnitView = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnitView'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogTestingValue target = this.target;
        // A second unbind call throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mValueView = null;
        target.mUnitView = null;
        target.mDescription = null;

        super.unbind();
    }
}
