/*
 * Dagger component that injects SettingActivity, pairing NetComponent bindings with the
 * VersionContract.View kept by VersionModule.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.VersionModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.activity.vip.SettingActivity;

import dagger.Component;

@UserScope
@Component(dependencies = NetComponent.class, modules = VersionModule.class)
public interface VersionComponent {
    void injectVersion(SettingActivity settingActivity);
}
