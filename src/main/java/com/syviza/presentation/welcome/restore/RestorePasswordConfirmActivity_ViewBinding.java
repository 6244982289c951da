/*
 * Connects RestorePasswordConfirmActivity to its layout. The constructor looks up both password
 * fields and their TextInputLayouts plus the restore button, throwing if any view is missing or of
 * the wrong type, and sends button clicks to onRestoreClicked. unbind() clears all four field
 * references and the click listener, and a second call throws.
 */
package com.syviza.presentation.welcome.restore;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.syviza.R;

public class RestorePasswordConfirmActivity_ViewBinding implements Unbinder {
  private RestorePasswordConfirmActivity target;

  /**
   * Holds the button so unbind() can detach the listener added in the constructor.
   */
  private View view7f0a00a6;

  public RestorePasswordConfirmActivity_ViewBinding(RestorePasswordConfirmActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RestorePasswordConfirmActivity_ViewBinding(final RestorePasswordConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password_1, "field 'password1'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password_2, "field 'password2'", EditText.class);
    target.password1Layout = Utils.findRequiredViewAsType(source, R.id.password_1_layout, "field 'password1Layout'", TextInputLayout.class);
    target.password2Layout = Utils.findRequiredViewAsType(source, R.id.password_2_layout, "field 'password2Layout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_restore, "method 'onRestoreClicked'");
    view7f0a00a6 = view;
    // Debouncing drops rapid repeated taps, so one burst of taps sends at most one restore
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RestorePasswordConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any second unbind() fail the null check above.
    this.target = null;

    target.password1 = null;
    target.password2 = null;
    target.password1Layout = null;
    target.password2Layout = null;

    // The listener references the activity through target, so it is removed as well.
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
  }
}
