/*
 * Connects a VipFragment to its inflated layout. The constructor finds each view the fragment uses
 * by resource id and stores it in the fragment's matching field. unbind later sets those same
 * fields back to null. The two must run in that order: construct once, then unbind once, because a
 * second unbind throws. The only state held is the target fragment, and unbind drops that
 * reference as the first thing it does.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.view.WaveView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value is how unbind tells that the bindings
   * were already cleared.
   */
  private VipFragment target;

  /**
   * Must run on the UI thread. Each Butter Knife lookup searches source for the id and checks the
   * view's class. If the id is missing or the view has another type, it throws an exception that
   * quotes the given field description. So renaming or retyping any of these views in the layout
   * fails here at bind time, not later with a null field.
   */
  @UiThread
  public VipFragment_ViewBinding(VipFragment target, View source) {
    this.target = target;

    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_top_right, "field 'mIvRight'", ImageView.class);
    target.mCvVipPic = Utils.findRequiredViewAsType(source, R.id.iv_vip_pic, "field 'mCvVipPic'", CircleImageView.class);
    // Both the logged-out and logged-in containers are required lookups, so the layout must always
    // contain both ids.
    target.mRlIsNoLogin = Utils.findRequiredViewAsType(source, R.id.al_is_nologin, "field 'mRlIsNoLogin'", RelativeLayout.class);
    target.mRlIsLogin = Utils.findRequiredViewAsType(source, R.id.al_is_login, "field 'mRlIsLogin'", RelativeLayout.class);
    target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvVipName'", TextView.class);
    target.mTvVipMobile = Utils.findRequiredViewAsType(source, R.id.tv_vip_mobile, "field 'mTvVipMobile'", TextView.class);
    // The layout must declare wv_vip with this project's WaveView class and srl_vip with
    // SmartRefreshLayout, or the type check throws.
    target.mWvVip = Utils.findRequiredViewAsType(source, R.id.wv_vip, "field 'mWvVip'", WaveView.class);
    target.mRlPacket = Utils.findRequiredViewAsType(source, R.id.rl_vip_packet, "field 'mRlPacket'", RelativeLayout.class);
    target.mLlCtShops = Utils.findRequiredViewAsType(source, R.id.al_vip_collection_mall, "field 'mLlCtShops'", LinearLayout.class);
    target.mLlCtGoods = Utils.findRequiredViewAsType(source, R.id.al_vip_collection_good, "field 'mLlCtGoods'", LinearLayout.class);
    target.mLlVipMyMoney = Utils.findRequiredViewAsType(source, R.id.al_vip_my_money, "field 'mLlVipMyMoney'", LinearLayout.class);
    target.mTvVipMyMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_my_money, "field 'mTvVipMyMoney'", TextView.class);
    target.mLlVipMyIntegral = Utils.findRequiredViewAsType(source, R.id.al_vip_my_integral, "field 'mLlVipMyIntegral'", LinearLayout.class);
    target.mTvVipMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_vip_my_integral, "field 'mTvVipMyIntegral'", TextView.class);
    target.mLlVipMyGrade = Utils.findRequiredViewAsType(source, R.id.al_vip_my_grade, "field 'mLlVipMyGrade'", LinearLayout.class);
    target.mTvVipMyGrade = Utils.findRequiredViewAsType(source, R.id.tv_vip_my_grade, "field 'mTvVipMyGrade'", TextView.class);
    target.mTvVipXFB = Utils.findRequiredViewAsType(source, R.id.tv_vip_my_xiaofeib, "field 'mTvVipXFB'", TextView.class);
    target.mLlVipMyMallOrder = Utils.findRequiredViewAsType(source, R.id.al_vip_my_mall_order, "field 'mLlVipMyMallOrder'", LinearLayout.class);
    target.mLlVipMyBenefitOrder = Utils.findRequiredViewAsType(source, R.id.al_vip_my_benefit_order, "field 'mLlVipMyBenefitOrder'", LinearLayout.class);
    target.mLlVipAllCoupon = Utils.findRequiredViewAsType(source, R.id.al_vip_all_coupon, "field 'mLlVipAllCoupon'", LinearLayout.class);
    target.mLlVipMallCoupon = Utils.findRequiredViewAsType(source, R.id.al_vip_mall_coupon, "field 'mLlVipMallCoupon'", LinearLayout.class);
    target.mLlVipCoupon = Utils.findRequiredViewAsType(source, R.id.al_vip_coupon, "field 'mLlVipCoupon'", LinearLayout.class);
    target.mLlVipActivityCoupon = Utils.findRequiredViewAsType(source, R.id.al_vip_activity_coupon, "field 'mLlVipActivityCoupon'", LinearLayout.class);
    // Although their names start with mLl, these four fields are bound as RelativeLayout. The
    // layout must declare these ids with a RelativeLayout, not a LinearLayout.
    target.mLlVipIllegal = Utils.findRequiredViewAsType(source, R.id.al_vip_illegal, "field 'mLlVipIllegal'", RelativeLayout.class);
    target.mLlVipFeedback = Utils.findRequiredViewAsType(source, R.id.al_vip_feedback, "field 'mLlVipFeedback'", RelativeLayout.class);
    target.mLlVipCustomerService = Utils.findRequiredViewAsType(source, R.id.al_vip_customer_service, "field 'mLlVipCustomerService'", RelativeLayout.class);
    target.mLlVipCart = Utils.findRequiredViewAsType(source, R.id.al_vip_cart, "field 'mLlVipCart'", RelativeLayout.class);
    target.mSrlVip = Utils.findRequiredViewAsType(source, R.id.srl_vip, "field 'mSrlVip'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the constructor's assignments field for field. A field bound there but
    // not cleared here keeps its view referenced after unbind.
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mCvVipPic = null;
    target.mRlIsNoLogin = null;
    target.mRlIsLogin = null;
    target.mTvVipName = null;
    target.mTvVipMobile = null;
    target.mWvVip = null;
    target.mRlPacket = null;
    target.mLlCtShops = null;
    target.mLlCtGoods = null;
    target.mLlVipMyMoney = null;
    target.mTvVipMyMoney = null;
    target.mLlVipMyIntegral = null;
    target.mTvVipMyIntegral = null;
    target.mLlVipMyGrade = null;
    target.mTvVipMyGrade = null;
    target.mTvVipXFB = null;
    target.mLlVipMyMallOrder = null;
    target.mLlVipMyBenefitOrder = null;
    target.mLlVipAllCoupon = null;
    target.mLlVipMallCoupon = null;
    target.mLlVipCoupon = null;
    target.mLlVipActivityCoupon = null;
    target.mLlVipIllegal = null;
    target.mLlVipFeedback = null;
    target.mLlVipCustomerService = null;
    target.mLlVipCart = null;
    target.mSrlVip = null;
  }
}
