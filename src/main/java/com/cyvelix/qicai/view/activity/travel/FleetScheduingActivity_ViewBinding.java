/*
 * Binds the views of FleetScheduingActivity's layout into its fields by resource id, and later
 * clears them. Each Utils.findRequiredViewAsType lookup throws if the root has no view with that
 * id or the view is not of the given class. unbind nulls every field that the constructor set, so
 * the activity no longer holds those views.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FleetScheduingActivity_ViewBinding implements Unbinder {
  private FleetScheduingActivity target;

  @UiThread
  public FleetScheduingActivity_ViewBinding(FleetScheduingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FleetScheduingActivity_ViewBinding(FleetScheduingActivity target, View source) {
    this.target = target;

    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mBtnFleetSchedulingJoin = Utils.findRequiredViewAsType(source, R.id.btn_fleet_scheduling_join, "field 'mBtnFleetSchedulingJoin'", LinearLayout.class);
    target.mBtnFleetSchedulingCreate = Utils.findRequiredViewAsType(source, R.id.btn_fleet_scheduling_create, "field 'mBtnFleetSchedulingCreate'", LinearLayout.class);
    target.mGroupList = Utils.findRequiredViewAsType(source, R.id.rv_fleet_list, "field 'mGroupList'", RecyclerView.class);
    target.mTipsTag = Utils.findRequiredViewAsType(source, R.id.tipTag, "field 'mTipsTag'", TextView.class);
    target.mTvHotFleet = Utils.findRequiredViewAsType(source, R.id.tv_hot_fleet, "field 'mTvHotFleet'", TextView.class);
    target.mSrlFleet = Utils.findRequiredViewAsType(source, R.id.sf_grouplist, "field 'mSrlFleet'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetScheduingActivity target = this.target;
    // unbind may run only once: this.target is cleared before the fields, so a second call reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvCenter = null;
    target.mBtnFleetSchedulingJoin = null;
    target.mBtnFleetSchedulingCreate = null;
    target.mGroupList = null;
    target.mTipsTag = null;
    target.mTvHotFleet = null;
    target.mSrlFleet = null;
  }
}
