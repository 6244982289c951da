/*
 * Base class for the plan adapters. It holds the layout inflater and Strings helper they share,
 * plus a label group type. Subclasses rebuild their groups in setData, pairing each label group
 * with a content group. The two view-type constants let the grouped adapter tell label rows from
 * content rows.
 */
package com.syviza.presentation.home.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syviza.R;
import com.syviza.data.entity.PlaningList;
import com.syviza.presentation.adapter.GroupsRecyclerViewAdapter;
import com.syviza.utils.Strings;

import java.util.List;

public abstract class CommonAdapter extends GroupsRecyclerViewAdapter {

    /**
     * Distinct view types. CONTENT_ITEM is package-visible so the subclasses' content groups in
     * this package can use it.
     */
    private static final int LABEL_ITEM = 1;
    static final int CONTENT_ITEM = 2;

    protected final LayoutInflater mLayoutInflater;
    protected final Strings mStrings;

    public CommonAdapter(Context context, Strings strings) {
        mLayoutInflater = LayoutInflater.from(context);
        mStrings = strings;
    }

    public abstract void setData(List<PlaningList> planingLists);

    /**
     * Shows one PlaningList as a heading. It uses the inflater supplied by the adapter rather than
     * the one passed to onCreateViewHolder.
     */
    protected static class LabelGroup extends Group<PlaningList, LabelViewHolder> {

        private final LayoutInflater mLayoutInflater;

        LabelGroup(List<PlaningList> items, LayoutInflater layoutInflater) {
            super(LABEL_ITEM, items);
            mLayoutInflater = layoutInflater;
        }

        @Override
        public LabelViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
            View view = mLayoutInflater.inflate(R.layout.item_plan_label, parent, false);
            return new LabelViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LabelViewHolder holder, int positionInGroup) {
            holder.bindView(getItem(positionInGroup));
        }
    }
}
