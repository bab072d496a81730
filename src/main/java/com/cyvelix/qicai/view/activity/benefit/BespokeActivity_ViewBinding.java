/*
 * Binds BespokeActivity's top bar, time row, time label and phone field to its fields, and
 * releases them on unbind. Each id must exist under the root view with the stated class, or
 * construction throws. unbind nulls the same six fields and refuses a second call.
 */
package com.cyvelix.qicai.view.activity.benefit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class BespokeActivity_ViewBinding implements Unbinder {
  private BespokeActivity target;

  @UiThread
  public BespokeActivity_ViewBinding(BespokeActivity target) {
    // Uses the window decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BespokeActivity_ViewBinding(BespokeActivity target, View source) {
    this.target = target;

    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mTvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'mTvTopRight'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_bespoke_time, "field 'mLlTime'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_bespoke_time, "field 'mTvTime'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_bespoke_phone, "field 'mEtPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BespokeActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mTvTopRight = null;
    target.mLlTime = null;
    target.mTvTime = null;
    target.mEtPhone = null;
  }
}
