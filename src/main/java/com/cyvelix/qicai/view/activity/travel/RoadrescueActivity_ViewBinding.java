/*
 * Binds RoadrescueActivity's title text, back icon and store list to views found by id, and unbind
 * nulls those three fields along with the stored activity.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class RoadrescueActivity_ViewBinding implements Unbinder {
  private RoadrescueActivity target;

  @UiThread
  public RoadrescueActivity_ViewBinding(RoadrescueActivity target) {
    // Uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoadrescueActivity_ViewBinding(RoadrescueActivity target, View source) {
    this.target = target;

    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    // rv_roadrescue must be a RecyclerView or the lookup throws; RoadrescueActivity later sets
    // this list's adapter and layout manager.
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rv_roadrescue, "field 'mRlList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadrescueActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCenter = null;
    target.mIvLeft = null;
    target.mRlList = null;
  }
}
