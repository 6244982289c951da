/*
 * Binds a MyViewHolder's title and checkbox by id. It also wires the info button to
 * onShowInfoClicked through ButterKnife's DebouncingOnClickListener, which ignores rapid repeat
 * clicks. The button view is kept in a field so that unbind() can remove its listener after
 * clearing the two view fields.
 */
package com.syviza.presentation.exercise;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class ExercisesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExercisesAdapter.MyViewHolder target;

  private View btnInfoView;

  public ExercisesAdapter$MyViewHolder_ViewBinding(final ExercisesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    View view;
    // The message names the method, because a missing btn_info would leave that click handler
    // unwired.
    view = Utils.findRequiredView(source, R.id.btn_info, "method 'onShowInfoClicked'");
    btnInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowInfoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExercisesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.checkbox = null;

    // Removing the listener lets the button stop holding the anonymous listener, which refers to
    // the holder.
    btnInfoView.setOnClickListener(null);
    btnInfoView = null;
  }
}
