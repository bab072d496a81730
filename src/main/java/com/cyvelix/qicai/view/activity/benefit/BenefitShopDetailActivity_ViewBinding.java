/*
 * Butter Knife binding for BenefitShopDetailActivity. The constructor fills eleven view fields
 * (title bar, shop logo and texts, phone and position rows) from a view tree, and unbind nulls
 * them again. Each lookup pairs an id with the field carrying the same id in the activity.
 */
package com.cyvelix.qicai.view.activity.benefit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class BenefitShopDetailActivity_ViewBinding implements Unbinder {
  private BenefitShopDetailActivity target;

  @UiThread
  public BenefitShopDetailActivity_ViewBinding(BenefitShopDetailActivity target) {
    // Uses the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BenefitShopDetailActivity_ViewBinding(BenefitShopDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so a layout missing
    // any of these views fails at bind time.
    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mIvBenefitDetailLogo = Utils.findRequiredViewAsType(source, R.id.iv_benefit_mall_detail_logo, "field 'mIvBenefitDetailLogo'", ImageView.class);
    target.mTvBenefitDetailName = Utils.findRequiredViewAsType(source, R.id.tv_benefit_mall_detail_name, "field 'mTvBenefitDetailName'", TextView.class);
    target.mTvBenefitDetailGoodSpeak = Utils.findRequiredViewAsType(source, R.id.tv_benefit_mall_detail_good_speak, "field 'mTvBenefitDetailGoodSpeak'", TextView.class);
    target.mTvBenefitDetailAllPay = Utils.findRequiredViewAsType(source, R.id.tv_benefit_mall_detail_all_pay, "field 'mTvBenefitDetailAllPay'", TextView.class);
    target.mTvBenefitDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_benefit_mall_detail_address, "field 'mTvBenefitDetailAddress'", TextView.class);
    target.mTvBenefitDetailOrange = Utils.findRequiredViewAsType(source, R.id.tv_benefit_mall_detail_orange, "field 'mTvBenefitDetailOrange'", TextView.class);
    target.mTvBenefitDetailDetail = Utils.findRequiredViewAsType(source, R.id.tv_benefit_mall_detail_detail, "field 'mTvBenefitDetailDetail'", TextView.class);
    // The two rows are bound as LinearLayout; the activity later attaches click listeners to them.
    target.mLlBenefitDetailPhone = Utils.findRequiredViewAsType(source, R.id.all_benefit_mall_detail_phone, "field 'mLlBenefitDetailPhone'", LinearLayout.class);
    target.mLlBenefitDetailPosition = Utils.findRequiredViewAsType(source, R.id.all_benefit_mall_detail_position, "field 'mLlBenefitDetailPosition'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitShopDetailActivity target = this.target;
    // A null target means unbind already ran; repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first keeps the binding from holding the activity after unbind.
    this.target = null;

    // Every field set in the constructor is nulled here, so none keeps pointing at an old view.
    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mIvBenefitDetailLogo = null;
    target.mTvBenefitDetailName = null;
    target.mTvBenefitDetailGoodSpeak = null;
    target.mTvBenefitDetailAllPay = null;
    target.mTvBenefitDetailAddress = null;
    target.mTvBenefitDetailOrange = null;
    target.mTvBenefitDetailDetail = null;
    target.mLlBenefitDetailPhone = null;
    target.mLlBenefitDetailPosition = null;
  }
}
