/*
 * Fills the three view fields of VipCollectionGoodsFragment from an inflated view, and clears them
 * again on unbind.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class VipCollectionGoodsFragment_ViewBinding implements Unbinder {
  private VipCollectionGoodsFragment target;

  @UiThread
  public VipCollectionGoodsFragment_ViewBinding(VipCollectionGoodsFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has a different class, and the quoted
    // field name appears in that error.
    target.mRlCollectionBenefit = Utils.findRequiredViewAsType(source, R.id.rl_collection_benefit, "field 'mRlCollectionBenefit'", RecyclerView.class);
    target.mLlCollectionBenefitDefault = Utils.findRequiredViewAsType(source, R.id.ll_collection_benefit_default, "field 'mLlCollectionBenefitDefault'", LinearLayout.class);
    target.mTvCollectionBenefitGo = Utils.findRequiredViewAsType(source, R.id.tv_collection_benefit_go, "field 'mTvCollectionBenefitGo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCollectionGoodsFragment target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment with no references to the old views.
    target.mRlCollectionBenefit = null;
    target.mLlCollectionBenefitDefault = null;
    target.mTvCollectionBenefitGo = null;
  }
}
