/*
 * Turns the tip list into groups for GroupsRecyclerViewAdapter: each tip gets a one-item group,
 * and a selected tip is followed by a group of its categories. Tap callbacks from both kinds of
 * view holder come back here and rebuild the whole group list from the current selected flags,
 * which the holders have already flipped.
 */
package com.syviza.presentation.tips.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syviza.R;
import com.syviza.data.entity.Tip;
import com.syviza.data.entity.TipCategory;
import com.syviza.presentation.adapter.GroupsRecyclerViewAdapter;

import java.util.Collections;
import java.util.List;

public class TipsAdapter extends GroupsRecyclerViewAdapter implements TipViewHolder.OnTipItemClickListener, TipCategoryViewHolder.OnTipCategoryItemClickListener {

    private List<Tip> mTips;

    public void setTips(List<Tip> tips) {
        mTips = tips;
        update();
    }

    /**
     * Reads mTips set by setTips; holders that call back exist only for groups built here. Tips A
     * (id 1, selected) and B (id 2) give TipGroup 1, A's category group, then TipGroup 2.
     */
    private void update() {
        clearGroups();

        for (Tip tip : mTips) {
            addGroup(new TipGroup(tip.getId(), Collections.singletonList(tip)));
            if (tip.isSelected()) {
                // The category group's id is the tip id plus the list's hash code; the int
                // addition wraps on overflow.
                int id = tip.getId() + tip.getTipCategories().hashCode();
                addGroup(new TipCategoryGroup(id, tip.getTipCategories()));
            }
        }

        // Redraws every row, since groups may have been added or removed anywhere in the list.
        notifyDataSetChanged();
    }

    @Override
    public void onTipCategoryItemClickListener() {
        update();
    }

    @Override
    public void onTipItemClickListener() {
        update();
    }

    private class TipGroup extends Group<Tip, TipViewHolder> {

        TipGroup(int id, List<Tip> items) {
            super(id, items);
        }

        @Override
        public void onBindViewHolder(TipViewHolder viewHolder, int position) {
            viewHolder.bindView(getItem(position));
        }

        @Override
        public TipViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = layoutInflater.inflate(R.layout.item_tip, parent, false);
            return new TipViewHolder(view, TipsAdapter.this);
        }
    }

    private class TipCategoryGroup extends Group<TipCategory, TipCategoryViewHolder> {

        TipCategoryGroup(int id, List<TipCategory> items) {
            super(id, items);
        }

        @Override
        public void onBindViewHolder(TipCategoryViewHolder viewHolder, int position) {
            viewHolder.bindView(getItem(position));
        }

        @Override
        public TipCategoryViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
            View view = layoutInflater.inflate(R.layout.item_tip_category, parent, false);
            return new TipCategoryViewHolder(view, TipsAdapter.this);
        }
    }
}
