/*
 * Butter Knife binding for LoginActivity: it assigns the two text fields and two layouts by id,
 * then attaches debouncing click listeners that call onForgetPasswordClicked and onLoginClicked.
 * unbind reverses this, nulling the activity's fields and the listeners so the views no longer
 * reference the activity.
 */
package com.syviza.presentation.welcome.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.syviza.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296460;

  private View view2131296461;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both requires the id to exist and casts to the given class, failing
    // at bind time with the quoted field name if either check fails.
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailText'", EditText.class);
    target.mPasswordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordText'", EditText.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", TextInputLayout.class);
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'mPasswordLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "method 'onForgetPasswordClicked'");
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClicked'");
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept so the activity's fields can still be cleared after this.target is set
    // to null.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailText = null;
    target.mPasswordText = null;
    target.mEmailLayout = null;
    target.mPasswordLayout = null;

    // Removing the listeners drops the inner-class references to target that each listener holds.
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
  }
}
