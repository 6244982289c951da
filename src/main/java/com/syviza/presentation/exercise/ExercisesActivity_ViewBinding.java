/*
 * Looks up the RecyclerView and the message TextView of ExercisesActivity by id and stores them in
 * its fields; unbind() clears both and may run only once. The one-argument constructor searches
 * the decor view, so the content layout must already be set.
 */
package com.syviza.presentation.exercise;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class ExercisesActivity_ViewBinding implements Unbinder {
  private ExercisesActivity target;

  public ExercisesActivity_ViewBinding(ExercisesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExercisesActivity_ViewBinding(ExercisesActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExercisesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a repeated unbind hits the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.mMessageView = null;
  }
}
