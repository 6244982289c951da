/*
 * Binds the label holder's title TextView by id and nulls it on unbind. A missing or mistyped view
 * fails at bind time.
 */
package com.syviza.presentation.home.plan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class LabelViewHolder_ViewBinding implements Unbinder {

    private LabelViewHolder target;

    public LabelViewHolder_ViewBinding(LabelViewHolder target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    }

    @Override
    public void unbind() {
        LabelViewHolder target = this.target;
        // A repeated unbind throws because the first call clears the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
    }
}
