/*
 * Fills SelfLongFragment's listView with the ListView found under id self_short_list, and clears
 * it on unbind().
 */
package com.cyvelix.qicai.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class SelfLongFragment_ViewBinding implements Unbinder {
  private SelfLongFragment target;

  @UiThread
  public SelfLongFragment_ViewBinding(SelfLongFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.self_short_list, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfLongFragment target = this.target;
    // The binding holds its target only until the first unbind(); a repeat call throws rather than
    // nulling the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
