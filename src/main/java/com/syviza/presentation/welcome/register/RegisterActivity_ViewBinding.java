/*
 * Connects RegisterActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. It also
 * attaches debouncing click listeners that call onTermsClicked and onRegisterClicked. The two
 * clicked views are kept so that unbind can detach their listeners and clear every field, after
 * which this binding cannot be used again.
 */
package com.syviza.presentation.welcome.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.syviza.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f0a00b8;

  private View view7f0a00a4;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root given, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailText'", EditText.class);
    target.mPasswordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordText'", EditText.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", TextInputLayout.class);
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'mPasswordLayout'", TextInputLayout.class);
    // The terms view is both a field and a click target, so it is found once, then cast and
    // assigned.
    view = Utils.findRequiredView(source, R.id.btn_terms, "field 'mTermsView' and method 'onTermsClicked'");
    target.mTermsView = Utils.castView(view, R.id.btn_terms, "field 'mTermsView'", TextView.class);
    view7f0a00b8 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegisterClicked'");
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailText = null;
    target.mPasswordText = null;
    target.mEmailLayout = null;
    target.mPasswordLayout = null;
    target.mTermsView = null;

    // The listeners are detached so the views no longer hold references back to the activity.
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
  }
}
