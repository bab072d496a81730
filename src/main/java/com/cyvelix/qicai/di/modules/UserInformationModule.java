/*
 * Dagger module that stores one UserInformationContract.View and returns that same object for each
 * request, so every target injected from one component shares it.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.UserInformationContract;

import dagger.Provides;

/**
 * User information
 */

@dagger.Module
public class UserInformationModule {
    private UserInformationContract.View view;

    public UserInformationModule(UserInformationContract.View view) {
        this.view = view;
    }

    @Provides
    public UserInformationContract.View providesUserInformationContract() {
        return view;
    }
}
