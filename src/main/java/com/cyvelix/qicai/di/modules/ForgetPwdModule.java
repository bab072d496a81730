package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.ForgetPwdContract;

import dagger.Provides;

/**
 * Forget pwd
 */

@dagger.Module
public class ForgetPwdModule {
    private ForgetPwdContract.View viewRegister;

    /**
     * Despite its name, this holds the forget-password view. It is stored as given, and a null is
     * caught only by the factory's get().
     */
    public ForgetPwdModule(ForgetPwdContract.View viewRegister) {
        this.viewRegister = viewRegister;
    }

    @Provides
    public ForgetPwdContract.View providesForgetPwdContract() {
        return viewRegister;
    }
}
