/*
 * Butter Knife binding for YinLiuBandActivity. The constructor looks up five views by id and
 * assigns them to the activity's fields, failing at once if any is missing or has the wrong type.
 * unbind nulls the same fields and clears the stored target, so it can run only once per binding.
 * It must run on the UI thread, as its annotations require.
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

public class YinLiuBandActivity_ViewBinding implements Unbinder {
  private YinLiuBandActivity target;

  @UiThread
  public YinLiuBandActivity_ViewBinding(YinLiuBandActivity target) {
    // The decor view covers the whole window, so every id below must be found in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinLiuBandActivity_ViewBinding(YinLiuBandActivity target, View source) {
    this.target = target;

    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    // The ce_ ids are bound as TextView, so the layout may use any TextView subtype, such as an
    // edit field, and the cast still succeeds.
    target.mTvVipYinliuZhanghao = Utils.findRequiredViewAsType(source, R.id.ce_vip_yinliu_zhanghao, "field 'mTvVipYinliuZhanghao'", TextView.class);
    target.mTvVipYinliuPwd = Utils.findRequiredViewAsType(source, R.id.ce_vip_yinliu_pwd, "field 'mTvVipYinliuPwd'", TextView.class);
    target.mTvVipYinliu = Utils.findRequiredViewAsType(source, R.id.tv_vip_yinliu, "field 'mTvVipYinliu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinLiuBandActivity target = this.target;
    // A null target means unbind already ran; repeating the call is rejected instead of silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields means a second call throws even if this one
    // fails partway.
    this.target = null;

    target.mTvCenter = null;
    target.mIvLeft = null;
    target.mTvVipYinliuZhanghao = null;
    target.mTvVipYinliuPwd = null;
    target.mTvVipYinliu = null;
  }
}
