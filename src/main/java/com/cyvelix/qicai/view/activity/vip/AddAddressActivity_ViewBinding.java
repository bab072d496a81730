/*
 * Binds AddAddressActivity's form views (name, phone, detail and city fields, default checkbox,
 * save text and top bar) to its fields on construction, and clears them in unbind. The
 * one-argument constructor searches the activity's whole window decor view, so the layout must
 * already be set when it runs.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.view.ClearEditText;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    target.mEtAddAddressName = Utils.findRequiredViewAsType(source, R.id.et_add_address_name, "field 'mEtAddAddressName'", ClearEditText.class);
    target.mEtAddAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_add_address_phone, "field 'mEtAddAddressPhone'", ClearEditText.class);
    target.mEtAddAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_add_address_detail, "field 'mEtAddAddressDetail'", ClearEditText.class);
    // The city row is a LinearLayout found under the id all_add_address_city, while its text sits
    // in the separate TextView bound below.
    target.mLlAddAddressCity = Utils.findRequiredViewAsType(source, R.id.all_add_address_city, "field 'mLlAddAddressCity'", LinearLayout.class);
    target.mTvAddAddressCity = Utils.findRequiredViewAsType(source, R.id.tv_add_address_city, "field 'mTvAddAddressCity'", TextView.class);
    target.mCbAddAddressDefault = Utils.findRequiredViewAsType(source, R.id.cb_add_address_default, "field 'mCbAddAddressDefault'", CheckBox.class);
    target.mTvAddAddressKeep = Utils.findRequiredViewAsType(source, R.id.tv_add_address_keep, "field 'mTvAddAddressKeep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // Clearing target before nulling the fields makes unbind one-shot: a second call finds null
    // and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views once the binding is
    // released.
    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mEtAddAddressName = null;
    target.mEtAddAddressPhone = null;
    target.mEtAddAddressDetail = null;
    target.mLlAddAddressCity = null;
    target.mTvAddAddressCity = null;
    target.mCbAddAddressDefault = null;
    target.mTvAddAddressKeep = null;
  }
}
