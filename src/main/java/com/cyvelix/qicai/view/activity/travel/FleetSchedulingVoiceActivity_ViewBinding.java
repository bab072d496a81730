/*
 * Fills FleetSchedulingVoiceActivity's view fields from its layout and releases them again. Among
 * the twelve views are a TextureMapView, a RecyclerView, the close and location icons and the
 * bottom RelativeLayout. The one-argument constructor searches the activity's decor view. The
 * two-argument constructor searches any root it is given. Any id that is absent, or that has the
 * wrong type, makes the lookup throw before the constructor finishes.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cyvelix.qicai.R;

public class FleetSchedulingVoiceActivity_ViewBinding implements Unbinder {
  private FleetSchedulingVoiceActivity target;

  @UiThread
  public FleetSchedulingVoiceActivity_ViewBinding(FleetSchedulingVoiceActivity target) {
    // Searching the decor view only works after setContentView, because the ids come from the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FleetSchedulingVoiceActivity_ViewBinding(FleetSchedulingVoiceActivity target, View source) {
    this.target = target;

    target.mIvFleetSchedulingVoiceClick = Utils.findRequiredViewAsType(source, R.id.iv_fleet_scheduling_voice_click, "field 'mIvFleetSchedulingVoiceClick'", ImageView.class);
    target.mTvFleetSchedulingVoice = Utils.findRequiredViewAsType(source, R.id.tv_fleet_scheduling_voice, "field 'mTvFleetSchedulingVoice'", TextView.class);
    target.mTvFleetSchedulingVoiceId = Utils.findRequiredViewAsType(source, R.id.tv_fleet_scheduling_voice_id, "field 'mTvFleetSchedulingVoiceId'", TextView.class);
    target.mTvFleetType = Utils.findRequiredViewAsType(source, R.id.tv_fleet_type, "field 'mTvFleetType'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.mIvFleetSchedulingVoiceClose = Utils.findRequiredViewAsType(source, R.id.iv_fleet_scheduling_voice_close, "field 'mIvFleetSchedulingVoiceClose'", ImageView.class);
    target.mIvFleetVoice = Utils.findRequiredViewAsType(source, R.id.iv_fleet_scheduling_voice_backstage, "field 'mIvFleetVoice'", ImageView.class);
    target.mIvFleetLocation = Utils.findRequiredViewAsType(source, R.id.fleet_mylocation, "field 'mIvFleetLocation'", ImageView.class);
    // The map field is bound here like the others, but no map lifecycle call is made; binding only
    // assigns the reference.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.fleet_map, "field 'mMapView'", TextureMapView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.rl_fleet_scheduling_voice, "field 'mList'", RecyclerView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.fleet_bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetSchedulingVoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a repeated unbind fails at the null check above instead of
    // nulling fields twice.
    this.target = null;

    target.mIvFleetSchedulingVoiceClick = null;
    target.mTvFleetSchedulingVoice = null;
    target.mTvFleetSchedulingVoiceId = null;
    target.mTvFleetType = null;
    target.address = null;
    target.distance = null;
    target.mIvFleetSchedulingVoiceClose = null;
    target.mIvFleetVoice = null;
    target.mIvFleetLocation = null;
    target.mMapView = null;
    target.mList = null;
    // Every field assigned in the constructor is set back to null here, so adding a binding means
    // adding a matching line in both places.
    target.bottom = null;
  }
}
