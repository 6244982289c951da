/*
 * Connects GetProgram2Fragment's get-program button to its onGetProgramClicked handler and
 * disconnects it in unbind. No fields of the fragment are bound.
 */
package com.syviza.presentation.home.program.getprogram;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class GetProgram2Fragment_ViewBinding implements Unbinder {
  private GetProgram2Fragment target;

  private View btnGetProgramView;

  @UiThread
  public GetProgram2Fragment_ViewBinding(final GetProgram2Fragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the button; the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_get_program, "method 'onGetProgramClicked'");
    btnGetProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetProgramClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetProgram2Fragment target = this.target;
    // A second unbind throws. Removing the listener drops the view's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnGetProgramView.setOnClickListener(null);
    btnGetProgramView = null;
  }
}
