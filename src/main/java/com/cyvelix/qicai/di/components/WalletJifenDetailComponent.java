/*
 * Dagger component that injects VipWalletJifenDetailFragment: shared dependencies come from
 * NetComponent, and the WalletJifenDetailContract.View comes from the module passed in when the
 * component is built.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.WalletJifenDetailModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.fragment.vip.VipWalletJifenDetailFragment;

import dagger.Component;

@UserScope
@Component(dependencies = NetComponent.class, modules = WalletJifenDetailModule.class)
public interface WalletJifenDetailComponent {
    void injectWalletJifenDetail(VipWalletJifenDetailFragment vipWalletJifenDetailFragment);
}
