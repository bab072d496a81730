/*
 * Declares a component that depends on NetComponent, uses ChangeNameModule, and injects a
 * ChangeNameActivity through injectChangeName; DaggerChangeNameComponent implements it.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.ChangeNameModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.activity.vip.ChangeNameActivity;

import dagger.Component;

@UserScope
@Component(dependencies = NetComponent.class , modules = ChangeNameModule.class)
public interface ChangeNameComponent {

    void injectChangeName(ChangeNameActivity activity);

}
