/*
 * Dagger module that stores the RegisterContract.View passed to its constructor and returns that
 * same instance on every request, so all consumers share one view.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.RegisterContract;

import dagger.Provides;

/**
 *Register
 */

@dagger.Module
public class RegisterModule {
    private RegisterContract.View viewRegister;

    public RegisterModule(RegisterContract.View viewRegister) {
        this.viewRegister = viewRegister;
    }

    @Provides
    public RegisterContract.View providesRegisterContract() {
        return viewRegister;
    }
}
