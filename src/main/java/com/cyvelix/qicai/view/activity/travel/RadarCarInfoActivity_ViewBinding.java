/*
 * Binds RadarCarInfoActivity's ten view fields, the top bar, its centre and bottom texts, the back
 * icon, and the name, signature, range, car model, avatar and sex views, to views found by id.
 * unbind nulls those fields and the activity reference. RadarCarInfoActivity's onCreate uses these
 * fields once the binding has filled them.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RadarCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private RadarCarInfoActivity target;

  @UiThread
  public RadarCarInfoActivity_ViewBinding(RadarCarInfoActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadarCarInfoActivity_ViewBinding(RadarCarInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not the
    // requested class; the quoted field name goes into that error message.
    target.mRlMainTop = Utils.findRequiredViewAsType(source, R.id.main_top, "field 'mRlMainTop'", RelativeLayout.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom_view, "field 'mTvBottom'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mTvName'", TextView.class);
    target.mTvAutograph = Utils.findRequiredViewAsType(source, R.id.tv_info_autograph, "field 'mTvAutograph'", TextView.class);
    target.mTvRange = Utils.findRequiredViewAsType(source, R.id.tv_info_range, "field 'mTvRange'", TextView.class);
    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_info_carmodel, "field 'mTvModel'", TextView.class);
    // The avatar is bound as a CircleImageView from the hdodenhof library, so the layout element
    // with ci_info_pic must be that class or a subclass.
    target.mCiPic = Utils.findRequiredViewAsType(source, R.id.ci_info_pic, "field 'mCiPic'", CircleImageView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_info_sex, "field 'mIvSex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadarCarInfoActivity target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.mRlMainTop = null;
    target.mTvCenter = null;
    target.mTvBottom = null;
    target.mIvLeft = null;
    target.mTvName = null;
    target.mTvAutograph = null;
    target.mTvRange = null;
    target.mTvModel = null;
    target.mCiPic = null;
    target.mIvSex = null;
  }
}
