/*
 * Assigns the holder's title, products block and buy-all button from the item view by id, and
 * nulls them on unbind. Lookup fails at once if any view is missing or has the wrong type.
 */
package com.syviza.presentation.home.program;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class ProgramProductsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ProgramProductsAdapter.MyViewHolder target;

    public ProgramProductsAdapter$MyViewHolder_ViewBinding(ProgramProductsAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.mDietTitle = Utils.findRequiredViewAsType(source, R.id.diet_title, "field 'mDietTitle'", TextView.class);
        // viewProduct is a plain View; the adapter searches inside it for the product container
        // and the row button.
        target.viewProduct = Utils.findRequiredView(source, R.id.products, "field 'viewProduct'");
        target.mBuyAllProducts = Utils.findRequiredViewAsType(source, R.id.btn_buy_all_product, "field 'mBuyAllProducts'", Button.class);
    }

    @Override
    public void unbind() {
        ProgramProductsAdapter.MyViewHolder target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDietTitle = null;
        target.viewProduct = null;
        target.mBuyAllProducts = null;
    }
}
