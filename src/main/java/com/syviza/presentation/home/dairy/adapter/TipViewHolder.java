/*
 * Binds one tip card: the tip's hex colour tints the card background and, at reduced brightness,
 * the shadow of the "all tips" button, while Picasso loads the image and the text comes from the
 * tip's name and first category. A tap on the button is forwarded to the listener given at
 * construction. The view fields are filled by the ButterKnife bind call in the constructor.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syviza.R;
import com.syviza.data.entity.Tip;
import com.syviza.widget.ButtonShadow;
import com.squareup.picasso.Picasso;

public class TipViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.description)
    TextView mDescriptionView;

    @BindView(R.id.btn_all_tips)
    ButtonShadow mAllTipsView;

    private OnViewAllTipsClickListener mOnViewAllTipsClickListener;

    public interface OnViewAllTipsClickListener {
        void onViewAllTipsClicked();
    }

    TipViewHolder(View itemView, OnViewAllTipsClickListener onViewAllTipsClickListener) {
        super(itemView);
        mOnViewAllTipsClickListener = onViewAllTipsClickListener;
        // Fills the @BindView fields; they stay null until this call.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Tip tip) {
        // The tip colour is stored without '#', so the prefix is added; a six-digit value gives an
        // opaque RRGGBB colour.
        itemView.setBackgroundColor(Color.parseColor("#" + tip.getHexColor()));
        // Prefixing "80" makes an AARRGGBB string with alpha 0x80 (128, about half). darker keeps
        // that alpha and scales the RGB, e.g. red 200 becomes 80 with a factor of 0.4.
        mAllTipsView.setShadowColor(darker(Color.parseColor("#80" + tip.getHexColor()), 0.4f));
        Picasso.get().load(tip.getImage()).into(mImageView);
        mTitleView.setText(tip.getName());
        // Uses only the first category's text; an empty category list throws here.
        mDescriptionView.setText(tip.getTipCategories().get(0).getText());
    }

    @OnClick(R.id.btn_all_tips)
    public void onAllTipsClicked() {
        mOnViewAllTipsClickListener.onViewAllTipsClicked();
    }

    /**
     * Scales each RGB channel by factor and truncates, keeping alpha unchanged; the max with 0
     * keeps a channel from going below zero.
     */
    private int darker(int color, float factor) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        return Color.argb(a,
                Math.max((int) (r * factor), 0),
                Math.max((int) (g * factor), 0),
                Math.max((int) (b * factor), 0));
    }
}
