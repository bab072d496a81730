/*
 * Binds OrderDetailsActivity's top bar, item image, title, quantity, unit price, both total labels
 * and submit text to its fields, and clears them on unbind. Lookups start at the given root view
 * and throw if an id is missing or its view has the wrong class. A binding can be unbound only
 * once; a second call throws.
 */
package com.cyvelix.qicai.view.activity.benefit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Defaults the root to the window's decor view, which needs the content layout already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mIvAddSureImg = Utils.findRequiredViewAsType(source, R.id.iv_add_sure_img, "field 'mIvAddSureImg'", ImageView.class);
    // Several text views bind to ids with an iv_ prefix; the lookup checks the TextView class
    // given here, not the id's name.
    target.mTvAddSureTitle = Utils.findRequiredViewAsType(source, R.id.iv_add_sure_title, "field 'mTvAddSureTitle'", TextView.class);
    target.mTvAddSureNum = Utils.findRequiredViewAsType(source, R.id.iv_add_sure_num, "field 'mTvAddSureNum'", TextView.class);
    target.mTvAddSurePrice = Utils.findRequiredViewAsType(source, R.id.iv_add_sure_price, "field 'mTvAddSurePrice'", TextView.class);
    target.mTvAddSureAllPrice = Utils.findRequiredViewAsType(source, R.id.iv_add_sure_all_price, "field 'mTvAddSureAllPrice'", TextView.class);
    target.mTvAddSureAllTwoPrice = Utils.findRequiredViewAsType(source, R.id.iv_add_sure_all_two_price, "field 'mTvAddSureAllTwoPrice'", TextView.class);
    target.mTvAddSureUpOrder = Utils.findRequiredViewAsType(source, R.id.tv_add_sure_up_order, "field 'mTvAddSureUpOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks the binding as spent before the nine fields are nulled.
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mIvAddSureImg = null;
    target.mTvAddSureTitle = null;
    target.mTvAddSureNum = null;
    target.mTvAddSurePrice = null;
    target.mTvAddSureAllPrice = null;
    target.mTvAddSureAllTwoPrice = null;
    target.mTvAddSureUpOrder = null;
  }
}
