/*
 * Binds the login screen's nine views into the activity's fields by id and type, and unbind clears
 * them along with the stored target.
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
import com.cyvelix.qicai.view.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches the whole window's decor view, so ids anywhere in the activity's layout
        // resolve.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view is not of
        // the given class.
        target.mIvTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
        target.mTvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'mTvTopCenter'", TextView.class);
        target.mTvLoginRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'mTvLoginRegister'", TextView.class);
        target.mTvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'mTvForgotPassword'", TextView.class);
        // The field name is spelled mCeLoginMoblie here exactly as in the activity, since the
        // assignment targets that field directly.
        target.mCeLoginMoblie = Utils.findRequiredViewAsType(source, R.id.ce_login_mobile, "field 'mCeLoginMoblie'", ClearEditText.class);
        target.mCeLoginPwd = Utils.findRequiredViewAsType(source, R.id.ce_login_pwd, "field 'mCeLoginPwd'", ClearEditText.class);
        target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
        target.mIvLoginWechat = Utils.findRequiredViewAsType(source, R.id.iv_login_wechat, "field 'mIvLoginWechat'", ImageView.class);
        target.mIvLoginWeibo = Utils.findRequiredViewAsType(source, R.id.iv_login_weibo, "field 'mIvLoginWeibo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing target first makes a second unbind throw rather than re-null the already
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvTopLeft = null;
        target.mTvTopCenter = null;
        target.mTvLoginRegister = null;
        target.mTvForgotPassword = null;
        target.mCeLoginMoblie = null;
        target.mCeLoginPwd = null;
        target.mTvLogin = null;
        target.mIvLoginWechat = null;
        target.mIvLoginWeibo = null;
    }
}
