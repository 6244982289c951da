/*
 * ButterKnife binding for PictureFragment: it finds the image view in the fragment's inflated
 * layout, assigns mImageView, and unbind() clears it once.
 */
package com.syviza.presentation.home.profile.picture;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public final class PictureFragment_ViewBinding implements Unbinder {
  private PictureFragment target;

  public PictureFragment_ViewBinding(PictureFragment target, View source) {
    this.target = target;

    // Throws if R.id.image is absent or is not an ImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureFragment target = this.target;
    // A second unbind() call throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
