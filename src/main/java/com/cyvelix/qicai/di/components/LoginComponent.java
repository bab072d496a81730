/*
 * Declares a Dagger component that joins LoginModule with the NetComponent dependency to inject
 * the login activity.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.LoginModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.activity.vip.LoginActivity;

import dagger.Component;

@UserScope
@Component(modules = LoginModule.class, dependencies = NetComponent.class)
public interface LoginComponent {

    void injectLogin(LoginActivity activity);
}
