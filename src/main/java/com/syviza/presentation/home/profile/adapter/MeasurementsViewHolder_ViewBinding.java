/*
 * Connects MeasurementsViewHolder's annotated fields to views found under the holder's root view
 * and clears them again on unbind. The superclass binding handles the fields that CommonAdapter
 * declares, so the constructor calls super first and unbind calls super last.
 */
package com.syviza.presentation.home.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syviza.R;

public class MeasurementsViewHolder_ViewBinding extends CommonAdapter_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null so a second unbind can be detected.
     */
    private MeasurementsViewHolder target;

    public MeasurementsViewHolder_ViewBinding(MeasurementsViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // ButterKnife's required-view helpers throw IllegalStateException naming the quoted field
        // if the id is absent from the layout. The AsType variant also fails if the found view is
        // not a TextView.
        target.mWeightView = Utils.findRequiredViewAsType(source, R.id.btn_set_weight, "field 'mWeightView'", TextView.class);
        target.mFatView = Utils.findRequiredViewAsType(source, R.id.btn_set_fat, "field 'mFatView'", TextView.class);
        // Info buttons stay plain Views because the holder only sets click listeners on them.
        target.mFatInfoView = Utils.findRequiredView(source, R.id.btn_fat_info, "field 'mFatInfoView'");
        target.mChestView = Utils.findRequiredViewAsType(source, R.id.btn_set_chest, "field 'mChestView'", TextView.class);
        target.mChestInfoView = Utils.findRequiredView(source, R.id.btn_chest_info, "field 'mChestInfoView'");
        target.mWaistView = Utils.findRequiredViewAsType(source, R.id.btn_set_waist, "field 'mWaistView'", TextView.class);
        target.mWaistInfoView = Utils.findRequiredView(source, R.id.btn_waist_info, "field 'mWaistInfoView'");
        target.mHipsView = Utils.findRequiredViewAsType(source, R.id.btn_set_hips, "field 'mHipsView'", TextView.class);
        target.mHipsInfoView = Utils.findRequiredView(source, R.id.btn_hips_info, "field 'mHipsInfoView'");
        target.mHipView = Utils.findRequiredViewAsType(source, R.id.btn_set_hip, "field 'mHipView'", TextView.class);
        target.mHipInfoView = Utils.findRequiredView(source, R.id.btn_hip_info, "field 'mHipInfoView'");
        target.mNeckView = Utils.findRequiredViewAsType(source, R.id.btn_set_neck, "field 'mNeckView'", TextView.class);
        target.mNeckInfoView = Utils.findRequiredView(source, R.id.btn_neck_info, "field 'mNeckInfoView'");
        target.mStomachView = Utils.findRequiredViewAsType(source, R.id.btn_set_stomach, "field 'mStomachView'", TextView.class);
        target.mStomachInfoView = Utils.findRequiredView(source, R.id.btn_stomach_info, "field 'mStomachInfoView'");
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
        MeasurementsViewHolder target = this.target;
        // A second unbind fails here rather than nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the holder's view fields are null, so a later bindModel on this
        // holder would throw NullPointerException.
        target.mWeightView = null;
        target.mFatView = null;
        target.mFatInfoView = null;
        target.mChestView = null;
        target.mChestInfoView = null;
        target.mWaistView = null;
        target.mWaistInfoView = null;
        target.mHipsView = null;
        target.mHipsInfoView = null;
        target.mHipView = null;
        target.mHipInfoView = null;
        target.mNeckView = null;
        target.mNeckInfoView = null;
        target.mStomachView = null;
        target.mStomachInfoView = null;
        target.message = null;

        // Parent bindings are cleared only after this class's own fields, which reverses the order
        // used in the constructor.
        super.unbind();
    }
}
