/*
 * Binds the choose row of VipPacketManagementActivity by id. When given only the activity, it
 * searches the decor view. It throws with the field name if the id is missing or is not a
 * LinearLayout. unbind nulls the field and the target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class VipPacketManagementActivity_ViewBinding implements Unbinder {
  private VipPacketManagementActivity target;

  @UiThread
  public VipPacketManagementActivity_ViewBinding(VipPacketManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPacketManagementActivity_ViewBinding(VipPacketManagementActivity target, View source) {
    this.target = target;

    target.mLlVipManagementChoose = Utils.findRequiredViewAsType(source, R.id.all_vip_management_choose, "field 'mLlVipManagementChoose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPacketManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a later unbind hit the check above.
    this.target = null;

    target.mLlVipManagementChoose = null;
  }
}
