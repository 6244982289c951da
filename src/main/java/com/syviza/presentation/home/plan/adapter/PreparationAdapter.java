/*
 * Feeds the plan list with preparation entries. For each PlaningList it adds a label group holding
 * just that plan, followed by a content group of the plan's preparation lists. Content rows use
 * PreparationViewHolder and report taps to the listener given at construction. setData replaces
 * all groups and refreshes the whole list.
 */
package com.syviza.presentation.home.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syviza.R;
import com.syviza.data.entity.PlaningList;
import com.syviza.data.entity.PreparationList;
import com.syviza.presentation.adapter.GroupsRecyclerViewAdapter;
import com.syviza.presentation.home.plan.OnPreparationItemClickListener;
import com.syviza.utils.Strings;

import java.util.Collections;
import java.util.List;

public class PreparationAdapter extends CommonAdapter {

    private final OnPreparationItemClickListener mOnPreparationItemClickListener;

    public PreparationAdapter(Context context,
                              Strings strings,
                              OnPreparationItemClickListener onPreparationItemClickListener) {
        super(context, strings);
        mOnPreparationItemClickListener = onPreparationItemClickListener;
    }

    @Override
    public void setData(List<PlaningList> planingLists) {
        // Groups are cleared first, so repeated calls replace instead of appending. A null list
        // leaves the adapter empty, which is how the fragment shows the empty state. Two plans
        // give four groups in the order label, content, label, content.
        clearGroups();
        if (planingLists != null) {
            for (PlaningList planingList : planingLists) {
                addGroup(new LabelGroup(Collections.singletonList(planingList), mLayoutInflater));
                addGroup(new ContentGroup(planingList.getPreparationLists()));
            }
        }
        // A full refresh is used because the group structure can change completely between calls.
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so it can reach the outer adapter's inflater, Strings helper and
     * click listener.
     */
    private class ContentGroup extends GroupsRecyclerViewAdapter.Group<PreparationList, PreparationViewHolder> {

        ContentGroup(List<PreparationList> items) {
            super(CONTENT_ITEM, items);
        }

        @Override
        public PreparationViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
            View view = mLayoutInflater.inflate(R.layout.item_plan_content, parent, false);
            return new PreparationViewHolder(view, mStrings, mOnPreparationItemClickListener);
        }

        @Override
        public void onBindViewHolder(PreparationViewHolder viewHolder, int positionInGroup) {
            viewHolder.bindView(getItem(positionInGroup));
        }
    }
}
