/*
 * Binds SchoolNewsFragment's RecyclerView field by id and clears it in unbind.
 */
package com.cyvelix.qicai.view.fragment.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class SchoolNewsFragment_ViewBinding implements Unbinder {
  private SchoolNewsFragment target;

  @UiThread
  public SchoolNewsFragment_ViewBinding(SchoolNewsFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if rl_school is absent or not a RecyclerView.
    target.mRlSchool = Utils.findRequiredViewAsType(source, R.id.rl_school, "field 'mRlSchool'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so calling unbind twice throws IllegalStateException; overriding
    // subclasses must call this because of @CallSuper.
    SchoolNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSchool = null;
  }
}
