/*
 * Binds SchoolMakeFriendsFragment's list view field to the RecyclerView found by id, and clears it
 * in unbind.
 */
package com.cyvelix.qicai.view.fragment.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class SchoolMakeFriendsFragment_ViewBinding implements Unbinder {
  private SchoolMakeFriendsFragment target;

  @UiThread
  public SchoolMakeFriendsFragment_ViewBinding(SchoolMakeFriendsFragment target, View source) {
    this.target = target;

    // Throws if rl_school is missing or is not a RecyclerView, naming the field in the message.
    target.mRlSchool = Utils.findRequiredViewAsType(source, R.id.rl_school, "field 'mRlSchool'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw IllegalStateException; @CallSuper
    // obliges overriding subclasses to call this.
    SchoolMakeFriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSchool = null;
  }
}
