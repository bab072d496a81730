/*
 * Binds two ClipViewLayout views, a back image and two text buttons into ClipImageActivity's
 * fields, and clears them in unbind. When only the activity is given, lookup starts from its
 * window's decor view. A missing or wrongly typed id fails at bind time with the field name in the
 * message.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.view.ClipViewLayout;

public class ClipImageActivity_ViewBinding implements Unbinder {
  private ClipImageActivity target;

  @UiThread
  public ClipImageActivity_ViewBinding(ClipImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipImageActivity_ViewBinding(ClipImageActivity target, View source) {
    this.target = target;

    target.clipViewLayout1 = Utils.findRequiredViewAsType(source, R.id.clipViewLayout1, "field 'clipViewLayout1'", ClipViewLayout.class);
    target.clipViewLayout2 = Utils.findRequiredViewAsType(source, R.id.clipViewLayout2, "field 'clipViewLayout2'", ClipViewLayout.class);
    // Field names do not mirror ids here: back maps to iv_back and btnOk maps to bt_ok. Renaming
    // either side has to keep this pairing.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btnOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipImageActivity target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipViewLayout1 = null;
    target.clipViewLayout2 = null;
    target.back = null;
    target.btnCancel = null;
    target.btnOk = null;
  }
}
