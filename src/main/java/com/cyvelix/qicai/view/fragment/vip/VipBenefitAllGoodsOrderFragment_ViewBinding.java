/*
 * Connects VipBenefitAllGoodsOrderFragment to its two views: the constructor finds each id inside
 * the given root view and stores it in the matching field, and unbind nulls those fields and its
 * own reference.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class VipBenefitAllGoodsOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private VipBenefitAllGoodsOrderFragment target;

  @UiThread
  public VipBenefitAllGoodsOrderFragment_ViewBinding(VipBenefitAllGoodsOrderFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another class; the quoted text names
    // the field in that error.
    target.mRlBenefitAllGoodsOrder = Utils.findRequiredViewAsType(source, R.id.rl_benefit_all_goods_order, "field 'mRlBenefitAllGoodsOrder'", RecyclerView.class);
    target.mTvBenefitAllGoodsNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_benefit_all_goods_no_order, "field 'mTvBenefitAllGoodsNoOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBenefitAllGoodsOrderFragment target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBenefitAllGoodsOrder = null;
    target.mTvBenefitAllGoodsNoOrder = null;
  }
}
