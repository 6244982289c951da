/*
 * Shows the user's first name, email and an avatar built from the first name. Taps on the change
 * button are forwarded, with the last bound user, to the listener given at construction.
 */
package com.syviza.presentation.home.profile.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.abdularis.civ.AvatarImageView;
import com.syviza.R;
import com.syviza.data.entity.User;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    AvatarImageView mImageView;
    @BindView(R.id.name)
    TextView mNameView;
    @BindView(R.id.email)
    TextView mEmailView;

    private final OnHeaderClickListener mOnHeaderClickListener;
    /**
     * Last non-null user passed to bindView; it stays null until one arrives.
     */
    private User mUser;

    HeaderViewHolder(@NonNull View view, OnHeaderClickListener onHeaderClickListener) {
        super(view);
        ButterKnife.bind(this, view);
        this.mOnHeaderClickListener = onHeaderClickListener;
    }

    void bindView(User user) {
        // A null user leaves the views and mUser from the previous bind unchanged.
        if (user == null) {
            return;
        }
        mUser = user;
        mNameView.setText(user.getFirstName());
        mEmailView.setText(user.getEmail());
        // The avatar view is given the first name as text rather than an image.
        mImageView.setText(user.getFirstName());
    }

    @OnClick(R.id.btn_change)
    public void onChangeProfileClicked() {
        // Before any non-null bind has happened, the listener receives null.
        mOnHeaderClickListener.onChangeProfileClicked(mUser);
    }

    public interface OnHeaderClickListener {
        void onChangeProfileClicked(User user);
    }
}
