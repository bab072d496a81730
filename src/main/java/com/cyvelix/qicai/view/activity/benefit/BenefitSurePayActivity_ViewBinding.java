/*
 * Binds the views of BenefitSurePayActivity's layout to that activity's fields, and clears them
 * again on unbind. The constructor looks up each id under a root view. It requires the view to
 * exist with the expected class and writes it straight into the target's package-visible field.
 * unbind reverses this by nulling the same fields. The one-argument constructor starts its lookups
 * from the window's decor view, so the activity's content view must be set first, and each binding
 * can be unbound only once.
 */
package com.cyvelix.qicai.view.activity.benefit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

/**
 * Holds the activity only between construction and unbind; a non-null target is what marks the
 * binding as still live.
 */
public class BenefitSurePayActivity_ViewBinding implements Unbinder {
  private BenefitSurePayActivity target;

  @UiThread
  public BenefitSurePayActivity_ViewBinding(BenefitSurePayActivity target) {
    // The default root is the whole window decor view, so any id in the activity's content is
    // found, including the shared top-bar ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BenefitSurePayActivity_ViewBinding(BenefitSurePayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not of the given class,
    // and the quoted field name goes into that error. The first failure stops the constructor, so
    // later fields stay unset.
    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mIvBenefitSurePayImg = Utils.findRequiredViewAsType(source, R.id.iv_benefit_sure_pay_img, "field 'mIvBenefitSurePayImg'", ImageView.class);
    target.mTvBenefitSurePayTitle = Utils.findRequiredViewAsType(source, R.id.tv_benefit_sure_pay_title, "field 'mTvBenefitSurePayTitle'", TextView.class);
    target.mTvBenefitSurePayNum = Utils.findRequiredViewAsType(source, R.id.tv_benefit_sure_pay_num, "field 'mTvBenefitSurePayNum'", TextView.class);
    target.mTvBenefitSurePayPrice = Utils.findRequiredViewAsType(source, R.id.tv_benefit_sure_pay_price, "field 'mTvBenefitSurePayPrice'", TextView.class);
    target.mTvBenefitSurePayAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_benefit_sure_pay_all_price, "field 'mTvBenefitSurePayAllPrice'", TextView.class);
    target.mTvBenefitSurePayAllPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_benefit_sure_pay_all_price_two, "field 'mTvBenefitSurePayAllPriceTwo'", TextView.class);
    // The ids of the two payment-method rows carry an all_ prefix while their checkboxes use cb_;
    // each row and checkbox pair is bound as two separate fields.
    target.mLlBenefitSurePayZhifubao = Utils.findRequiredViewAsType(source, R.id.all_benefit_sure_pay_zhifubao, "field 'mLlBenefitSurePayZhifubao'", LinearLayout.class);
    target.mCbBenefitSurePayZhifubao = Utils.findRequiredViewAsType(source, R.id.cb_benefit_sure_pay_zhifubao, "field 'mCbBenefitSurePayZhifubao'", CheckBox.class);
    target.mLlBenefitSurePayWeixin = Utils.findRequiredViewAsType(source, R.id.all_benefit_sure_pay_weixin, "field 'mLlBenefitSurePayWeixin'", LinearLayout.class);
    target.mCbBenefitSurePayWeixin = Utils.findRequiredViewAsType(source, R.id.cb_benefit_sure_pay_weixin, "field 'mCbBenefitSurePayWeixin'", CheckBox.class);
    target.mTvBenefitSurePayOrder = Utils.findRequiredViewAsType(source, R.id.tv_benefit_sure_pay_order, "field 'mTvBenefitSurePayOrder'", TextView.class);
    // The switch and the four score text views bind to ids outside the benefit_sure_pay naming, so
    // the inflated layout must also contain those score ids.
    target.mSc = Utils.findRequiredViewAsType(source, R.id.sc_use, "field 'mSc'", SwitchCompat.class);
    target.mTvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_uc_score_total, "field 'mTvTotalScore'", TextView.class);
    target.mTvUseScore = Utils.findRequiredViewAsType(source, R.id.tv_uc_score_use, "field 'mTvUseScore'", TextView.class);
    target.mTvUseScoreOne = Utils.findRequiredViewAsType(source, R.id.tv_uc_score_useone, "field 'mTvUseScoreOne'", TextView.class);
    target.mTvUseScoreTwo = Utils.findRequiredViewAsType(source, R.id.tv_uc_score_usetwo, "field 'mTvUseScoreTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitSurePayActivity target = this.target;
    // Clearing this.target before nulling the fields means a second unbind fails fast here instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so those views
    // can be collected even if the activity instance lives on.
    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mIvBenefitSurePayImg = null;
    target.mTvBenefitSurePayTitle = null;
    target.mTvBenefitSurePayNum = null;
    target.mTvBenefitSurePayPrice = null;
    target.mTvBenefitSurePayAllPrice = null;
    target.mTvBenefitSurePayAllPriceTwo = null;
    target.mLlBenefitSurePayZhifubao = null;
    target.mCbBenefitSurePayZhifubao = null;
    target.mLlBenefitSurePayWeixin = null;
    target.mCbBenefitSurePayWeixin = null;
    target.mTvBenefitSurePayOrder = null;
    target.mSc = null;
    target.mTvTotalScore = null;
    target.mTvUseScore = null;
    target.mTvUseScoreOne = null;
    target.mTvUseScoreTwo = null;
  }
}
