/*
 * Binds the seven views ChangePasswordActivity declares with @BindView into its fields: the title
 * bar, the phone, code and new-password inputs, and the get-code and reset buttons. unbind nulls
 * them again. The single-argument constructor searches the window's decor view. Each lookup fails,
 * naming the field, if the id is missing or the view has another class, so the layout ids and the
 * types here must stay in step with the activity's declarations.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvCenter'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvLeft'", ImageView.class);
    target.mCeChangepwdMoile = Utils.findRequiredViewAsType(source, R.id.ce_changepwd_mobile, "field 'mCeChangepwdMoile'", ClearEditText.class);
    // The code input is looked up as a plain EditText, while the phone and new-password inputs are
    // ClearEditText. Changing one of these types also requires changing the activity field.
    target.mEtChangepwdCode = Utils.findRequiredViewAsType(source, R.id.ed_changepwd_code, "field 'mEtChangepwdCode'", EditText.class);
    target.mTvChangePwdGetCode = Utils.findRequiredViewAsType(source, R.id.tv_changepwd_getcode, "field 'mTvChangePwdGetCode'", TextView.class);
    target.mCeChangePwdNewpwd = Utils.findRequiredViewAsType(source, R.id.ce_changepwd_newpwd, "field 'mCeChangePwdNewpwd'", ClearEditText.class);
    target.mTvForgetPwdReset = Utils.findRequiredViewAsType(source, R.id.tv_vip_forget_pwd_reset, "field 'mTvForgetPwdReset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Clearing the target first makes unbind one-shot: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCenter = null;
    target.mIvLeft = null;
    target.mCeChangepwdMoile = null;
    target.mEtChangepwdCode = null;
    target.mTvChangePwdGetCode = null;
    target.mCeChangePwdNewpwd = null;
    target.mTvForgetPwdReset = null;
  }
}
