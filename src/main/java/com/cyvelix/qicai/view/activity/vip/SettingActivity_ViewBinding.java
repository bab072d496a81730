/*
 * Butter Knife binding for SettingActivity. It finds the view for each @BindView id, assigns it to
 * the matching activity field, and clears those fields again on unbind. findRequiredViewAsType
 * throws an exception that names the field when an id is missing from the layout or has the wrong
 * view type. unbind nulls all ten bound fields and the stored target.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    target.mRlVersion = Utils.findRequiredViewAsType(source, R.id.arl_setting_version, "field 'mRlVersion'", RelativeLayout.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'mTvVersion'", TextView.class);
    target.mRlSettingScore = Utils.findRequiredViewAsType(source, R.id.arl_setting_score, "field 'mRlSettingScore'", RelativeLayout.class);
    target.mRlCleanCache = Utils.findRequiredViewAsType(source, R.id.arl_clean_cache, "field 'mRlCleanCache'", RelativeLayout.class);
    target.mTvCaChe = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCaChe'", TextView.class);
    target.mTvExitLogin = Utils.findRequiredViewAsType(source, R.id.tv_exit_login, "field 'mTvExitLogin'", TextView.class);
    target.mRlAboutUs = Utils.findRequiredViewAsType(source, R.id.rl_setting_aboutus, "field 'mRlAboutUs'", RelativeLayout.class);
    target.mIvVipSettingZxing = Utils.findRequiredViewAsType(source, R.id.iv_vip_setting_zxing, "field 'mIvVipSettingZxing'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCenter = null;
    target.mIvLeft = null;
    target.mRlVersion = null;
    target.mTvVersion = null;
    target.mRlSettingScore = null;
    target.mRlCleanCache = null;
    target.mTvCaChe = null;
    target.mTvExitLogin = null;
    target.mRlAboutUs = null;
    target.mIvVipSettingZxing = null;
  }
}
