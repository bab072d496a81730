/*
 * Binds the activity's eleven view fields by id from a root view and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as that root. Each lookup goes through
 * findRequiredViewAsType, which fails when the id is missing or the view has a different type.
 * unbind nulls every field and the stored target, so a second call throws.
 */
package com.cyvelix.qicai.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class MallGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings that have already been cleared.
   */
  private MallGoodsDetailActivity target;

  @UiThread
  public MallGoodsDetailActivity_ViewBinding(MallGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGoodsDetailActivity_ViewBinding(MallGoodsDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvMallDetailShop = Utils.findRequiredViewAsType(source, R.id.tv_mall_detail_shop, "field 'mTvMallDetailShop'", TextView.class);
    target.mLlMallDetailCollection = Utils.findRequiredViewAsType(source, R.id.ll_mall_detail_collection, "field 'mLlMallDetailCollection'", LinearLayout.class);
    target.mLlMallCart = Utils.findRequiredViewAsType(source, R.id.ll_gouwuceh, "field 'mLlMallCart'", LinearLayout.class);
    target.mIvMallDetailCollection = Utils.findRequiredViewAsType(source, R.id.iv_mall_detail_collection, "field 'mIvMallDetailCollection'", ImageView.class);
    target.mTvMallDetailCollection = Utils.findRequiredViewAsType(source, R.id.tv_mall_detail_collection, "field 'mTvMallDetailCollection'", TextView.class);
    target.mTvMallDetailBuy = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_buy, "field 'mTvMallDetailBuy'", TextView.class);
    target.tv_good = Utils.findRequiredViewAsType(source, R.id.tv_mall_goods, "field 'tv_good'", TextView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_mall_goods_details, "field 'tv_details'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_mall_goods_comment, "field 'tv_comment'", TextView.class);
    target.mTvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_mall_addcart, "field 'mTvAddCart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind call hits the guard above.
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvMallDetailShop = null;
    target.mLlMallDetailCollection = null;
    target.mLlMallCart = null;
    target.mIvMallDetailCollection = null;
    target.mTvMallDetailCollection = null;
    target.mTvMallDetailBuy = null;
    target.tv_good = null;
    target.tv_details = null;
    target.tv_comment = null;
    target.mTvAddCart = null;
  }
}
