/*
 * Sets ExerciseDetailsActivity.mContent to the R.id.content view found in the window's decor view,
 * and unbind() clears it again. Unbind may run only once; a second call throws
 * IllegalStateException because target was already set to null.
 */
package com.syviza.presentation.exercise;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class ExerciseDetailsActivity_ViewBinding implements Unbinder {
  private ExerciseDetailsActivity target;

  public ExerciseDetailsActivity_ViewBinding(ExerciseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseDetailsActivity_ViewBinding(ExerciseDetailsActivity target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a LinearLayout, and names the field in the message.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExerciseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
