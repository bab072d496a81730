/*
 * Binds RadarActivity's seventeen view fields, including a map, a scanning layout and image, seven
 * text views, a list, a keyword box and three sanjiao images, to views found by id. unbind nulls
 * the same seventeen fields and the stored activity reference, which makes the binding single use.
 * Unlike several other bindings here, every id it looks up is specific to this screen, and none is
 * a shared top-bar id.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cyvelix.qicai.R;

public class RadarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which marks the binding as already released.
   */
  private RadarActivity target;

  @UiThread
  public RadarActivity_ViewBinding(RadarActivity target) {
    // Looks the views up from the window's decor view, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadarActivity_ViewBinding(RadarActivity target, View source) {
    this.target = target;

    // The lookup throws IllegalStateException if radar_map is absent from the layout or is not a
    // TextureMapView; the same rule holds for every line below.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.radar_map, "field 'mMapView'", TextureMapView.class);
    target.mLlScanning = Utils.findRequiredViewAsType(source, R.id.radar_scanning, "field 'mLlScanning'", LinearLayout.class);
    target.mIvScanning = Utils.findRequiredViewAsType(source, R.id.iv_radar_scanning, "field 'mIvScanning'", ImageView.class);
    target.mIvMyLocation = Utils.findRequiredViewAsType(source, R.id.iv_radar_mylocation, "field 'mIvMyLocation'", ImageView.class);
    // The seven tv_radar_ text views from oice to friends are each bound to their own field, so
    // every one must exist in the layout.
    target.mTvOice = Utils.findRequiredViewAsType(source, R.id.tv_radar_oice, "field 'mTvOice'", TextView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_radar_service, "field 'mTvService'", TextView.class);
    target.mTvCar = Utils.findRequiredViewAsType(source, R.id.tv_radar_car, "field 'mTvCar'", TextView.class);
    target.mTvFix = Utils.findRequiredViewAsType(source, R.id.tv_radar_fix, "field 'mTvFix'", TextView.class);
    target.mTvPark = Utils.findRequiredViewAsType(source, R.id.tv_radar_park, "field 'mTvPark'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_radar_sign, "field 'mTvSign'", TextView.class);
    target.mTvFriends = Utils.findRequiredViewAsType(source, R.id.tv_radar_friends, "field 'mTvFriends'", TextView.class);
    target.mapList = Utils.findRequiredViewAsType(source, R.id.radar_list, "field 'mapList'", ListView.class);
    target.mFinish = Utils.findRequiredViewAsType(source, R.id.iv_radar_finish, "field 'mFinish'", ImageView.class);
    target.mEtKeyWord = Utils.findRequiredViewAsType(source, R.id.et_radar_keyword, "field 'mEtKeyWord'", EditText.class);
    // The three sanjiao images have three distinct ids (iv_radar_sanjiao, sanjiao1, sanjiao2), and
    // each goes to its own field.
    target.mIvSanjiao = Utils.findRequiredViewAsType(source, R.id.iv_radar_sanjiao, "field 'mIvSanjiao'", ImageView.class);
    target.mIvSanjiao1 = Utils.findRequiredViewAsType(source, R.id.iv_radar_sanjiao1, "field 'mIvSanjiao1'", ImageView.class);
    target.mIvSanjiao2 = Utils.findRequiredViewAsType(source, R.id.iv_radar_sanjiao2, "field 'mIvSanjiao2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadarActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields are nulled in the same order they were bound, releasing the activity's
    // references to its views.
    target.mMapView = null;
    target.mLlScanning = null;
    target.mIvScanning = null;
    target.mIvMyLocation = null;
    target.mTvOice = null;
    target.mTvService = null;
    target.mTvCar = null;
    target.mTvFix = null;
    target.mTvPark = null;
    target.mTvSign = null;
    target.mTvFriends = null;
    target.mapList = null;
    target.mFinish = null;
    target.mEtKeyWord = null;
    target.mIvSanjiao = null;
    target.mIvSanjiao1 = null;
    target.mIvSanjiao2 = null;
  }
}
