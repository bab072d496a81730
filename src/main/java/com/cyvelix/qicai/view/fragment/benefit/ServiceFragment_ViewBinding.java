/*
 * Butter Knife binding for ServiceFragment: the constructor finds both RecyclerViews by id in the
 * inflated view and writes them into the fragment's fields, and unbind clears those fields again.
 */
package com.cyvelix.qicai.view.fragment.benefit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.mRecyclerMenu = Utils.findRequiredViewAsType(source, R.id.rl_list_menu, "field 'mRecyclerMenu'", RecyclerView.class);
    target.mRecyclerContent = Utils.findRequiredViewAsType(source, R.id.rl_list_content, "field 'mRecyclerContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerMenu = null;
    target.mRecyclerContent = null;
  }
}
