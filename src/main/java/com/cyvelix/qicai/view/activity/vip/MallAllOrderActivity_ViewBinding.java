/*
 * Looks up the four views of the all-orders screen by id under a root view and stores them in the
 * activity's fields, then clears those fields again when unbind is called; unbind works once per
 * binding and a second call throws.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class MallAllOrderActivity_ViewBinding implements Unbinder {
  private MallAllOrderActivity target;

  @UiThread
  public MallAllOrderActivity_ViewBinding(MallAllOrderActivity target) {
    // With only the activity given, the window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallAllOrderActivity_ViewBinding(MallAllOrderActivity target, View source) {
    this.target = target;

    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mTabMallAllOrderMenu = Utils.findRequiredViewAsType(source, R.id.tab_mall_all_order_menu, "field 'mTabMallAllOrderMenu'", TabLayout.class);
    target.mVpMallAllOrderDetails = Utils.findRequiredViewAsType(source, R.id.vp_mall_all_order_details, "field 'mVpMallAllOrderDetails'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallAllOrderActivity target = this.target;
    // Clearing target before the fields means a repeated unbind fails here rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mTabMallAllOrderMenu = null;
    target.mVpMallAllOrderDetails = null;
  }
}
