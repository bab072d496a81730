/*
 * ButterKnife binding for RegisterActivity: the constructors look up its seven annotated views by
 * id, searching the window's decor view by default or a given root, and assign them to the fields;
 * unbind nulls those fields and may be called only once.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.view.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // A missing id or mismatched type fails here with the quoted field name, before any click can
    // reach a null field.
    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    // The mobile and password fields must be ClearEditText instances in the layout, while the code
    // field only has to be an EditText.
    target.mCeLoginMoblie = Utils.findRequiredViewAsType(source, R.id.ce_login_mobile, "field 'mCeLoginMoblie'", ClearEditText.class);
    target.mCeLoginPwd = Utils.findRequiredViewAsType(source, R.id.ce_login_pwd, "field 'mCeLoginPwd'", ClearEditText.class);
    target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    target.obtainMsg = Utils.findRequiredViewAsType(source, R.id.tv_obtainMsg, "field 'obtainMsg'", TextView.class);
    target.mCeRegisterCode = Utils.findRequiredViewAsType(source, R.id.ce_login_message, "field 'mCeRegisterCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, RegisterActivity's view fields are null, so handlers such as onClick must not
    // run afterwards.
    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mCeLoginMoblie = null;
    target.mCeLoginPwd = null;
    target.mTvRegister = null;
    target.obtainMsg = null;
    target.mCeRegisterCode = null;
  }
}
