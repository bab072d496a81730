/*
 * Dagger module that keeps the VersionContract.View passed to its constructor and returns that
 * exact instance whenever the binding is resolved.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.VersionContract;

import dagger.Provides;

/**
 * Version module
 */

@dagger.Module
public class VersionModule {
    private VersionContract.View view;

    public VersionModule(VersionContract.View view) {
        this.view = view;
    }

    @Provides
    public VersionContract.View providesVersionContract() {
        return view;
    }
}
