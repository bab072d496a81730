/*
 * Looks up the back icon, title text, tab layout and view pager of an ExerciseActivity by id and
 * stores them in its fields, then clears them again on unbind. Binding happens in the constructor;
 * unbind may run only once, as a second call throws.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class ExerciseActivity_ViewBinding implements Unbinder {
  private ExerciseActivity target;

  @UiThread
  public ExerciseActivity_ViewBinding(ExerciseActivity target) {
    // With no explicit root, the search starts from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseActivity_ViewBinding(ExerciseActivity target, View source) {
    this.target = target;

    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mTabExerciseMenu = Utils.findRequiredViewAsType(source, R.id.tab_vip_exercise_menu, "field 'mTabExerciseMenu'", TabLayout.class);
    target.mVpExerciseDetails = Utils.findRequiredViewAsType(source, R.id.vp_vip_exercise_details, "field 'mVpExerciseDetails'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once instead of silently
    // nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mTabExerciseMenu = null;
    target.mVpExerciseDetails = null;
  }
}
