/*
 * Connects four view fields of BenefitAllOrderActivity (the back icon, the title text, the tab
 * strip and the pager) to views found by id under a root view. unbind later sets the same four
 * fields back to null. A binding can be unbound only once.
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

public class BenefitAllOrderActivity_ViewBinding implements Unbinder {
  private BenefitAllOrderActivity target;

  @UiThread
  public BenefitAllOrderActivity_ViewBinding(BenefitAllOrderActivity target) {
    // With no root given, lookups start from the window's decor view, so the whole activity layout
    // is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BenefitAllOrderActivity_ViewBinding(BenefitAllOrderActivity target, View source) {
    this.target = target;

    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mTabBenefitAllOrderMenu = Utils.findRequiredViewAsType(source, R.id.tab_benefit_all_order_menu, "field 'mTabBenefitAllOrderMenu'", TabLayout.class);
    target.mVpBenefitAllOrderDetails = Utils.findRequiredViewAsType(source, R.id.vp_benefit_all_order_details, "field 'mVpBenefitAllOrderDetails'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitAllOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields of an activity
    // this binding no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mTabBenefitAllOrderMenu = null;
    target.mVpBenefitAllOrderDetails = null;
  }
}
