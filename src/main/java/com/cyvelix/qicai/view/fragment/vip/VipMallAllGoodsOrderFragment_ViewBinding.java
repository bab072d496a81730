/*
 * Connects VipMallAllGoodsOrderFragment to its layout. The constructor, on the UI thread, finds
 * the order RecyclerView and the empty-state TextView by id and stores them in the fragment. It
 * throws if either id is missing or has another type. unbind nulls both fields and the target, so
 * a second unbind throws IllegalStateException.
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

public class VipMallAllGoodsOrderFragment_ViewBinding implements Unbinder {
  private VipMallAllGoodsOrderFragment target;

  @UiThread
  public VipMallAllGoodsOrderFragment_ViewBinding(VipMallAllGoodsOrderFragment target,
      View source) {
    this.target = target;

    target.mRlMallAllGoodsOrder = Utils.findRequiredViewAsType(source, R.id.rl_mall_all_goods_order, "field 'mRlMallAllGoodsOrder'", RecyclerView.class);
    target.mTvMallAllGoodsNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_mall_all_goods_no_order, "field 'mTvMallAllGoodsNoOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipMallAllGoodsOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlMallAllGoodsOrder = null;
    target.mTvMallAllGoodsNoOrder = null;
  }
}
