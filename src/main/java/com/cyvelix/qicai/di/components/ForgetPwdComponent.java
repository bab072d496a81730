/*
 * Declares a Dagger component that joins ForgetPwdModule with the NetComponent dependency; one
 * component type serves both the forgotten-password and change-password activities through
 * separate inject methods.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.ForgetPwdModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.activity.vip.ChangePasswordActivity;
import com.cyvelix.qicai.view.activity.vip.ForgetPasswordActivity;

import dagger.Component;

@UserScope
@Component(modules = ForgetPwdModule.class, dependencies = NetComponent.class)
public interface ForgetPwdComponent  {

    void injectForgetPwd(ForgetPasswordActivity activity);

    void injectChangePassword(ChangePasswordActivity activity);
}
