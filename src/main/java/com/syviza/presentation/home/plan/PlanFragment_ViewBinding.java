/*
 * Binds PlanFragment's views and click handlers to an inflated layout and later undoes it. The
 * constructor looks up four required views into the fragment's fields and attaches listeners to
 * the refresh, info and range buttons that call the matching fragment methods. It keeps the target
 * and the button views so unbind can null the fields and detach the listeners. After unbind the
 * fragment's view fields are null, which its null checks on message rely on.
 */
package com.syviza.presentation.home.plan;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syviza.R;
import com.syviza.widget.DrawableTextView;

public class PlanFragment_ViewBinding implements Unbinder {
  private PlanFragment target;

  /**
   * Button views are kept only so unbind can remove their listeners.
   */
  private View view7f0a00a3;

  private View view7f0a0095;

  private View view7f0a00a8;

  public PlanFragment_ViewBinding(final PlanFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mDaysCountView = Utils.findRequiredViewAsType(source, R.id.days_count, "field 'mDaysCountView'", DrawableTextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onRefreshDataClicked'");
    view7f0a00a3 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a previous one, so a quick
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshDataClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info, "method 'onInfoClicked'");
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_range, "method 'onSelectRangeClicked'");
    view7f0a00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectRangeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PlanFragment target = this.target;
    // A second unbind is an error; target is cleared right away so a later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mDaysCountView = null;
    target.message = null;

    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
  }
}
