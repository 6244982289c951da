/*
 * Builds the profile screen's list on top of GroupsRecyclerViewAdapter as a fixed sequence of
 * single-item groups: a header, the measurements card, the progress-photo card and seven chart
 * rows. Each Group subclass pairs one item-type constant with one view-holder type, inflates its
 * layout with the adapter's inflater, and hands the holder the listener it needs. setData replaces
 * every group at once from a ProfileUi. updatePhotoProgressItem asks for only the photo card to be
 * rebound.
 */
package com.syviza.presentation.home.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syviza.R;
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.User;
import com.syviza.presentation.adapter.GroupsRecyclerViewAdapter;
import com.syviza.presentation.model.PhotoUi;
import com.syviza.presentation.model.ProfileUi;
import com.syviza.utils.Strings;

import java.util.Collections;
import java.util.List;

public class ProfileAdapter extends GroupsRecyclerViewAdapter {
    /**
     * Item-type ids, one per group. Each group gets its own value, so getGroupPositionByItemType
     * can find the photo card by type alone.
     */
    private static final int HEADER_ITEM = 1;
    private static final int MEASUREMENTS_ITEM = 2;
    private static final int PHOTO_PROGRESS_ITEM = 3;
    private static final int WEIGHT_ITEM = 4;
    private static final int FAT_ITEM = 5;
    private static final int CHEST_ITEM = 6;
    private static final int WAIST_ITEM = 7;
    private static final int HIPS_ITEM = 8;
    private static final int HIP_ITEM = 9;
    private static final int STOMACH_ITEM = 10;

    /**
     * Built once from the constructor's Context and reused for every group's views, including the
     * photo tiles inflated inside PhotoProgressViewHolder.
     */
    private final LayoutInflater mLayoutInflater;

    private final Strings mStrings;

    /**
     * Listeners are stored here and handed to holders when they are created, not when they are
     * bound.
     */
    private final HeaderViewHolder.OnHeaderClickListener mOnHeaderClickListener;
    private final MeasurementsViewHolder.OnMeasurementsClickListener
            mOnMeasurementsClickListener;
    private final PhotoProgressViewHolder.OnProgressPhotoListener
            mOnProgressPhotoListener;

    /**
     * Shared by all seven chart groups.
     */
    private final CommonChartAdapter.CommonChartAdapterListener mCommonChartAdapterListener;

    public ProfileAdapter(Context context, Strings strings,
            HeaderViewHolder.OnHeaderClickListener onHeaderClickListener,
            MeasurementsViewHolder.OnMeasurementsClickListener onMeasurementsClickListener,
            PhotoProgressViewHolder.OnProgressPhotoListener onProgressPhotoListener,
            CommonChartAdapter.CommonChartAdapterListener commonChartAdapterListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mStrings = strings;

        mOnHeaderClickListener = onHeaderClickListener;
        mOnMeasurementsClickListener = onMeasurementsClickListener;
        mOnProgressPhotoListener = onProgressPhotoListener;

        mCommonChartAdapterListener = commonChartAdapterListener;
    }

    /**
     * Clears the groups, then re-adds all ten in a fixed order, header first and stomach chart
     * last. Each group wraps a one-element list. The final notifyDataSetChanged rebinds every
     * visible holder. Chart groups receive the whole ProfileUi, while the first three get only
     * their own part of it.
     */
    public void setData(ProfileUi profileUi) {
        clearGroups();
        addGroup(new HeaderGroup(Collections.singletonList(profileUi.getUser())));
        addGroup(new MeasurementsGroup(Collections.singletonList(profileUi.getMeasurement())));
        addGroup(new PhotoProgressGroup(Collections.singletonList(profileUi.getPhotoUi())));
        addGroup(new WeightGroup(Collections.singletonList(profileUi)));
        addGroup(new FatGroup(Collections.singletonList(profileUi)));
        addGroup(new ChestGroup(Collections.singletonList(profileUi)));
        addGroup(new WaistGroup(Collections.singletonList(profileUi)));
        addGroup(new HipsGroup(Collections.singletonList(profileUi)));
        addGroup(new HipGroup(Collections.singletonList(profileUi)));
        addGroup(new StomachGroup(Collections.singletonList(profileUi)));
        notifyDataSetChanged();
    }

    /**
     * The rebind calls PhotoProgressViewHolder.bindModel with the same PhotoUi that was passed to
     * setData, so it picks up changes only if they were made to that object.
     */
    public void updatePhotoProgressItem() {
        notifyItemChanged(getGroupPositionByItemType(PHOTO_PROGRESS_ITEM));
    }

    /**
     * Binds the User into the header card; taps go to mOnHeaderClickListener.
     */
    private class HeaderGroup extends Group<User, HeaderViewHolder> {

        HeaderGroup(List<User> data) {
            super(HEADER_ITEM, data);
        }

        @Override
        public void onBindViewHolder(HeaderViewHolder holder, int position) {
            holder.bindView(getItem(position));
        }

        @Override
        public HeaderViewHolder onCreateViewHolder(ViewGroup parent,
                LayoutInflater inflater) {
            View view = mLayoutInflater.inflate(R.layout.item_profile_header, parent, false);
            return new HeaderViewHolder(view, mOnHeaderClickListener);
        }
    }

