/*
 * Dagger component that injects VipFragment and PacketActivity from NetComponent bindings and the
 * view held by UserInformationModule. Both targets injected through one built component share that
 * view.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.UserInformationModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.activity.vip.PacketActivity;
import com.cyvelix.qicai.view.fragment.vip.VipFragment;

import dagger.Component;

@UserScope
@Component(dependencies = NetComponent.class, modules = UserInformationModule.class)
public interface UserInformationComponent {
    void injectUserInformationVersion(VipFragment vipFragment);

    void injectUserInformationPacketActivityVersion(PacketActivity packetActivity);
}
