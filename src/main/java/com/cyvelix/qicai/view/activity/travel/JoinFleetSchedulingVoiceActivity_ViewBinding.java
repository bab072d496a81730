/*
 * Assigns JoinFleetSchedulingVoiceActivity's four annotated views, the title text, back icon,
 * number input and join button, from a root view. The one-argument form searches the activity's
 * decor view. Missing ids or wrong types make construction throw. unbind clears them once and
 * throws if called again. mTipsTag is not set here; the activity finds it itself.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.view.ClearEditText;

public class JoinFleetSchedulingVoiceActivity_ViewBinding implements Unbinder {
  private JoinFleetSchedulingVoiceActivity target;

  @UiThread
  public JoinFleetSchedulingVoiceActivity_ViewBinding(JoinFleetSchedulingVoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinFleetSchedulingVoiceActivity_ViewBinding(JoinFleetSchedulingVoiceActivity target,
      View source) {
    // The target is kept so unbind can reach the same fields later.
    this.target = target;

    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    target.mClJoinFleetSchedulingVoice = Utils.findRequiredViewAsType(source, R.id.cl_join_fleet_scheduling_voice, "field 'mClJoinFleetSchedulingVoice'", ClearEditText.class);
    target.mBtnJoinFleetSchedulingVoice = Utils.findRequiredViewAsType(source, R.id.btn_join_fleet_scheduling_voice, "field 'mBtnJoinFleetSchedulingVoice'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinFleetSchedulingVoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a later unbind fail at the null check.
    this.target = null;

    target.mTvCenter = null;
    target.mIvLeft = null;
    target.mClJoinFleetSchedulingVoice = null;
    target.mBtnJoinFleetSchedulingVoice = null;
  }
}
