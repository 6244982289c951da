/*
 * Fills the dialog's mDaysCountView from the inflated view after the base binding has run, and
 * clears it again on unbind. The dialog's row-building code reads this field.
 */
package com.syviza.presentation.home.plan;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.syviza.R;
import com.syviza.presentation.BaseDialog_ViewBinding;

public class SelectPeriodDialog_ViewBinding extends BaseDialog_ViewBinding {

    private SelectPeriodDialog target;

    public SelectPeriodDialog_ViewBinding(SelectPeriodDialog target, View source) {
        super(target, source);

        this.target = target;

        target.mDaysCountView = Utils.findRequiredViewAsType(source, R.id.days_content, "field 'mDaysCountView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectPeriodDialog target = this.target;
        // A second unbind throws because the first call nulls target. This class's field is
        // cleared before the base class clears its own.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDaysCountView = null;

        super.unbind();
    }
}
