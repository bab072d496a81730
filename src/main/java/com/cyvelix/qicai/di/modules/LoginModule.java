/*
 * Module holding the LoginContract.View passed to its constructor and returning that same object
 * from providesLoginContract(); a null view is stored as is.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.LoginContract;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    public LoginContract.View providesLoginContract() {
        return view;
    }
}
