/*
 * Connects VipMallNoConsumptionOrderFragment to the shared order layout. The UI-thread constructor
 * finds the RecyclerView and TextView by id and assigns them, throwing if an id is absent or has
 * the wrong type. unbind nulls both fields and the target, and throws IllegalStateException when
 * called a second time.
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

public class VipMallNoConsumptionOrderFragment_ViewBinding implements Unbinder {
  private VipMallNoConsumptionOrderFragment target;

  @UiThread
  public VipMallNoConsumptionOrderFragment_ViewBinding(VipMallNoConsumptionOrderFragment target,
      View source) {
    this.target = target;

    target.mRlMallAllGoodsOrder = Utils.findRequiredViewAsType(source, R.id.rl_mall_all_goods_order, "field 'mRlMallAllGoodsOrder'", RecyclerView.class);
    target.mTvMallAllGoodsNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_mall_all_goods_no_order, "field 'mTvMallAllGoodsNoOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipMallNoConsumptionOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlMallAllGoodsOrder = null;
    target.mTvMallAllGoodsNoOrder = null;
  }
}
