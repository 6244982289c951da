/*
 * Binds the TimePicker of ChangeTimeDialog by id and clears it on unbind. The constructor throws
 * IllegalStateException when the layout has no TimePicker with that id.
 */
package com.syviza.presentation.home.dairy;

import android.view.View;
import android.widget.TimePicker;

import butterknife.internal.Utils;

import com.syviza.R;
import com.syviza.presentation.BaseDialog_ViewBinding;

public class ChangeTimeDialog_ViewBinding extends BaseDialog_ViewBinding {
    private ChangeTimeDialog target;

    public ChangeTimeDialog_ViewBinding(ChangeTimeDialog target, View source) {
        super(target, source);
        this.target = target;

        target.mTimePickerView = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimePickerView'", TimePicker.class);
    }

    @Override
    public void unbind() {
        ChangeTimeDialog target = this.target;
        // A repeat unbind fails here, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTimePickerView = null;

        super.unbind();
    }
}
