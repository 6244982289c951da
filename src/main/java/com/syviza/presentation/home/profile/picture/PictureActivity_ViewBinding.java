/*
 * ButterKnife binding for PictureActivity: it finds the pager by id in the window's decor view, or
 * in a given root, stores it in mViewPager, and unbind() clears that reference.
 */
package com.syviza.presentation.home.profile.picture;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class PictureActivity_ViewBinding implements Unbinder {
  private PictureActivity target;

  public PictureActivity_ViewBinding(PictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureActivity_ViewBinding(PictureActivity target, View source) {
    this.target = target;

    // Throws if R.id.pager is absent or is not a ViewPager, naming the field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PictureActivity target = this.target;
    // A second unbind() fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
