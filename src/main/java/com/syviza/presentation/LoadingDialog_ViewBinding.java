/*
 * Adds the loading-message field to the shared dialog bindings, and clears its own field before
 * delegating unbind.
 */
package com.syviza.presentation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syviza.R;

public class LoadingDialog_ViewBinding extends BaseDialog_ViewBinding {
  private LoadingDialog target;

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    // The superclass binds the shared views and buttons first.
    super(target, source);
    this.target = target;

    target.mLoadingMessageView = Utils.findRequiredViewAsType(source, R.id.loading_message, "field 'mLoadingMessageView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingMessageView = null;

    // The superclass clears the shared views and also throws if those were already cleared.
    super.unbind();
  }
}
