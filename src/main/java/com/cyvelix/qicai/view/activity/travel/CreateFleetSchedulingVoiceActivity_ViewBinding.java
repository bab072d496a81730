/*
 * Binds the four ButterKnife-annotated view fields of CreateFleetSchedulingVoiceActivity by id,
 * and clears them again on unbind. The one-argument constructor uses the activity's decor view as
 * the root for the lookups. unbind nulls each field and can succeed only once.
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

public class CreateFleetSchedulingVoiceActivity_ViewBinding implements Unbinder {
  private CreateFleetSchedulingVoiceActivity target;

  @UiThread
  public CreateFleetSchedulingVoiceActivity_ViewBinding(CreateFleetSchedulingVoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFleetSchedulingVoiceActivity_ViewBinding(CreateFleetSchedulingVoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    target.mTvCreateFleetSchedulingVoice = Utils.findRequiredViewAsType(source, R.id.tv_create_fleet_scheduling_voice, "field 'mTvCreateFleetSchedulingVoice'", TextView.class);
    target.mBtnCreateFleetSchedulingVoice = Utils.findRequiredViewAsType(source, R.id.btn_create_fleet_scheduling_voice, "field 'mBtnCreateFleetSchedulingVoice'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFleetSchedulingVoiceActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCenter = null;
    target.mIvLeft = null;
    target.mTvCreateFleetSchedulingVoice = null;
    target.mBtnCreateFleetSchedulingVoice = null;
  }
}
