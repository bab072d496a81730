/*
 * Supplies WalletYueDetailContract.View to Dagger: get() delegates to the WalletYueDetailModule
 * held since construction and refuses a null result, and the static create() wraps a module in a
 * new factory.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.WalletYueDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 我的钱包
 */
public final class WalletYueDetailModule_ProvidesWalletYueDetailContractFactory implements Factory<WalletYueDetailContract.View> {
    private final WalletYueDetailModule module;

    public WalletYueDetailModule_ProvidesWalletYueDetailContractFactory(WalletYueDetailModule module){
        // Enforced only with assertions enabled; otherwise a null module shows up as a
        // NullPointerException inside get().
        assert  module!=null;
        this.module = module;
    }

    @Override
    public WalletYueDetailContract.View get(){
        // If the module returns null, this throws NullPointerException with the message below,
        // stopping injection before the fragment receives null.
        return Preconditions.checkNotNull(module.providesWalletYueDetailContract(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WalletYueDetailContract.View> create(WalletYueDetailModule module){
        return new WalletYueDetailModule_ProvidesWalletYueDetailContractFactory(module);
    }
}
