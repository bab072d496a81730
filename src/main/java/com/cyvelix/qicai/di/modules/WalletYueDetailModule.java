/*
 * Dagger module that stores the WalletYueDetailContract.View given to its constructor and returns
 * that same instance on every request for the binding.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.WalletYueDetailContract;

import dagger.Provides;

/**
 * 我的钱包
 */
@dagger.Module
public class WalletYueDetailModule {
    private WalletYueDetailContract.View view;

    public WalletYueDetailModule(WalletYueDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public WalletYueDetailContract.View providesWalletYueDetailContract(){
        return view;
    }

}
