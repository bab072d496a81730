/*
 * Binds NavigationActivity's eleven view fields to views in its layout and releases them again.
 * The constructor looks up each field by resource id in a source view and stores it straight into
 * the activity's field. unbind drops the activity reference and sets every one of those fields
 * back to null, so any later unbind call throws.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cyvelix.qicai.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It becomes null once unbind has run, and that null is how a
   * second unbind call is detected.
   */
  private NavigationActivity target;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    // Otherwise every lookup below finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    target.cvHint = Utils.findRequiredViewAsType(source, R.id.cv_travel_navi, "field 'cvHint'", CardView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.ll_travel_search, "field 'search'", LinearLayout.class);
    target.mainTop = Utils.findRequiredViewAsType(source, R.id.main_top, "field 'mainTop'", RelativeLayout.class);
    target.keyWord = Utils.findRequiredViewAsType(source, R.id.et_travel_keyWord, "field 'keyWord'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_travel_cancel, "field 'cancel'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.tv_travel_position, "field 'position'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.travel_list, "field 'lvList'", ListView.class);
    target.mIvMyLocation = Utils.findRequiredViewAsType(source, R.id.iv_travel_mylocation, "field 'mIvMyLocation'", ImageView.class);
    // The top-bar ids tv_top_center and iv_top_left are the same ones looked up by several other
    // bindings in this package.
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    // The first unbind nulls target, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object itself is still
    // referenced.
    target.mTvCenter = null;
    target.mMapView = null;
    target.cvHint = null;
    target.search = null;
    target.mainTop = null;
    target.keyWord = null;
    target.cancel = null;
    target.position = null;
    target.lvList = null;
    target.mIvMyLocation = null;
    target.mIvLeft = null;
  }
}
