/*
 * Assigns GroupTravelActivity's back icon, title, tab strip and pager from a view tree, and nulls
 * them on unbind. The ids match those of GroupSelfActivity's layout, which this activity also
 * inflates. The one-argument constructor searches the decor view. Unbinding is allowed once per
 * instance.
 */
package com.cyvelix.qicai.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class GroupTravelActivity_ViewBinding implements Unbinder {
  private GroupTravelActivity target;

  @UiThread
  public GroupTravelActivity_ViewBinding(GroupTravelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupTravelActivity_ViewBinding(GroupTravelActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or of another type, and the quoted field name
    // appears in the error.
    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mSelfMenu = Utils.findRequiredViewAsType(source, R.id.tab_self_menu, "field 'mSelfMenu'", TabLayout.class);
    target.mSelfContent = Utils.findRequiredViewAsType(source, R.id.vp_self_content, "field 'mSelfContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupTravelActivity target = this.target;
    // Throws on a repeated unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mSelfMenu = null;
    target.mSelfContent = null;
  }
}
