/*
 * Connects VipBenefitNoConsumptionOrderFragment to its two views: the constructor finds each id
 * within the given root view and stores it in the matching field, and unbind clears those fields
 * along with its own reference.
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

public class VipBenefitNoConsumptionOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; it is set to null by unbind, which is how a repeated unbind is
   * caught.
   */
  private VipBenefitNoConsumptionOrderFragment target;

  @UiThread
  public VipBenefitNoConsumptionOrderFragment_ViewBinding(VipBenefitNoConsumptionOrderFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the found view is of another class; the quoted
    // text names the field in that error.
    target.mRlBenefitAllGoodsOrder = Utils.findRequiredViewAsType(source, R.id.rl_benefit_all_goods_order, "field 'mRlBenefitAllGoodsOrder'", RecyclerView.class);
    target.mTvBenefitAllGoodsNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_benefit_all_goods_no_order, "field 'mTvBenefitAllGoodsNoOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBenefitNoConsumptionOrderFragment target = this.target;
    // Calling unbind twice raises an exception rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBenefitAllGoodsOrder = null;
    target.mTvBenefitAllGoodsNoOrder = null;
  }
}
