/*
 * Looks up the title bar and two detail text views of WalletDetailActivity under a root view and
 * stores them straight into the activity's fields. unbind nulls them again and may be called only
 * once.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class WalletDetailActivity_ViewBinding implements Unbinder {
  private WalletDetailActivity target;

  @UiThread
  public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
    // The decor view is the root, so this form suits an activity whose content view is already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetailActivity_ViewBinding(WalletDetailActivity target, View source) {
    this.target = target;

    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    // Both detail labels must be TextViews; a view of another class under these ids makes the
    // lookup throw.
    target.mTvYueDetail = Utils.findRequiredViewAsType(source, R.id.tv_yue_detail, "field 'mTvYueDetail'", TextView.class);
    target.mTvJifenDetail = Utils.findRequiredViewAsType(source, R.id.tv_jifen_detail, "field 'mTvJifenDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mTvYueDetail = null;
    target.mTvJifenDetail = null;
  }
}
