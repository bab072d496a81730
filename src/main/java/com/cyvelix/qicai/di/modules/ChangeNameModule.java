/*
 * Dagger module holding the ChangeNameContract.View passed at construction and returning that same
 * object for every request of the binding.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.ChangeNameContract;

import dagger.Provides;

@dagger.Module
public class ChangeNameModule {
    private ChangeNameContract.View view;

    public ChangeNameModule(ChangeNameContract.View view) {
        this.view = view;
    }

    @Provides
    public ChangeNameContract.View providesChangeNameContract() {
        return view;
    }
}
