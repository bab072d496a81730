/*
 * Dagger module that keeps the ForgetPwdContract.View given to its constructor and returns that
 * exact object whenever Dagger needs the binding.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.ForgetPwdContract;

import dagger.Provides;

/**
 * Forget pwd
 */

@dagger.Module
public class ForgetPwdModule {
    private ForgetPwdContract.View view;

    public ForgetPwdModule(ForgetPwdContract.View view) {
        this.view = view;
    }

    @Provides
    public ForgetPwdContract.View providesForgetPwdContract() {
        return view;
    }
}
