/*
 * Binds the seven views of ForgetPasswordActivity to its fields by id: the back icon and title,
 * the phone, code and new-password inputs, and the get-code and reset texts. unbind later clears
 * them. Each lookup is required, so a missing id or a view of the wrong class fails at bind time
 * rather than on first use.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Without a root view, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
    // The quoted field name is used only in the error message when the lookup fails.
    target.mCeChangepwdMoile = Utils.findRequiredViewAsType(source, R.id.ce_changepwd_mobile, "field 'mCeChangepwdMoile'", ClearEditText.class);
    target.mEtChangepwdCode = Utils.findRequiredViewAsType(source, R.id.ed_changepwd_code, "field 'mEtChangepwdCode'", EditText.class);
    target.mTvChangePwdGetCode = Utils.findRequiredViewAsType(source, R.id.tv_changepwd_getcode, "field 'mTvChangePwdGetCode'", TextView.class);
    target.mCeChangePwdNewpwd = Utils.findRequiredViewAsType(source, R.id.ce_changepwd_newpwd, "field 'mCeChangePwdNewpwd'", ClearEditText.class);
    target.mTvForgetPwdReset = Utils.findRequiredViewAsType(source, R.id.tv_vip_forget_pwd_reset, "field 'mTvForgetPwdReset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopLeft = null;
    target.mTvTopCenter = null;
    target.mCeChangepwdMoile = null;
    target.mEtChangepwdCode = null;
    target.mTvChangePwdGetCode = null;
    target.mCeChangePwdNewpwd = null;
    target.mTvForgetPwdReset = null;
  }
}
