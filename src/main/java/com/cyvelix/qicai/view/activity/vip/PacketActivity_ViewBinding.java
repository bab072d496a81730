/*
 * ButterKnife binding that looks up PacketActivity's nine annotated views by id and assigns them
 * to its fields, then clears them again on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument form searches a given root. The binding keeps
 * the target so that unbind can null each field, and it can be unbound only once.
 */
package com.cyvelix.qicai.view.activity.vip;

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

public class PacketActivity_ViewBinding implements Unbinder {
  private PacketActivity target;

  @UiThread
  public PacketActivity_ViewBinding(PacketActivity target) {
    // The decor view is the root of the window, so lookups cover the whole view hierarchy of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PacketActivity_ViewBinding(PacketActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is absent or the view has a
    // different type, so a layout mismatch surfaces at bind time rather than on first use.
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    target.mTvMyMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_money, "field 'mTvMyMoney'", TextView.class);
    target.mLlRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'mLlRecharge'", LinearLayout.class);
    target.mLlWithdrawals = Utils.findRequiredViewAsType(source, R.id.ll_withdrawals, "field 'mLlWithdrawals'", LinearLayout.class);
    target.mRlPacketYue = Utils.findRequiredViewAsType(source, R.id.arl_vip_packet_yue, "field 'mRlPacketYue'", RelativeLayout.class);
    target.mRlPacketRecharge = Utils.findRequiredViewAsType(source, R.id.arl_vip_packet_recharge, "field 'mRlPacketRecharge'", RelativeLayout.class);
    target.mRlPacketDrade = Utils.findRequiredViewAsType(source, R.id.rl_vip_packet_grade, "field 'mRlPacketDrade'", RelativeLayout.class);
    target.mRlPacketDetails = Utils.findRequiredViewAsType(source, R.id.rl_vip_packet_details, "field 'mRlPacketDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PacketActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the binding itself no longer holds the activity.
    this.target = null;

    // Every view reference set in the constructor is dropped; using one of these fields afterwards
    // meets null.
    target.mTvCenter = null;
    target.mIvLeft = null;
    target.mTvMyMoney = null;
    target.mLlRecharge = null;
    target.mLlWithdrawals = null;
    target.mRlPacketYue = null;
    target.mRlPacketRecharge = null;
    target.mRlPacketDrade = null;
    target.mRlPacketDetails = null;
  }
}
