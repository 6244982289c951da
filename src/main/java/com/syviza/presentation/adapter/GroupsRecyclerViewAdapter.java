package com.syviza.presentation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of groups one after another. Each group holds items of one item type (its view
 * type) and creates and binds their view holders; adapter positions run across the groups in
 * their order.
 */
public abstract class GroupsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Group> mGroups = new ArrayList<>();

    public void clearGroups() {
        mGroups.clear();
    }

    public void addGroup(Group group) {
        mGroups.add(group);
    }

    /**
     * Inserts the group at the given index of the group list.
     */
    public void addGroup(Group group, int position) {
        mGroups.add(position, group);
    }

    /**
     * Returns the adapter position of the first item of the first group of this item type, or -1.
     */
    public int getGroupPositionByItemType(int itemType) {
        int position = 0;
        for (Group group : mGroups) {
            if (group.mItemType == itemType) {
                return position;
            }
            position += group.getItemCount();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : mGroups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return findGroup(position).mItemType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        for (Group group : mGroups) {
            if (group.mItemType == viewType) {
                return group.onCreateViewHolder(parent, inflater);
            }
        }
        throw new IllegalStateException("No group of item type " + viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        for (Group group : mGroups) {
            if (position < group.getItemCount()) {
                group.onBindViewHolder(holder, position);
                return;
            }
            position -= group.getItemCount();
        }
    }

    private Group findGroup(int position) {
        for (Group group : mGroups) {
            if (position < group.getItemCount()) {
                return group;
            }
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    public static abstract class Group<T, VH extends RecyclerView.ViewHolder> {

        private final int mItemType;
        private final List<T> mItems;

        public Group(int itemType, List<T> items) {
            mItemType = itemType;
            mItems = items;
        }

        public T getItem(int position) {
            return mItems.get(position);
        }

        int getItemCount() {
            return mItems.size();
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater);

        public abstract void onBindViewHolder(VH holder, int positionInGroup);
    }
}
