/*
 * Wires a CommonAdapter to its layout. The constructor looks up each required view by id, casts it
 * to the field's type and stores it, then puts a debounced click listener on the toggle button
 * that calls onToggleClicked. unbind reverses this by nulling the fields and detaching the
 * listener, and it may run only once.
 */
package com.syviza.presentation.home.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class CommonAdapter_ViewBinding implements Unbinder {
    private CommonAdapter target;

    /**
     * Keeps the toggle button so that unbind can still remove its click listener after the
     * target's fields are cleared.
     */
    private View view7f0a00b9;

    @UiThread
    public CommonAdapter_ViewBinding(final CommonAdapter target, View source) {
        this.target = target;

        View view;
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        // One view serves both as the mToggleView field and as the click source, so it is found
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.btn_toggle_view, "field 'mToggleView' and method 'onToggleClicked'");
        target.mToggleView = Utils.castView(view, R.id.btn_toggle_view, "field 'mToggleView'", ImageView.class);
        view7f0a00b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToggleClicked();
            }
        });
        target.mContentView = Utils.findRequiredView(source, R.id.content, "field 'mContentView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonAdapter target = this.target;
        // A second unbind throws instead of doing nothing, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mTitleView = null;
        target.mToggleView = null;
        target.mContentView = null;

        view7f0a00b9.setOnClickListener(null);
        view7f0a00b9 = null;
    }
}
