/*
 * Butter Knife binding for BuyProductShopActivity. The constructor looks up the progress bar and
 * WebView in the given view tree (the window's decor view by default) and assigns them to the
 * activity's fields. It throws if either view is missing or has the wrong type. unbind clears both
 * fields and may be called only once.
 */
package com.syviza.presentation.home.program;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviza.R;

public class BuyProductShopActivity_ViewBinding implements Unbinder {
  private BuyProductShopActivity target;

  public BuyProductShopActivity_ViewBinding(BuyProductShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyProductShopActivity_ViewBinding(BuyProductShopActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    BuyProductShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mWebView = null;
  }
}
