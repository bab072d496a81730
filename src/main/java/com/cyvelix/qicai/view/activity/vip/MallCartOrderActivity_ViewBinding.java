/*
 * Binds the sixteen views of the cart order screen to the activity's package-private fields: each
 * id is looked up under a root view and cast to the field's type, and unbind sets every field back
 * to null. Each binding serves one activity and can be unbound only once.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class MallCartOrderActivity_ViewBinding implements Unbinder {
  private MallCartOrderActivity target;

  @UiThread
  public MallCartOrderActivity_ViewBinding(MallCartOrderActivity target) {
    // The decor view covers the whole window, so any id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallCartOrderActivity_ViewBinding(MallCartOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has a different type, so a layout mismatch fails at bind time instead of leaving a
    // null for later.
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.mall_cart_order, "field 'rvList'", RecyclerView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_sure_pay, "field 'mTvPay'", TextView.class);
    target.mTvSureName = Utils.findRequiredViewAsType(source, R.id.tv_sure_name, "field 'mTvSureName'", TextView.class);
    target.mTvSurePhone = Utils.findRequiredViewAsType(source, R.id.tv_sure_phone, "field 'mTvSurePhone'", TextView.class);
    target.mTvSureAddress = Utils.findRequiredViewAsType(source, R.id.tv_sure_address, "field 'mTvSureAddress'", TextView.class);
    target.mLlSureAdd = Utils.findRequiredViewAsType(source, R.id.ll_sure_address, "field 'mLlSureAdd'", LinearLayout.class);
    target.mLlNoAdd = Utils.findRequiredViewAsType(source, R.id.ll_noaddress, "field 'mLlNoAdd'", LinearLayout.class);
    target.mTvTotalp = Utils.findRequiredViewAsType(source, R.id.mall_surepay_totalp, "field 'mTvTotalp'", TextView.class);
    target.mTvShiji = Utils.findRequiredViewAsType(source, R.id.shiji, "field 'mTvShiji'", TextView.class);
    target.mTvSurePrice = Utils.findRequiredViewAsType(source, R.id.tv_sure_price, "field 'mTvSurePrice'", TextView.class);
    target.mLlBenefitSurePayZhifubao = Utils.findRequiredViewAsType(source, R.id.all_benefit_sure_pay_zhifubao, "field 'mLlBenefitSurePayZhifubao'", LinearLayout.class);
    target.mCbBenefitSurePayZhifubao = Utils.findRequiredViewAsType(source, R.id.cb_benefit_sure_pay_zhifubao, "field 'mCbBenefitSurePayZhifubao'", CheckBox.class);
    target.mLlBenefitSurePayWeixin = Utils.findRequiredViewAsType(source, R.id.all_benefit_sure_pay_weixin, "field 'mLlBenefitSurePayWeixin'", LinearLayout.class);
    target.mCbBenefitSurePayWeixin = Utils.findRequiredViewAsType(source, R.id.cb_benefit_sure_pay_weixin, "field 'mCbBenefitSurePayWeixin'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and then clearing it lets the check turn a second unbind into an
    // IllegalStateException.
    MallCartOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds the old view tree once it
    // is unbound.
    target.mIvLeft = null;
    target.mTvCenter = null;
    target.rvList = null;
    target.mTvPay = null;
    target.mTvSureName = null;
    target.mTvSurePhone = null;
    target.mTvSureAddress = null;
    target.mLlSureAdd = null;
    target.mLlNoAdd = null;
    target.mTvTotalp = null;
    target.mTvShiji = null;
    target.mTvSurePrice = null;
    target.mLlBenefitSurePayZhifubao = null;
    target.mCbBenefitSurePayZhifubao = null;
    target.mLlBenefitSurePayWeixin = null;
    target.mCbBenefitSurePayWeixin = null;
  }
}
