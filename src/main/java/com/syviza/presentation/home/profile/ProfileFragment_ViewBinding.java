/*
 * Binds ProfileFragment's views. The constructor finds the RecyclerView and the settings and
 * question buttons in source, failing if any is missing, and connects the buttons to
 * onSettingsClicked and onQuestionClicked. unbind reverses this and may run once per binding; a
 * second call throws IllegalStateException.
 */
package com.syviza.presentation.home.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View view7f0a00b4;

  private View view7f0a00a2;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_settings, "method 'onSettingsClicked'");
    view7f0a00b4 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start the
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_question, "method 'onQuestionClicked'");
    view7f0a00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and listeners drops references to the old view hierarchy.
    target.mRecyclerView = null;

    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
  }
}
