/*
 * Dagger component that fills SplashActivity's injectable fields from NetComponent bindings plus
 * the view stored in SplashModule.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.SplashModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.activity.main.SplashActivity;

import dagger.Component;

@UserScope
@Component(dependencies = NetComponent.class, modules = SplashModule.class)
public interface SplashComponent {
    void injectSplashImg(SplashActivity splashActivity);
}
