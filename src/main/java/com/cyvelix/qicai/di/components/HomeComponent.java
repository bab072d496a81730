/*
 * Declares a Dagger component that joins HomeModule with the NetComponent dependency to inject the
 * home fragment.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.HomeModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.fragment.home.HomeFragment;

import dagger.Component;

@UserScope
@Component(modules = HomeModule.class, dependencies = NetComponent.class)
public interface HomeComponent {

    void injectHome(HomeFragment homeFragment);
}
