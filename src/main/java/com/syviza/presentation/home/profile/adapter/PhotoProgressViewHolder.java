/*
 * Rebuilds the progress-photo card's GridLayout from a PhotoUi on every bind: an add-photo tile
 * comes first, then one tile per progress picture, loaded with Picasso. Every tile is inflated
 * from the same layout and given equal-weight grid cells by setLayoutParams. Taps are reported to
 * an OnProgressPhotoListener.
 */
package com.syviza.presentation.home.profile.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.gridlayout.widget.GridLayout;

import com.syviza.R;
import com.syviza.data.entity.User;
import com.syviza.presentation.model.PhotoUi;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PhotoProgressViewHolder extends CommonAdapter {
    private final LayoutInflater mLayoutInflater;
    private final OnProgressPhotoListener mOnProgressPhotoListener;

    PhotoProgressViewHolder(View view, LayoutInflater layoutInflater,
            OnProgressPhotoListener onProgressPhotoListener) {
        super(view);

        mLayoutInflater = layoutInflater;
        mOnProgressPhotoListener = onProgressPhotoListener;
    }

    public void bindModel(PhotoUi photoUi) {
        mTitleView.setText("Фото прогресса");
        setImage(R.drawable.ic_photo_progress);
        // mContentView is inherited from CommonAdapter and must be a GridLayout, or this cast
        // throws ClassCastException.
        GridLayout gridLayout = (GridLayout) mContentView;
        // Clearing first stops tiles from piling up when a recycled holder is bound again.
        gridLayout.removeAllViews();

        // Passing the grid as parent with attachToRoot false still yields GridLayout.LayoutParams,
        // which setLayoutParams casts to.
        ImageView addPhotoView = (ImageView) mLayoutInflater.inflate(
                R.layout.item_profile_photo_progress_photo, gridLayout, false);
        addPhotoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addPhotoView.setImageResource(R.drawable.ic_add);
        addPhotoView.setBackgroundResource(R.drawable.bg_add_photo);
        addPhotoView.setOnClickListener(v -> mOnProgressPhotoListener.onAddPhotoClicked());
        setLayoutParams(addPhotoView);
        gridLayout.addView(addPhotoView);

        List<User.Picture> progressPics = photoUi.getProgressPics();

        // An empty list leaves only the add tile.
        for (User.Picture progressPic : progressPics) {
            ImageView photoView = (ImageView) mLayoutInflater.inflate(
                    R.layout.item_profile_photo_progress_photo, gridLayout, false);
            photoView.setBackgroundResource(R.drawable.round_outline);
            // Clipping to the round_outline background happens only on API 21 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                photoView.setClipToOutline(true);
            Picasso.get().load(progressPic.getImage()).centerCrop().resizeDimen(
                    R.dimen.progress_picture_size, R.dimen.progress_picture_size).into(photoView);
            setLayoutParams(photoView);
            gridLayout.addView(photoView);

            // Each tap passes the tapped picture together with the full list it came from.
            photoView.setOnClickListener(v ->
                    mOnProgressPhotoListener.onPhotoClicked(progressPic, progressPics));
        }
    }

    /**
     * Gives the tile weight 1 on both axes with width 0, so tiles in a row share the grid width
     * equally; with three columns, for example, each tile takes a third.
     */
    private void setLayoutParams(ImageView view) {
        GridLayout.LayoutParams layoutParams =
                (GridLayout.LayoutParams) view.getLayoutParams();
        layoutParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        layoutParams.width = 0;
        view.setLayoutParams(layoutParams);
    }

    public interface OnProgressPhotoListener {
        void onAddPhotoClicked();

        void onPhotoClicked(User.Picture picture, List<User.Picture> progressPics);
    }
}
