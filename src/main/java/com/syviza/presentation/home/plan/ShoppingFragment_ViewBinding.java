/*
 * Binds the fragment's empty-state TextView and RecyclerView from the inflated layout, and nulls
 * both on unbind. findRequiredViewAsType fails at bind time if either id is missing or has the
 * wrong type. After unbinding, the fragment's view fields are null, which its setData null check
 * tolerates.
 */
package com.syviza.presentation.home.plan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class ShoppingFragment_ViewBinding implements Unbinder {

    private ShoppingFragment target;

    public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'mEmptyView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShoppingFragment target = this.target;
        // target is cleared first, so a second unbind throws instead of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEmptyView = null;
        target.mRecyclerView = null;
    }
}
