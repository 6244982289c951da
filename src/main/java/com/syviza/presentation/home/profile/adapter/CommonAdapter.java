/*
 * Base holder for collapsible profile cards. ButterKnife binds the image, title, toggle button and
 * content area, and the image stays hidden until a subclass calls setImage. Tapping the toggle
 * shows or hides the content and swaps the arrow icon to match.
 */
package com.syviza.presentation.home.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syviza.R;

class CommonAdapter extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.btn_toggle_view)
    ImageView mToggleView;
    @BindView(R.id.content)
    View mContentView;

    CommonAdapter(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Hidden by default, so cards that never call setImage keep no space for a picture.
        mImageView.setVisibility(View.GONE);
    }

    protected void setImage(int resId) {
        mImageView.setImageResource(resId);
        mImageView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_toggle_view)
    public void onToggleClicked() {
        // Any state other than VISIBLE, INVISIBLE included, counts as collapsed and is expanded on
        // tap.
        if (mContentView.getVisibility() == View.VISIBLE) {
            mContentView.setVisibility(View.GONE);
            mToggleView.setImageResource(R.drawable.ic_arrow_down_grey_round);
        } else {
            mContentView.setVisibility(View.VISIBLE);
            mToggleView.setImageResource(R.drawable.ic_arrow_up_grey_round);
        }
    }
}
