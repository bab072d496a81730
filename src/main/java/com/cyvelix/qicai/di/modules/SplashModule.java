/*
 * Module holding the SplashContract.View passed to its constructor and returning that same object
 * from providesSplashContract(); a null view is stored as is.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.SplashContract;

import dagger.Provides;

@dagger.Module
public class SplashModule {
    private SplashContract.View view;

    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @Provides
    public SplashContract.View providesSplashContract() {
        return view;
    }
}
