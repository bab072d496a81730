/*
 * Assigns GroupDetailsActivity's header views, tab strip, pager and scroll view from a view tree,
 * and nulls them on unbind. The one-argument constructor searches the activity's decor view, so
 * the content view must be set first. Unbind may run once per instance.
 */
package com.cyvelix.qicai.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
  private GroupDetailsActivity target;

  @UiThread
  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target, View source) {
    this.target = target;

    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mTabGroupMenu = Utils.findRequiredViewAsType(source, R.id.tab_group_menu, "field 'mTabGroupMenu'", TabLayout.class);
    target.mGroupContent = Utils.findRequiredViewAsType(source, R.id.vp_group_content, "field 'mGroupContent'", ViewPager.class);
    // This view must be a plain ScrollView, separate from the NestedScrollView the activity looks
    // up itself, or the typed lookup fails.
    target.mGroupScroll = Utils.findRequiredViewAsType(source, R.id.sl_group_details, "field 'mGroupScroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailsActivity target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mTabGroupMenu = null;
    target.mGroupContent = null;
    target.mGroupScroll = null;
  }
}
