/*
 * Binds CouponActivity's title bar, tab strip and pager fields to views found under a root view,
 * and clears them again through unbind. Every view is looked up once, in the constructor. unbind
 * nulls the stored activity, so it may run only once per binding; a second call throws.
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

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mTabBenefitAllOrderMenu = Utils.findRequiredViewAsType(source, R.id.tab_benefit_all_order_menu, "field 'mTabBenefitAllOrderMenu'", TabLayout.class);
    target.mVpBenefitAllOrderDetails = Utils.findRequiredViewAsType(source, R.id.vp_benefit_all_order_details, "field 'mVpBenefitAllOrderDetails'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mTabBenefitAllOrderMenu = null;
    target.mVpBenefitAllOrderDetails = null;
  }
}
