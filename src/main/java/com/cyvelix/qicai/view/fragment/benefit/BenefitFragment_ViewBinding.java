/*
 * Connects BenefitFragment's annotated fields to views in an inflated layout and later disconnects
 * them. The constructor looks up each id under the given root view and writes the typed view into
 * the fragment's field. unbind sets every one of those fields back to null and can run only once
 * per binding. The field list here must match the fragment's BindView fields one for one.
 */
package com.cyvelix.qicai.view.fragment.benefit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BenefitFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BenefitFragment target;

  @UiThread
  public BenefitFragment_ViewBinding(BenefitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // type; the quoted text names the field in that error.
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_top_right, "field 'mIvRight'", ImageView.class);
    target.mRlBenefitList = Utils.findRequiredViewAsType(source, R.id.rl_benefit_list, "field 'mRlBenefitList'", RecyclerView.class);
    target.mIvXiche = Utils.findRequiredViewAsType(source, R.id.iv_benefit_xiche, "field 'mIvXiche'", ImageView.class);
    target.mIvLuntai = Utils.findRequiredViewAsType(source, R.id.iv_benefit_luntai, "field 'mIvLuntai'", ImageView.class);
    target.mIvMeirong = Utils.findRequiredViewAsType(source, R.id.iv_benefit_meirong, "field 'mIvMeirong'", ImageView.class);
    target.mIvBaoyang = Utils.findRequiredViewAsType(source, R.id.iv_benefit_baoyang, "field 'mIvBaoyang'", ImageView.class);
    target.mLlBenefitClean = Utils.findRequiredViewAsType(source, R.id.ll_benefit_clean, "field 'mLlBenefitClean'", LinearLayout.class);
    target.mLlBenefitTyre = Utils.findRequiredViewAsType(source, R.id.ll_benefit_tyre, "field 'mLlBenefitTyre'", LinearLayout.class);
    target.mLlBenefitCosmetology = Utils.findRequiredViewAsType(source, R.id.ll_benefit_cosmetology, "field 'mLlBenefitCosmetology'", LinearLayout.class);
    target.mLlBenefitMaintain = Utils.findRequiredViewAsType(source, R.id.ll_benefit_maintain, "field 'mLlBenefitMaintain'", LinearLayout.class);
    target.mLlBenefitScreenCat = Utils.findRequiredViewAsType(source, R.id.ll_benefit_screen_cat, "field 'mLlBenefitScreenCat'", LinearLayout.class);
    target.mLlBenefitScreenSort = Utils.findRequiredViewAsType(source, R.id.ll_benefit_screen_sort, "field 'mLlBenefitScreenSort'", LinearLayout.class);
    target.mLlBenefitScreenType = Utils.findRequiredViewAsType(source, R.id.ll_benefit_screen_type, "field 'mLlBenefitScreenType'", LinearLayout.class);
    target.mTvBenefitScreenCat = Utils.findRequiredViewAsType(source, R.id.tv_benefit_screen_cat, "field 'mTvBenefitScreenCat'", TextView.class);
    target.mTvBenefitScreenSort = Utils.findRequiredViewAsType(source, R.id.tv_benefit_screen_sort, "field 'mTvBenefitScreenSort'", TextView.class);
    target.mTvBenefitScreenType = Utils.findRequiredViewAsType(source, R.id.tv_benefit_screen_type, "field 'mTvBenefitScreenType'", TextView.class);
    target.mSrlBenefit = Utils.findRequiredViewAsType(source, R.id.srl_benefit, "field 'mSrlBenefit'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared before the views are released.
    BenefitFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views of the old layout be released while the fragment
    // object lives on.
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mRlBenefitList = null;
    target.mIvXiche = null;
    target.mIvLuntai = null;
    target.mIvMeirong = null;
    target.mIvBaoyang = null;
    target.mLlBenefitClean = null;
    target.mLlBenefitTyre = null;
    target.mLlBenefitCosmetology = null;
    target.mLlBenefitMaintain = null;
    target.mLlBenefitScreenCat = null;
    target.mLlBenefitScreenSort = null;
    target.mLlBenefitScreenType = null;
    target.mTvBenefitScreenCat = null;
    target.mTvBenefitScreenSort = null;
    target.mTvBenefitScreenType = null;
    target.mSrlBenefit = null;
  }
}
