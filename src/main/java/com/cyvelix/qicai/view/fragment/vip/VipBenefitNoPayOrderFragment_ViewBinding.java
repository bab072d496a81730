/*
 * Connects VipBenefitNoPayOrderFragment to its two views: the constructor finds each id inside the
 * given root view and assigns it to the matching field, and unbind nulls those fields and its own
 * reference.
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

public class VipBenefitNoPayOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; unbind sets it to null, which marks the bindings as cleared.
   */
  private VipBenefitNoPayOrderFragment target;

  @UiThread
  public VipBenefitNoPayOrderFragment_ViewBinding(VipBenefitNoPayOrderFragment target,
      View source) {
    this.target = target;

    // Throws if the id is not found in source or the view is of another class; the quoted text
    // names the field.
    target.mRlBenefitAllGoodsOrder = Utils.findRequiredViewAsType(source, R.id.rl_benefit_all_goods_order, "field 'mRlBenefitAllGoodsOrder'", RecyclerView.class);
    target.mTvBenefitAllGoodsNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_benefit_all_goods_no_order, "field 'mTvBenefitAllGoodsNoOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBenefitNoPayOrderFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBenefitAllGoodsOrder = null;
    target.mTvBenefitAllGoodsNoOrder = null;
  }
}
