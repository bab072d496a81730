/*
 * Binds SchoolFragment's four view fields to views found by id in the given root view, and clears
 * them again in unbind.
 */
package com.cyvelix.qicai.view.fragment.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.youth.banner.Banner;

public class SchoolFragment_ViewBinding implements Unbinder {
  private SchoolFragment target;

  @UiThread
  public SchoolFragment_ViewBinding(SchoolFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mBbSchool = Utils.findRequiredViewAsType(source, R.id.bb_school, "field 'mBbSchool'", Banner.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTl'", TabLayout.class);
    target.mVpSchool = Utils.findRequiredViewAsType(source, R.id.vp_school, "field 'mVpSchool'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws IllegalStateException.
    // Because of @CallSuper, subclasses that override this must call it.
    SchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCenter = null;
    target.mBbSchool = null;
    target.mTl = null;
    target.mVpSchool = null;
  }
}
