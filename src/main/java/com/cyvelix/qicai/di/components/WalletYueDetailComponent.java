/*
 * Dagger component that injects VipWalletYueDetailFragment, taking shared dependencies from
 * NetComponent and the WalletYueDetailContract.View from the module supplied at build time.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.WalletYueDetailModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.fragment.vip.VipWalletYueDetailFragment;

import dagger.Component;

@UserScope
@Component(dependencies = NetComponent.class, modules = WalletYueDetailModule.class)
public interface WalletYueDetailComponent {
    void injectWalletYueDetail(VipWalletYueDetailFragment vipWalletYueDetailFragment);
}
