/*
 * Butter Knife binding that finds the vertical pager and page indicator in the fragment's view and
 * stores them in its fields. It throws if either id is missing or has the wrong type. unbind nulls
 * both fields and throws IllegalStateException on a second call.
 */
package com.syviza.presentation.home.program;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.syviza.R;
import com.syviza.widget.VerticalViewPager;

public class ProgramNotStartedFragment_ViewBinding implements Unbinder {
  private ProgramNotStartedFragment target;

  public ProgramNotStartedFragment_ViewBinding(ProgramNotStartedFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", VerticalViewPager.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    ProgramNotStartedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mPageIndicatorView = null;
  }
}
