/*
 * Dagger module that holds the SchoolContract.View given at construction and returns that same
 * instance whenever the binding is requested.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.SchoolContract;

import dagger.Provides;

/**
 * School
 */

@dagger.Module
public class SchoolModule {

    private SchoolContract.View view;

    public SchoolModule(SchoolContract.View view) {
        this.view = view;
    }

    @Provides
    public SchoolContract.View providesSchoolContract() {
        return view;
    }
}
