/*
 * Binds GetProgram1Fragment to its inflated layout. It looks up the title text and the description
 * container by id, connects the get-program button to onGetProgramClicked, and undoes all of this
 * in unbind.
 */
package com.syviza.presentation.home.program.getprogram;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class GetProgram1Fragment_ViewBinding implements Unbinder {
  private GetProgram1Fragment target;

  private View btnGetProgramView;

  @UiThread
  public GetProgram1Fragment_ViewBinding(final GetProgram1Fragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or refers to another view type; the quoted text
    // names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.descriptions, "field 'linearLayout'", LinearLayoutCompat.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_get_program, "method 'onGetProgramClicked'");
    btnGetProgramView = view;
    // The debouncing listener lets only the first of several rapid repeated clicks reach the
    // fragment.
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
    GetProgram1Fragment target = this.target;
    // Unbinding twice is an error. The fields and the listener are cleared so the views no longer
    // hold on to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.linearLayout = null;

    btnGetProgramView.setOnClickListener(null);
    btnGetProgramView = null;
  }
}
