/*
 * Connects a HeaderViewHolder to its layout. The constructor finds the avatar, name and email
 * views by id, casts them to the field types, and sets a debounced listener on the change button
 * that calls onChangeProfileClicked. unbind nulls those fields and detaches the listener. The
 * button is not a field of the holder, so only this binding keeps it.
 */
package com.syviza.presentation.home.profile.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.abdularis.civ.AvatarImageView;
import com.syviza.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
    private HeaderViewHolder target;

    /**
     * Holds the change button solely so unbind can remove its click listener.
     */
    private View view7f0a0080;

    @UiThread
    public HeaderViewHolder_ViewBinding(final HeaderViewHolder target, View source) {
        this.target = target;

        View view;
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", AvatarImageView.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
        target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", TextView.class);
        // The button is looked up only for its click handling, so no cast or field assignment
        // follows.
        view = Utils.findRequiredView(source, R.id.btn_change, "method 'onChangeProfileClicked'");
        view7f0a0080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeProfileClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderViewHolder target = this.target;
        // Throws on a second call, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mNameView = null;
        target.mEmailView = null;

        view7f0a0080.setOnClickListener(null);
        view7f0a0080 = null;
    }
}
