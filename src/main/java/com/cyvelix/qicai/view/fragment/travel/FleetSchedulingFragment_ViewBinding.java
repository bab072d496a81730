/*
 * Fills the four view fields of FleetSchedulingFragment from the inflated layout and clears them
 * again. The constructor looks up each id in source and throws if a view is missing or has another
 * type. unbind nulls the fields and the stored target, so each binding can be released only once.
 */
package com.cyvelix.qicai.view.fragment.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class FleetSchedulingFragment_ViewBinding implements Unbinder {
  private FleetSchedulingFragment target;

  @UiThread
  public FleetSchedulingFragment_ViewBinding(FleetSchedulingFragment target, View source) {
    this.target = target;

    // Lookups run in field order, so if a later view is missing the constructor throws with the
    // earlier fields already assigned.
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mBtnFleetSchedulingJoin = Utils.findRequiredViewAsType(source, R.id.btn_fleet_scheduling_join, "field 'mBtnFleetSchedulingJoin'", LinearLayout.class);
    target.mBtnFleetSchedulingCreate = Utils.findRequiredViewAsType(source, R.id.btn_fleet_scheduling_create, "field 'mBtnFleetSchedulingCreate'", LinearLayout.class);
    target.mGroupList = Utils.findRequiredViewAsType(source, R.id.rv_fleet_list, "field 'mGroupList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetSchedulingFragment target = this.target;
    // A null target means unbind already ran, and a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCenter = null;
    target.mBtnFleetSchedulingJoin = null;
    target.mBtnFleetSchedulingCreate = null;
    target.mGroupList = null;
  }
}
