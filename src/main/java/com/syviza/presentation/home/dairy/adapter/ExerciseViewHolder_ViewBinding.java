/*
 * Extends the shared binding. After super binds the toggle, "more" button and content, this class
 * binds the title, count text, icon and exercise container, and routes add-button clicks to
 * onAddExerciseClicked. unbind clears this level first, then calls the parent's unbind.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviza.R;

public class ExerciseViewHolder_ViewBinding extends CommonAdapter_ViewBinding {
  /**
   * Separate from the parent's target, so each level detects a repeated unbind on its own.
   */
  private ExerciseViewHolder target;

  /**
   * Keeps the add button so that its listener can be removed in unbind.
   */
  private View view2131361913;

  public ExerciseViewHolder_ViewBinding(final ExerciseViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    // The description view is bound to the field that shows the completed count.
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.description, "field 'mCountView'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mExerciseContentView = Utils.findRequiredViewAsType(source, R.id.exercise_content, "field 'mExerciseContentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onAddExerciseClicked'");
    view2131361913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddExerciseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExerciseViewHolder target = this.target;
    // A second unbind throws here, before the parent is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mCountView = null;
    target.mImage = null;
    target.mExerciseContentView = null;

    view2131361913.setOnClickListener(null);
    view2131361913 = null;

    // The parent then clears the shared fields and the toggle and "more" listeners.
    super.unbind();
  }
}
