/*
 * Fills the six view fields of WXPayEntryActivity by looking up each id in a source view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as that source.
 */
package com.cyvelix.qicai.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name identifies which binding failed.
    target.mTvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'mTvTopRight'", TextView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mTvPayOk = Utils.findRequiredViewAsType(source, R.id.tv_pay_ok, "field 'mTvPayOk'", TextView.class);
    target.mTvPayOkMoney = Utils.findRequiredViewAsType(source, R.id.tv_benefit_pay_ok_money, "field 'mTvPayOkMoney'", TextView.class);
    target.mTvPayOkToMain = Utils.findRequiredViewAsType(source, R.id.tv_benefit_pay_to_main, "field 'mTvPayOkToMain'", TextView.class);
    target.mIvPayOkImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_img, "field 'mIvPayOkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // Because target is set to null just below, a second unbind call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.mTvTopRight = null;
    target.mTvTopCenter = null;
    target.mTvPayOk = null;
    target.mTvPayOkMoney = null;
    target.mTvPayOkToMain = null;
    target.mIvPayOkImg = null;
  }
}
