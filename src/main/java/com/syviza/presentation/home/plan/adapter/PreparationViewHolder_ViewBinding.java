/*
 * Binds the preparation row's checkbox, title and info views by id, and nulls all three on unbind.
 * Each lookup fails at once if its id is missing from the row layout or the view has a different
 * type.
 */
package com.syviza.presentation.home.plan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class PreparationViewHolder_ViewBinding implements Unbinder {

    private PreparationViewHolder target;

    public PreparationViewHolder_ViewBinding(PreparationViewHolder target, View source) {
        this.target = target;

        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mInfoView = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfoView'", TextView.class);
    }

    @Override
    public void unbind() {
        PreparationViewHolder target = this.target;
        // target is nulled first, so a second unbind throws rather than clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCheckBox = null;
        target.mTitleView = null;
        target.mInfoView = null;
    }
}
