/*
 * Assigns FleetAddressActivity's keyword box and list view by id, from the given root or from the
 * activity's decor view. unbind nulls both fields and throws if called a second time.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;

public class FleetAddressActivity_ViewBinding implements Unbinder {
  private FleetAddressActivity target;

  @UiThread
  public FleetAddressActivity_ViewBinding(FleetAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FleetAddressActivity_ViewBinding(FleetAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.FleetkeyWord = Utils.findRequiredViewAsType(source, R.id.et_fleet_keyWord, "field 'FleetkeyWord'", EditText.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.fleet_list, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FleetkeyWord = null;
    target.lvList = null;
  }
}
