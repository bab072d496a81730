/*
 * Binds OiceActivity's title text, back icon, map view and list to views found by id, and unbind
 * clears those four fields again so the views can be released.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cyvelix.qicai.R;

public class OiceActivity_ViewBinding implements Unbinder {
  private OiceActivity target;

  @UiThread
  public OiceActivity_ViewBinding(OiceActivity target) {
    // Uses the window's decor view as the lookup root, which only works after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OiceActivity_ViewBinding(OiceActivity target, View source) {
    this.target = target;

    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    // The poi_map and map_list ids are the same ones ParkingActivity's binding uses, so both
    // activities expect layouts with these ids.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.poi_map, "field 'mMapView'", TextureMapView.class);
    target.mapList = Utils.findRequiredViewAsType(source, R.id.map_list, "field 'mapList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OiceActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCenter = null;
    target.mIvLeft = null;
    target.mMapView = null;
    target.mapList = null;
  }
}
