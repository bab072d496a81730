/*
 * Connects GroupEventFragment's listView field to the ListViewForScrollView with id
 * group_event_list, and unbind() sets it back to null.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.view.ListViewForScrollView;

public class GroupEventFragment_ViewBinding implements Unbinder {
  private GroupEventFragment target;

  @UiThread
  public GroupEventFragment_ViewBinding(GroupEventFragment target, View source) {
    this.target = target;

    // The lookup throws when the view is absent or is of another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.group_event_list, "field 'listView'", ListViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind() throws IllegalStateException instead of
    // touching the fragment again.
    GroupEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
