/*
 * Displays one preparation entry: its food name, its quantity rounded to a whole number with the
 * unit, and its checked state. The holder remembers the entry it was last bound to. A tap anywhere
 * on the row passes that entry and the holder's current adapter position to the listener.
 */
package com.syviza.presentation.home.plan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.data.entity.PreparationList;
import com.syviza.presentation.home.plan.OnPreparationItemClickListener;
import com.syviza.utils.Strings;

public class PreparationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkbox) CheckBox mCheckBox;
    @BindView(R.id.title) TextView mTitleView;
    @BindView(R.id.info) TextView mInfoView;

    private PreparationList mPreparationList;
    private final Strings mStrings;
    private final OnPreparationItemClickListener mOnPreparationItemClickListener;

    PreparationViewHolder(View itemView,
                          Strings strings,
                          OnPreparationItemClickListener onPreparationItemClickListener) {
        super(itemView);
        mStrings = strings;
        mOnPreparationItemClickListener = onPreparationItemClickListener;
        ButterKnife.bind(this, itemView);
        // The whole row is clickable, not only the checkbox.
        itemView.setOnClickListener(this::onClick);
    }

    public void bindView(PreparationList preparationList) {
        mPreparationList = preparationList;
        mTitleView.setText(preparationList.getFoodName());
        // The quantity is rounded to the nearest whole number before formatting. For example, 2.5
        // becomes 3 and 2.4 becomes 2. The long result of Math.round is narrowed to int.
        mInfoView.setText(mStrings.getQuantityUnitString(
                preparationList.getUnit(), (int) Math.round(preparationList.getQuantity())));
        mCheckBox.setChecked(preparationList.isChecked());
    }

    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is no longer
        // tied to an adapter item. That value is passed on unchanged.
        mOnPreparationItemClickListener.onPreparationItemClicked(mPreparationList, getAdapterPosition());
    }
}
