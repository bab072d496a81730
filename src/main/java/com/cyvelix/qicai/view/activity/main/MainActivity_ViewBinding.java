/*
 * Binds MainActivity's fifteen tab views by id and later clears them. The one-argument constructor
 * searches the window's decor view; the two-argument one searches any given root. Each lookup must
 * find a view of the stated type. unbind nulls every field and the target, so it can run only once
 * per binding.
 */
package com.cyvelix.qicai.view.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the window's root, so every view placed by setContentView lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout mismatch shows up here rather than as a later null.
    target.mTabTravel = Utils.findRequiredViewAsType(source, R.id.ll_main_tab_travel, "field 'mTabTravel'", LinearLayout.class);
    target.mTabSchool = Utils.findRequiredViewAsType(source, R.id.ll_main_tab_school, "field 'mTabSchool'", LinearLayout.class);
    target.mTabHome = Utils.findRequiredViewAsType(source, R.id.ll_main_tab_home, "field 'mTabHome'", LinearLayout.class);
    target.mTabBenefit = Utils.findRequiredViewAsType(source, R.id.ll_main_tab_benefit, "field 'mTabBenefit'", LinearLayout.class);
    target.mTabVip = Utils.findRequiredViewAsType(source, R.id.ll_main_tab_vip, "field 'mTabVip'", LinearLayout.class);
    target.mTabImgTravel = Utils.findRequiredViewAsType(source, R.id.ib_main_tab_travel, "field 'mTabImgTravel'", ImageButton.class);
    target.mTabImgSchool = Utils.findRequiredViewAsType(source, R.id.ib_main_tab_school, "field 'mTabImgSchool'", ImageButton.class);
    target.mTabImgHome = Utils.findRequiredViewAsType(source, R.id.ib_main_tab_home, "field 'mTabImgHome'", ImageButton.class);
    target.mTabImgBenefit = Utils.findRequiredViewAsType(source, R.id.ib_main_tab_benefit, "field 'mTabImgBenefit'", ImageButton.class);
    target.mTabImgVip = Utils.findRequiredViewAsType(source, R.id.ib_main_tab_vip, "field 'mTabImgVip'", ImageButton.class);
    target.mTabTvTravel = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_travel, "field 'mTabTvTravel'", TextView.class);
    target.mTabTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_school, "field 'mTabTvSchool'", TextView.class);
    target.mTabTvHome = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_home, "field 'mTabTvHome'", TextView.class);
    target.mTabTvBenefit = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_benefit, "field 'mTabTvBenefit'", TextView.class);
    target.mTabTvVip = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_vip, "field 'mTabTvVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.mTabTravel = null;
    target.mTabSchool = null;
    target.mTabHome = null;
    target.mTabBenefit = null;
    target.mTabVip = null;
    target.mTabImgTravel = null;
    target.mTabImgSchool = null;
    target.mTabImgHome = null;
    target.mTabImgBenefit = null;
    target.mTabImgVip = null;
    target.mTabTvTravel = null;
    target.mTabTvSchool = null;
    target.mTabTvHome = null;
    target.mTabTvBenefit = null;
    target.mTabTvVip = null;
  }
}
