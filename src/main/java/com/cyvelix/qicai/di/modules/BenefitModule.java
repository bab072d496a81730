/*
 * Dagger module that keeps the BenefitListContract.View given to its constructor and returns that
 * same instance whenever the binding is requested.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.BenefitListContract;

import dagger.Provides;

@dagger.Module
public class BenefitModule {

    private BenefitListContract.View view;

    public BenefitModule(BenefitListContract.View view) {
        this.view = view;
    }

    @Provides
    public BenefitListContract.View providesBenefitContract() {
        return view;
    }
}
