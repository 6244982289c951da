/*
 * Draws one tip row with an image, a name, an up or down arrow and a divider, the arrow and
 * divider following the tip's selected flag. A tap flips that flag on the Tip itself and calls the
 * listener, which in TipsAdapter rebuilds the groups so the tip's categories appear below it or
 * vanish.
 */
package com.syviza.presentation.tips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.data.entity.Tip;
import com.squareup.picasso.Picasso;

public class TipViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    ImageView mImageView;

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(R.id.btn_toggle_view)
    ImageView mToggleView;

    @BindView(R.id.divider)
    View mDividerView;

    private OnTipItemClickListener mOnTipItemClickListener;
    private Tip mTip;

    public interface OnTipItemClickListener {

        void onTipItemClickListener();
    }

    TipViewHolder(View itemView, OnTipItemClickListener onTipItemClickListener) {
        super(itemView);
        mOnTipItemClickListener = onTipItemClickListener;
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Tip tip) {
        mTip = tip;

        // Picasso loads the image asynchronously, so the row can show before the picture arrives.
        Picasso.get()
                .load(mTip.getImage())
                .into(mImageView);

        mTitleView.setText(mTip.getName());

        mToggleView.setImageResource(mTip.isSelected() ? R.drawable.ic_arrow_up_grey : R.drawable.ic_arrow_down_grey);

        // INVISIBLE keeps the divider's space, so expanding does not change the row's height.
        mDividerView.setVisibility(mTip.isSelected() ? View.INVISIBLE : View.VISIBLE);

        itemView.setOnClickListener(v -> {

            mTip.setSelected(!mTip.isSelected());

            mOnTipItemClickListener.onTipItemClickListener();
        });
    }
}
