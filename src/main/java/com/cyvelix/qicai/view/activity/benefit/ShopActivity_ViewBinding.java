/*
 * Binds ShopActivity's view fields to layout views by id and clears them again, in the form
 * ButterKnife uses. The constructor looks up every field's view once, failing at once when one is
 * missing or has the wrong type, and unbind sets the same fields back to null so the activity no
 * longer holds the views.
 */
package com.cyvelix.qicai.view.activity.benefit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.youth.banner.Banner;

/**
 * Keeps the bound activity until unbind, which clears it.
 */
public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  /**
   * Searches from the window's decor view, so it must run after the activity's layout has been
   * set, or the required lookups fail.
   */
  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // error names the field from the quoted description.
    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mIvTopRight = Utils.findRequiredViewAsType(source, R.id.iv_top_right, "field 'mIvTopRight'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mBbBenefit = Utils.findRequiredViewAsType(source, R.id.bb_benefit, "field 'mBbBenefit'", Banner.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'mTvShopAddress'", TextView.class);
    target.mTvShopBespoke = Utils.findRequiredViewAsType(source, R.id.tv_shop_bespoke, "field 'mTvShopBespoke'", TextView.class);
    target.mTvShopOrange = Utils.findRequiredViewAsType(source, R.id.shop_orange, "field 'mTvShopOrange'", TextView.class);
    target.mTvShopDetail = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail, "field 'mTvShopDetail'", TextView.class);
    target.mllPosition = Utils.findRequiredViewAsType(source, R.id.ll_shop_position, "field 'mllPosition'", LinearLayout.class);
    target.mTvBenefitDetailServer = Utils.findRequiredViewAsType(source, R.id.tv_fragment_benefit_detail_server, "field 'mTvBenefitDetailServer'", TextView.class);
    target.mTvBenefitDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_fragment_benefit_detail_comment, "field 'mTvBenefitDetailComment'", TextView.class);
    target.iv_server = Utils.findRequiredViewAsType(source, R.id.iv_server, "field 'iv_server'", ImageView.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBarLayout.class);
    target.mMainTop = Utils.findRequiredViewAsType(source, R.id.main_top, "field 'mMainTop'", RelativeLayout.class);
    target.mTvBottomView = Utils.findRequiredViewAsType(source, R.id.tv_bottom_view, "field 'mTvBottomView'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.benefit_toolbar, "field 'mToolBar'", Toolbar.class);
  }

  /**
   * The target is cleared before the fields, so a second unbind finds null and throws instead of
   * running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the 18 fields the constructor bound, letting the views be collected while the
    // activity object still exists.
    target.mIvTopLeft = null;
    target.mIvTopRight = null;
    target.mTvTopCenter = null;
    target.mBbBenefit = null;
    target.mTvShopName = null;
    target.mTvShopAddress = null;
    target.mTvShopBespoke = null;
    target.mTvShopOrange = null;
    target.mTvShopDetail = null;
    target.mllPosition = null;
    target.mTvBenefitDetailServer = null;
    target.mTvBenefitDetailComment = null;
    target.iv_server = null;
    target.iv_comment = null;
    target.mAppBar = null;
    target.mMainTop = null;
    target.mTvBottomView = null;
    target.mToolBar = null;
  }
}
