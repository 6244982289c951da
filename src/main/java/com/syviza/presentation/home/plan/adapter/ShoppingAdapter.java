/*
 * Builds the shopping rows. Each PlaningList becomes a label group holding that single plan,
 * followed by a content group of its shopping lists rendered by ShoppingViewHolder. Row taps go to
 * the listener given at construction. setData clears and rebuilds all groups on every call, then
 * redraws the whole list.
 */
package com.syviza.presentation.home.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syviza.R;
import com.syviza.data.entity.PlaningList;
import com.syviza.data.entity.ShoppingList;
import com.syviza.presentation.adapter.GroupsRecyclerViewAdapter;
import com.syviza.presentation.home.plan.OnShoppingItemClickListener;
import com.syviza.utils.Strings;

import java.util.Collections;
import java.util.List;

public class ShoppingAdapter extends CommonAdapter {

    private final OnShoppingItemClickListener mOnShoppingItemClickListener;

    public ShoppingAdapter(Context context,
                           Strings strings,
                           OnShoppingItemClickListener onShoppingItemClickListener) {
        super(context, strings);
        mOnShoppingItemClickListener = onShoppingItemClickListener;
    }

    @Override
    public void setData(List<PlaningList> planingLists) {
        // A null list leaves no groups. ShoppingFragment passes null when there are no plans.
        clearGroups();
        if (planingLists != null) {
            for (PlaningList planingList : planingLists) {
                // singletonList gives the label group exactly one item, so each plan contributes
                // one heading row ahead of its entries.
                addGroup(new LabelGroup(Collections.singletonList(planingList), mLayoutInflater));
                addGroup(new ContentGroup(planingList.getShoppingLists()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Inner, non-static class, so it can use the adapter's inflater, Strings helper and shopping
     * click listener.
     */
    private class ContentGroup extends GroupsRecyclerViewAdapter.Group<ShoppingList, ShoppingViewHolder> {

        ContentGroup(List<ShoppingList> items) {
            super(CONTENT_ITEM, items);
        }

        @Override
        public ShoppingViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
            // Uses the same item_plan_content row layout as the preparation rows.
            View view = mLayoutInflater.inflate(R.layout.item_plan_content, parent, false);
            return new ShoppingViewHolder(view, mStrings, mOnShoppingItemClickListener);
        }

        @Override
        public void onBindViewHolder(ShoppingViewHolder viewHolder, int positionInGroup) {
            viewHolder.bindView(getItem(positionInGroup));
        }
    }
}