    /**
     * Holds the single Measurement; the holder also needs mStrings to format its values.
     */
    private class MeasurementsGroup
            extends Group<Measurement, MeasurementsViewHolder> {

        MeasurementsGroup(List<Measurement> data) {
            super(MEASUREMENTS_ITEM, data);
        }


        @Override
        public void onBindViewHolder(MeasurementsViewHolder holder, int position) {
            holder.bindModel(getItem(position));
        }

        @Override
        public MeasurementsViewHolder onCreateViewHolder(ViewGroup parent,
                LayoutInflater inflater) {
            View view = mLayoutInflater
                    .inflate(R.layout.item_profile_measuremens, parent, false);
            return new MeasurementsViewHolder(view, mOnMeasurementsClickListener, mStrings);
        }
    }

    /**
     * Passes the adapter's inflater on so the holder can inflate its own photo tiles.
     */
    private class PhotoProgressGroup extends Group<PhotoUi, PhotoProgressViewHolder> {
        PhotoProgressGroup(List<PhotoUi> data) {
            super(PHOTO_PROGRESS_ITEM, data);
        }

        @Override
        public void onBindViewHolder(PhotoProgressViewHolder holder, int position) {
            holder.bindModel(getItem(position));
        }

        @Override
        public PhotoProgressViewHolder onCreateViewHolder(ViewGroup parent,
                LayoutInflater inflater) {
            View view = mLayoutInflater
                    .inflate(R.layout.item_profile_photo_progress, parent, false);
            return new PhotoProgressViewHolder(view, mLayoutInflater, mOnProgressPhotoListener);
        }
    }

    /**
     * Chart rows: this group and every one below inflate item_profile_data and differ only in
     * item-type constant and holder class.
     */
    private class WeightGroup
            extends Group<ProfileUi, WeightViewHolder> {

        WeightGroup(List<ProfileUi> data) {
            super(WEIGHT_ITEM, data);
        }

        @Override
        public void onBindViewHolder(WeightViewHolder holder, int position) {
            holder.bindModel(getItem(position));
        }

        @Override
        public WeightViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
            View view = mLayoutInflater.inflate(R.layout.item_profile_data, parent, false);
            return new WeightViewHolder(view, mCommonChartAdapterListener);
        }
    }

    /**
     * Same pattern as WeightGroup, with FAT_ITEM and FatViewHolder.
     */
    private class FatGroup extends Group<ProfileUi, FatViewHolder> {

        FatGroup(List<ProfileUi> data) {
            super(FAT_ITEM, data);
        }

        @Override
        public void onBindViewHolder(FatViewHolder holder, int position) {
            holder.bindModel(getItem(position));
        }

        @Override
        public FatViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
            View view = mLayoutInflater.inflate(R.layout.item_profile_data, parent, false);
            return new FatViewHolder(view, mCommonChartAdapterListener);
        }
    }

    private class ChestGroup extends Group<ProfileUi, ChestViewHolder> {

        ChestGroup(List<ProfileUi> data) {
            super(CHEST_ITEM, data);
        }

        @Override
        public void onBindViewHolder(ChestViewHolder holder, int position) {
            holder.bindModel(getItem(position));
        }

        @Override
        public ChestViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
            View view = mLayoutInflater.inflate(R.layout.item_profile_data, parent, false);
            return new ChestViewHolder(view, mCommonChartAdapterListener);
        }
    }

    /**
     * Same pattern, with WAIST_ITEM and WaistViewHolder.
     */
    private class WaistGroup extends Group<ProfileUi, WaistViewHolder> {

        WaistGroup(List<ProfileUi> data) {
            super(WAIST_ITEM, data);
        }

        @Override
        public void onBindViewHolder(WaistViewHolder holder, int position) {
            holder.bindModel(getItem(position));
        }

        @Override
        public WaistViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
            View view = mLayoutInflater.inflate(R.layout.item_profile_data, parent, false);
            return new WaistViewHolder(view, mCommonChartAdapterListener);
        }
    }

    private class HipsGroup extends Group<ProfileUi, HipsViewHolder> {

        HipsGroup(List<ProfileUi> data) {
            super(HIPS_ITEM, data);
        }

        @Override
        public void onBindViewHolder(HipsViewHolder holder, int position) {
            holder.bindModel(getItem(position));
        }

        @Override
        public HipsViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
            View view = mLayoutInflater.inflate(R.layout.item_profile_data, parent, false);
            return new HipsViewHolder(view, mCommonChartAdapterListener);
        }
    }

    private class HipGroup extends Group<ProfileUi, HipViewHolder> {

        HipGroup(List<ProfileUi> data) {
            super(HIP_ITEM, data);
        }

        @Override
        public void onBindViewHolder(HipViewHolder holder, int position) {
            holder.bindModel(getItem(position));
        }

        @Override
        public HipViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
            View view = mLayoutInflater.inflate(R.layout.item_profile_data, parent, false);
            return new HipViewHolder(view, mCommonChartAdapterListener);
        }
    }

    /**
     * Last group added by setData, so it ends the list.
     */
    private class StomachGroup extends Group<ProfileUi, StomachViewHolder> {

        StomachGroup(List<ProfileUi> data) {
            super(STOMACH_ITEM, data);
        }

        @Override
        public void onBindViewHolder(StomachViewHolder holder, int position) {
            holder.bindModel(getItem(position));
        }

        @Override
        public StomachViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
            // Same layout as the other chart rows; only the holder class tells them apart.
            View view = mLayoutInflater.inflate(R.layout.item_profile_data, parent, false);
            return new StomachViewHolder(view, mCommonChartAdapterListener);
        }
    }
}
