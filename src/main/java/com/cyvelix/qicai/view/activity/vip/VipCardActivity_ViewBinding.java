/*
 * Binds the back icon and title views of VipCardActivity by id. When given only the activity, it
 * searches the decor view. It throws if either view is missing or has the wrong type. unbind nulls
 * both fields and the target, and calling unbind a second time throws IllegalStateException.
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

public class VipCardActivity_ViewBinding implements Unbinder {
  private VipCardActivity target;

  @UiThread
  public VipCardActivity_ViewBinding(VipCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCardActivity_ViewBinding(VipCardActivity target, View source) {
    this.target = target;

    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
  }
}
