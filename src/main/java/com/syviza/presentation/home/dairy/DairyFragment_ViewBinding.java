/*
 * Connects a DairyFragment to views found under a given root view. It assigns the calendar button,
 * the recycler and the info button to the fragment's fields, and routes clicks on the two buttons
 * to the fragment's handlers. The two clickable views are kept in fields so unbind can detach
 * their listeners and drop every reference.
 */
package com.syviza.presentation.home.dairy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;
import com.syviza.widget.DrawableTextView;

public class DairyFragment_ViewBinding implements Unbinder {
  private DairyFragment target;

  private View view7f0a00b5;

  private View view7f0a0095;

  public DairyFragment_ViewBinding(final DairyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain all three ids.
    view = Utils.findRequiredView(source, R.id.btn_show_calendar, "field 'mShowCalendarView' and method 'onShowCalendarClicked'");
    target.mShowCalendarView = Utils.castView(view, R.id.btn_show_calendar, "field 'mShowCalendarView'", DrawableTextView.class);
    view7f0a00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCalendarClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_info, "field 'mInfoView' and method 'onShowInfoClicked'");
    target.mInfoView = view;
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowInfoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DairyFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowCalendarView = null;
    target.mRecyclerView = null;
    target.mInfoView = null;

    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
  }
}
