/*
 * Connects BenefitRePayActivity's sixteen view fields to views found by id under a root view, each
 * checked against the expected widget class. unbind sets every one of those fields back to null
 * and drops the activity reference. The lookup runs once, when the binding is built, and the
 * clearing can run only once afterwards.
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

public class BenefitRePayActivity_ViewBinding implements Unbinder {
  private BenefitRePayActivity target;

  @UiThread
  public BenefitRePayActivity_ViewBinding(BenefitRePayActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content must
    // already be set or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BenefitRePayActivity_ViewBinding(BenefitRePayActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails at bind time with a
    // message that names the field, rather than leaving a null field to fail later.
    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_img, "field 'mGoodImg'", ImageView.class);
    target.mGoodITitle = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_title, "field 'mGoodITitle'", TextView.class);
    target.mGoodIPrice = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_price, "field 'mGoodIPrice'", TextView.class);
    target.mGoodITotalPrice = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_totalprice, "field 'mGoodITotalPrice'", TextView.class);
    target.mGoodName = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_addressname, "field 'mGoodName'", TextView.class);
    target.mGoodPhone = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_addressphone, "field 'mGoodPhone'", TextView.class);
    target.mGoodAdDetails = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_addressdetails, "field 'mGoodAdDetails'", TextView.class);
    target.mGoodTime = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_time, "field 'mGoodTime'", TextView.class);
    target.mGoodCount = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_count, "field 'mGoodCount'", TextView.class);
    target.mGoodNum = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_num, "field 'mGoodNum'", TextView.class);
    target.mGoodPay = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_nowpay, "field 'mGoodPay'", TextView.class);
    target.mGoodCustom = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_custom, "field 'mGoodCustom'", TextView.class);
    target.mGoodNoPay = Utils.findRequiredViewAsType(source, R.id.iv_vip_benefit_nopay, "field 'mGoodNoPay'", TextView.class);
    target.mGoodChangeAdd = Utils.findRequiredViewAsType(source, R.id.rl_vip_benefit_changeadd, "field 'mGoodChangeAdd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitRePayActivity target = this.target;
    // Clearing target before nulling the fields makes any second unbind throw instead of touching
    // an activity this binding has already let go.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
