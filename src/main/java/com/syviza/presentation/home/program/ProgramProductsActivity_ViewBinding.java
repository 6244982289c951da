/*
 * Looks up the activity's RecyclerView by id, assigns it to mRecyclerView, and clears it again on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if the id is missing or the view has another type.
 */
package com.syviza.presentation.home.program;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class ProgramProductsActivity_ViewBinding implements Unbinder {
    private ProgramProductsActivity target;

    public ProgramProductsActivity_ViewBinding(ProgramProductsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProgramProductsActivity_ViewBinding(ProgramProductsActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProgramProductsActivity target = this.target;
        // Unbinding works only once: target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
