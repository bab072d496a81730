/*
 * Binds the WebView with id wb inside the given root to MallContentDetailFragment's webview field,
 * and clears that field on unbind.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class MallContentDetailFragment_ViewBinding implements Unbinder {
  private MallContentDetailFragment target;

  @UiThread
  public MallContentDetailFragment_ViewBinding(MallContentDetailFragment target, View source) {
    this.target = target;

    // Throws if wb is missing from the layout or is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.wb, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallContentDetailFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
