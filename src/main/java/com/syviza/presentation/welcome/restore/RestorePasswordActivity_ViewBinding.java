/*
 * Connects RestorePasswordActivity to its layout. The constructor looks up the email field, its
 * TextInputLayout and the restore button, throwing if any is missing or of the wrong type, and
 * routes button clicks to onRestoreClicked. unbind() clears those references and the click
 * listener, and it may be called only once.
 */
package com.syviza.presentation.welcome.restore;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.syviza.R;

public class RestorePasswordActivity_ViewBinding implements Unbinder {
  private RestorePasswordActivity target;

  /**
   * Keeps the button so unbind() can remove the listener attached to it.
   */
  private View view7f0a00a6;

  public RestorePasswordActivity_ViewBinding(RestorePasswordActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RestorePasswordActivity_ViewBinding(final RestorePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailText'", EditText.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_restore, "method 'onRestoreClicked'");
    view7f0a00a6 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap runs onRestoreClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RestorePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() fail the check above and throw.
    this.target = null;

    target.mEmailText = null;
    target.mEmailLayout = null;

    // The anonymous listener captured the activity, so it is removed so that it no longer
    // references it.
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
  }
}
