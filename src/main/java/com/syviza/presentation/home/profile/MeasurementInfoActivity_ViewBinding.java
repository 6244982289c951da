/*
 * Binds mImageView of MeasurementInfoActivity from the activity window, or from a given view, and
 * nulls it on unbind. The lookup throws if the view with id image is absent or is not an
 * ImageView. A second unbind throws IllegalStateException.
 */
package com.syviza.presentation.home.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class MeasurementInfoActivity_ViewBinding implements Unbinder {
  private MeasurementInfoActivity target;

  public MeasurementInfoActivity_ViewBinding(MeasurementInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeasurementInfoActivity_ViewBinding(MeasurementInfoActivity target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeasurementInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
