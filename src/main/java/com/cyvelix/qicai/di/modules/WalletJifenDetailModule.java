package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.WalletJifenDetailContract;

import dagger.Provides;

/**
 * 我的钱包
 */
@dagger.Module
public class WalletJifenDetailModule {
    private WalletJifenDetailContract.View view;

    public WalletJifenDetailModule(WalletJifenDetailContract.View view) {
        this.view = view;
    }

    /**
     * The factory calls this exact method name, so a rename must change both.
     */
    @Provides
    public WalletJifenDetailContract.View providesWalletJifenDetailContract(){
        return view;
    }

}
