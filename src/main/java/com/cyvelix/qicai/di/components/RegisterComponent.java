/*
 * Declares a Dagger component that joins RegisterModule with the NetComponent dependency to inject
 * the register activity.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.RegisterModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.activity.vip.RegisterActivity;

import dagger.Component;

@UserScope
@Component(modules = RegisterModule.class, dependencies = NetComponent.class)
public interface RegisterComponent {

    void injectRegister(RegisterActivity activity);
}
