/*
 * Connects MallRePayActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches the activity's window. The two-argument constructor looks up
 * each id under the given root and casts the view to the field's type. unbind then sets every
 * bound field back to null.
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

public class MallRePayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both to find the fields to clear and
   * to detect a repeated call.
   */
  private MallRePayActivity target;

  @UiThread
  public MallRePayActivity_ViewBinding(MallRePayActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallRePayActivity_ViewBinding(MallRePayActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing under the
    // root or the view has a different type, so a layout change that drops or retypes one of these
    // ids breaks the screen at bind time.
    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_img, "field 'mGoodImg'", ImageView.class);
    target.mGoodITitle = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_title, "field 'mGoodITitle'", TextView.class);
    target.mGoodIPrice = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_price, "field 'mGoodIPrice'", TextView.class);
    target.mGoodITotalPrice = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_totalprice, "field 'mGoodITotalPrice'", TextView.class);
    target.mGoodName = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_addressname, "field 'mGoodName'", TextView.class);
    target.mGoodPhone = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_addressphone, "field 'mGoodPhone'", TextView.class);
    target.mGoodAdDetails = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_addressdetails, "field 'mGoodAdDetails'", TextView.class);
    target.mGoodTime = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_time, "field 'mGoodTime'", TextView.class);
    target.mGoodCount = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_count, "field 'mGoodCount'", TextView.class);
    target.mGoodNum = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_num, "field 'mGoodNum'", TextView.class);
    target.mGoodPay = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_nowpay, "field 'mGoodPay'", TextView.class);
    target.mGoodCustom = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_custom, "field 'mGoodCustom'", TextView.class);
    target.mGoodNoPay = Utils.findRequiredViewAsType(source, R.id.iv_vip_mall_nopay, "field 'mGoodNoPay'", TextView.class);
    target.mGoodChangeAdd = Utils.findRequiredViewAsType(source, R.id.rl_vip_mall_changeadd, "field 'mGoodChangeAdd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallRePayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call reaches the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mGoodImg = null;
    target.mGoodITitle = null;
    target.mGoodIPrice = null;
    target.mGoodITotalPrice = null;
    target.mGoodName = null;
    target.mGoodPhone = null;
    target.mGoodAdDetails = null;
    target.mGoodTime = null;
    target.mGoodCount = null;
    target.mGoodNum = null;
    target.mGoodPay = null;
    target.mGoodCustom = null;
    target.mGoodNoPay = null;
    target.mGoodChangeAdd = null;
  }
}
