/*
 * Binds the ten view fields of TravelFragment, including the TextureMapView, to views in the
 * inflated layout, and releases them in unbind. Each lookup throws when its id is absent or the
 * view has another type, so the layout has to contain all ten. unbind clears the stored target
 * first and then each field, so it can run only once per binding.
 */
package com.cyvelix.qicai.view.fragment.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cyvelix.qicai.R;

public class TravelFragment_ViewBinding implements Unbinder {
  private TravelFragment target;

  @UiThread
  public TravelFragment_ViewBinding(TravelFragment target, View source) {
    this.target = target;

    // Lookups run in field order, so if a later id is missing the constructor throws with the
    // earlier fields already set on the fragment.
    target.mLlTravelDaohang = Utils.findRequiredViewAsType(source, R.id.all_travel_daohang, "field 'mLlTravelDaohang'", LinearLayout.class);
    target.mLlTravelDaolujiuyuan = Utils.findRequiredViewAsType(source, R.id.all_travel_daolujiuyuan, "field 'mLlTravelDaolujiuyuan'", LinearLayout.class);
    target.mLlTravelLeida = Utils.findRequiredViewAsType(source, R.id.all_travel_leida, "field 'mLlTravelLeida'", LinearLayout.class);
    target.mLlTravelCheduidiaodu = Utils.findRequiredViewAsType(source, R.id.all_travel_cheduidiaodu, "field 'mLlTravelCheduidiaodu'", LinearLayout.class);
    target.mLlTravelMeituan = Utils.findRequiredViewAsType(source, R.id.all_travel_meituan, "field 'mLlTravelMeituan'", LinearLayout.class);
    target.mLlTravelXieche = Utils.findRequiredViewAsType(source, R.id.all_travel_xieche, "field 'mLlTravelXieche'", LinearLayout.class);
    target.mLlTravelWangyiyun = Utils.findRequiredViewAsType(source, R.id.all_travel_wangyiyun, "field 'mLlTravelWangyiyun'", LinearLayout.class);
    target.mLlTravelDididache = Utils.findRequiredViewAsType(source, R.id.all_travel_dididache, "field 'mLlTravelDididache'", LinearLayout.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    // TravelFragment's map lifecycle forwarding and its map setup both go through this field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.tm_travel_map, "field 'mMapView'", TextureMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelFragment target = this.target;
    // A null target means unbind already ran, and a repeated call throws IllegalStateException
    // instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment holds no references
    // to the old view tree.
    target.mLlTravelDaohang = null;
    target.mLlTravelDaolujiuyuan = null;
    target.mLlTravelLeida = null;
    target.mLlTravelCheduidiaodu = null;
    target.mLlTravelMeituan = null;
    target.mLlTravelXieche = null;
    target.mLlTravelWangyiyun = null;
    target.mLlTravelDididache = null;
    target.mTvCenter = null;
    target.mMapView = null;
  }
}
