/*
 * Module holding the HomeContract.View passed to its constructor and returning that same object
 * from providesHomeContract(); a null view is stored as is.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.HomeContract;

import dagger.Provides;

@dagger.Module
public class HomeModule {
    private HomeContract.View view;

    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @Provides
    public HomeContract.View providesHomeContract() {
        return view;
    }
}
