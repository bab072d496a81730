/*
 * Connects VipMallNoEvaluateOrderFragment to the shared order layout. The constructor must run on
 * the UI thread and finds the RecyclerView and TextView by id. Butter Knife throws if either is
 * missing or of another class. unbind clears both fields and the target, and a second call throws
 * IllegalStateException.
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

public class VipMallNoEvaluateOrderFragment_ViewBinding implements Unbinder {
  private VipMallNoEvaluateOrderFragment target;

  @UiThread
  public VipMallNoEvaluateOrderFragment_ViewBinding(VipMallNoEvaluateOrderFragment target,
      View source) {
    this.target = target;

    target.mRlMallAllGoodsOrder = Utils.findRequiredViewAsType(source, R.id.rl_mall_all_goods_order, "field 'mRlMallAllGoodsOrder'", RecyclerView.class);
    target.mTvMallAllGoodsNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_mall_all_goods_no_order, "field 'mTvMallAllGoodsNoOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipMallNoEvaluateOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlMallAllGoodsOrder = null;
    target.mTvMallAllGoodsNoOrder = null;
  }
}
