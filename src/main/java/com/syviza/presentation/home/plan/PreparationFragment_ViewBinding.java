/*
 * Looks up the empty-state text and the recycler view from an inflated layout into
 * PreparationFragment's fields, throwing if either id is absent or of the wrong type. unbind nulls
 * both fields, and a second unbind throws.
 */
package com.syviza.presentation.home.plan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class PreparationFragment_ViewBinding implements Unbinder {
  private PreparationFragment target;

  public PreparationFragment_ViewBinding(PreparationFragment target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'mEmptyView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreparationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRecyclerView = null;
  }
}
