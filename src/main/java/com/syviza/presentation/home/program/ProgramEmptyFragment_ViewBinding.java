/*
 * Butter Knife binding that connects the select-program button in the fragment's view to
 * onSelectProgramClicked. It uses a debouncing listener, which drops rapid repeat clicks. unbind
 * clears the listener and the view reference, and throws if called twice.
 */
package com.syviza.presentation.home.program;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class ProgramEmptyFragment_ViewBinding implements Unbinder {
  private ProgramEmptyFragment target;

  /**
   * The button is kept only so unbind can remove its click listener.
   */
  private View view2131296853;

  public ProgramEmptyFragment_ViewBinding(final ProgramEmptyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_select_program, "method 'onSelectProgramClicked'");
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectProgramClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296853.setOnClickListener(null);
    view2131296853 = null;
  }
}
