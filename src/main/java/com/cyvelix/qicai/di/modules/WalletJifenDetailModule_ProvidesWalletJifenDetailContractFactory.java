/*
 * Supplies WalletJifenDetailContract.View to Dagger: each get() calls
 * providesWalletJifenDetailContract on the module captured at construction and rejects a null
 * result, while the static create() builds one factory per module.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.WalletJifenDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 我的钱包
 */
public final class WalletJifenDetailModule_ProvidesWalletJifenDetailContractFactory implements Factory<WalletJifenDetailContract.View> {
    private final WalletJifenDetailModule module;

    public WalletJifenDetailModule_ProvidesWalletJifenDetailContractFactory(WalletJifenDetailModule module){
        // Checked only when the JVM runs with assertions enabled; without them a null module fails
        // with a NullPointerException on the first get().
        assert  module!=null;
        this.module = module;
    }

    @Override
    public WalletJifenDetailContract.View get(){
        // A module built with a null view makes this throw NullPointerException with the message
        // below instead of injecting null.
        return Preconditions.checkNotNull(module.providesWalletJifenDetailContract(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WalletJifenDetailContract.View> create(WalletJifenDetailModule module){
        return new WalletJifenDetailModule_ProvidesWalletJifenDetailContractFactory(module);
    }
}
