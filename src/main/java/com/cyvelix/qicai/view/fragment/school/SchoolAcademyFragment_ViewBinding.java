/*
 * Binds the RecyclerView with id rl_school into mRlSchool of SchoolAcademyFragment when
 * constructed and nulls it in unbind.
 */
package com.cyvelix.qicai.view.fragment.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class SchoolAcademyFragment_ViewBinding implements Unbinder {
  private SchoolAcademyFragment target;

  @UiThread
  public SchoolAcademyFragment_ViewBinding(SchoolAcademyFragment target, View source) {
    this.target = target;

    // Throws if rl_school is absent under source or is not a RecyclerView.
    target.mRlSchool = Utils.findRequiredViewAsType(source, R.id.rl_school, "field 'mRlSchool'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolAcademyFragment target = this.target;
    // this.target is nulled before the field, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSchool = null;
  }
}
