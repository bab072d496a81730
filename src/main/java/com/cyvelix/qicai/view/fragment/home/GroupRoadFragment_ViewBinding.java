/*
 * Sets GroupRoadFragment's listview field (lowercase v) to the ListViewForScrollView with id
 * group_road_list, and unbind() clears it.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.view.ListViewForScrollView;

public class GroupRoadFragment_ViewBinding implements Unbinder {
  private GroupRoadFragment target;

  @UiThread
  public GroupRoadFragment_ViewBinding(GroupRoadFragment target, View source) {
    this.target = target;

    // The search runs in source, the fragment's inflated view, and throws when that id is absent
    // or is not a ListViewForScrollView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.group_road_list, "field 'listview'", ListViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRoadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
