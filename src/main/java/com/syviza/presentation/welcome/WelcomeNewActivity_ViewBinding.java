/*
 * Butter Knife binding that attaches debouncing click listeners to btn_login and btn_register in a
 * WelcomeNewActivity, forwarding to onLoginClicked and onRegisterClicked, and detaches both on
 * unbind.
 */
package com.syviza.presentation.welcome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class WelcomeNewActivity_ViewBinding implements Unbinder {
  private WelcomeNewActivity target;

  private View view2131296460;

  private View view2131296458;

  public WelcomeNewActivity_ViewBinding(WelcomeNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeNewActivity_ViewBinding(final WelcomeNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the described method if the id is
    // absent from the layout, so a missing button fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClicked'");
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegisterClicked'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
  }
}
