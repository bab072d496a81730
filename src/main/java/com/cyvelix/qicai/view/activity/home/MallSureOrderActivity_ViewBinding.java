/*
 * Connects MallSureOrderActivity's annotated view fields to the views of its layout and later
 * clears them. Each field is looked up by id under a root view and cast to its declared type, and
 * the lookup fails when a required view is absent or of another type. unbind sets every field and
 * the stored target to null, so the activity no longer holds its views.
 */
package com.cyvelix.qicai.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class MallSureOrderActivity_ViewBinding implements Unbinder {
  private MallSureOrderActivity target;

  @UiThread
  public MallSureOrderActivity_ViewBinding(MallSureOrderActivity target) {
    // With no root given, the lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSureOrderActivity_ViewBinding(MallSureOrderActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the view is missing or has the
    // wrong type.
    target.mIvSureOrder = Utils.findRequiredViewAsType(source, R.id.tv_sure_order, "field 'mIvSureOrder'", TextView.class);
    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_sure_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_sure_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_sure_address, "field 'mTvAddress'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.iv_sure_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mall_sureorder_price, "field 'mTvPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_sureorder_price, "field 'mTvTotalPrice'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_sure_img, "field 'mIvImg'", ImageView.class);
    target.mIvNo = Utils.findRequiredViewAsType(source, R.id.ll_noaddress, "field 'mIvNo'", LinearLayout.class);
    target.have = Utils.findRequiredViewAsType(source, R.id.ll_sure_address, "field 'have'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSureOrderActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSureOrder = null;
    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvTotalPrice = null;
    target.mIvImg = null;
    target.mIvNo = null;
    target.have = null;
  }
}
