/*
 * Shows one shopping-list entry as a RecyclerView row and reports taps on it. The constructor
 * binds the checkbox and both text views through ButterKnife and attaches the click handler.
 * bindView must then run for each row: it fills the views and stores the entry that onClick later
 * hands to the listener together with the row's position.
 */
package com.syviza.presentation.home.plan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.data.entity.ShoppingList;
import com.syviza.presentation.home.plan.OnShoppingItemClickListener;
import com.syviza.utils.Strings;

public class ShoppingViewHolder extends RecyclerView.ViewHolder {

    private final Strings mStrings;
    private final OnShoppingItemClickListener mOnShoppingItemClickListener;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.info)
    TextView mInfoView;

    /**
     * Entry last passed to bindView; it stays null until the first bind, and a recycled holder
     * overwrites it.
     */
    private ShoppingList mShoppingList;

    ShoppingViewHolder(View itemView, Strings strings, OnShoppingItemClickListener onShoppingItemClickListener) {
        super(itemView);
        this.mStrings = strings;
        this.mOnShoppingItemClickListener = onShoppingItemClickListener;

        // Binding has to happen before bindView runs, because bindView writes to the three
        // @BindView fields.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this::onClick);
    }

    public void bindView(ShoppingList shoppingList) {
        this.mShoppingList = shoppingList;

        mTitleView.setText(shoppingList.getIngredient());
        // The double quantity is rounded half up and cast to int before it is formatted with the
        // unit, e.g. 2.5 gives 3 and 2.4 gives 2.
        mInfoView.setText(mStrings.getQuantityUnitString(shoppingList.getUnit(), (int) Math.round(shoppingList.getQuantity())));
        mCheckBox.setChecked(shoppingList.isChecked());
    }

    public void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row's item has been
        // removed and layout has not caught up yet.
        mOnShoppingItemClickListener.onShoppingItemClicked(mShoppingList, getAdapterPosition());
    }
}
