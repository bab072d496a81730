/*
 * Connects MyInformationActivity's view fields to their layout ids and releases them on unbind.
 * The two-argument constructor looks up each id under the given root and casts the view to the
 * type its field declares, one of which is CircleImageView. The one-argument constructor uses the
 * activity's window decor view as the root. unbind clears the target and then every bound field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, which marks the binding as used up.
   */
  private MyInformationActivity target;

  @UiThread
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // Searching the decor view means the layout must be in place before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInformationActivity_ViewBinding(MyInformationActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail with an error naming the
    // quoted field.
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    target.mRlName = Utils.findRequiredViewAsType(source, R.id.rl_setting_name, "field 'mRlName'", RelativeLayout.class);
    target.mTvBackMyName = Utils.findRequiredViewAsType(source, R.id.tv_back_my_name, "field 'mTvBackMyName'", TextView.class);
    target.mRlPassword = Utils.findRequiredViewAsType(source, R.id.rl_setting_password, "field 'mRlPassword'", RelativeLayout.class);
    target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_setting_address, "field 'mRlAddress'", RelativeLayout.class);
    // The view found under this id must be a CircleImageView, or this lookup fails at bind time.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_vip_setting_pic, "field 'mIvPic'", CircleImageView.class);
    target.mRlPic = Utils.findRequiredViewAsType(source, R.id.rl_setting_pic, "field 'mRlPic'", RelativeLayout.class);
    target.mRlYingliu = Utils.findRequiredViewAsType(source, R.id.rl_yingliu, "field 'mRlYingliu'", RelativeLayout.class);
    target.mTvBangdingYingliu = Utils.findRequiredViewAsType(source, R.id.tv_bangding_yingliu, "field 'mTvBangdingYingliu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInformationActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.mTvCenter = null;
    target.mIvLeft = null;
    target.mRlName = null;
    target.mTvBackMyName = null;
    target.mRlPassword = null;
    target.mRlAddress = null;
    target.mIvPic = null;
    target.mRlPic = null;
    target.mRlYingliu = null;
    target.mTvBangdingYingliu = null;
  }
}
