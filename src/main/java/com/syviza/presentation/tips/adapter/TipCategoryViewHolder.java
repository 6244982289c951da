/*
 * Draws one tip category row that expands or collapses on tap. bindView sets the title's line
 * limit and the arrow icon from the category's selected flag. A tap flips that flag on the model
 * object and tells the listener, which in TipsAdapter rebuilds the list, so the row is bound again
 * in its new state.
 */
package com.syviza.presentation.tips.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.data.entity.TipCategory;

public class TipCategoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(R.id.btn_toggle_view)
    ImageView mToggleView;

    private OnTipCategoryItemClickListener mOnTipCategoryItemClickListener;
    private TipCategory mTipCategory;

    public interface OnTipCategoryItemClickListener {

        void onTipCategoryItemClickListener();
    }

    TipCategoryViewHolder(View itemView, OnTipCategoryItemClickListener onTipCategoryItemClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mOnTipCategoryItemClickListener = onTipCategoryItemClickListener;
    }

    public void bindView(TipCategory tipCategory) {
        mTipCategory = tipCategory;

        // Expanded shows the whole title with an up arrow; collapsed cuts it to one line ending in
        // an ellipsis, with a down arrow.
        if (mTipCategory.isSelected()) {
            mTitleView.setMaxLines(Integer.MAX_VALUE);
            mTitleView.setEllipsize(null);
            mToggleView.setImageResource(R.drawable.ic_arrow_up_grey);
        } else {
            mTitleView.setMaxLines(1);
            mTitleView.setEllipsize(TextUtils.TruncateAt.END);
            mToggleView.setImageResource(R.drawable.ic_arrow_down_grey);
        }

        mTitleView.setText(mTipCategory.getText());

        // Set on each bind, replacing the previous listener, so a recycled row toggles the
        // category it currently shows.
        itemView.setOnClickListener(v -> {

            mTipCategory.setSelected(!mTipCategory.isSelected());

            mOnTipCategoryItemClickListener.onTipCategoryItemClickListener();
        });
    }
}
