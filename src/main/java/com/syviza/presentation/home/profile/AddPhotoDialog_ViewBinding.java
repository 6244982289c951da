/*
 * Connects the two photo buttons of AddPhotoDialog to its click handlers when the dialog view is
 * bound, and disconnects them on unbind. The constructor finds each button in the source view,
 * which must contain both or findRequiredView throws. It keeps each button in a field so unbind
 * can clear its listener. DebouncingOnClickListener guards against repeat clicks that arrive in
 * quick succession.
 */
package com.syviza.presentation.home.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;
import com.syviza.presentation.BaseDialog_ViewBinding;

public class AddPhotoDialog_ViewBinding extends BaseDialog_ViewBinding {
  private AddPhotoDialog target;

  private View view7f0a00a0;

  private View view7f0a009f;

  public AddPhotoDialog_ViewBinding(AddPhotoDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_photo_new, "method 'onTakeNewPhotoClicked'");
    view7f0a00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeNewPhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo_gallery, "method 'onTakePhotoFromGalleryClicked'");
    view7f0a009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoFromGalleryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddPhotoDialog target = this.target;
    // Clearing target on the first call makes any later unbind fail here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;

    // Whatever BaseDialog_ViewBinding bound is released after this class has removed its own
    // listeners.
    super.unbind();
  }
}
