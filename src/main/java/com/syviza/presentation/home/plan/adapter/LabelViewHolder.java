/*
 * Shows a plan's date label. If the plan starts and ends on the same day, the label is one
 * formatted start date. Otherwise the start and end dates are filled into the plan_label string.
 * Both dates are formatted with DateUtils.PLAN_LABEL_FORMAT.
 */
package com.syviza.presentation.home.plan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.data.entity.PlaningList;
import com.syviza.utils.DateUtils;

public class LabelViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title) TextView mTitleView;

    /**
     * Each holder creates its own DateUtils, used only for the same-day check.
     */
    private final DateUtils mDateUtils = new DateUtils();

    LabelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(PlaningList planingList) {
        // Both dates must be non-null, since each is dereferenced for the day check and for
        // formatting.
        if (mDateUtils.isSameDay(planingList.getStartDate(), planingList.getEndDate())) {
            mTitleView.setText(DateUtils.PLAN_LABEL_FORMAT.format(planingList.getStartDate().getTime()));
        } else {
            mTitleView.setText(itemView.getContext().getString(R.string.plan_label,
                    DateUtils.PLAN_LABEL_FORMAT.format(planingList.getStartDate().getTime()),
                    DateUtils.PLAN_LABEL_FORMAT.format(planingList.getEndDate().getTime())
            ));
        }
    }
}
