/*
 * Supplies SplashContract.View to Dagger by calling providesSplashContract on the SplashModule
 * held since construction; create() builds the factory around a module.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvidesSplashContractFactory implements Factory<SplashContract.View> {
    private final SplashModule module;

    public SplashModule_ProvidesSplashContractFactory(SplashModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SplashContract.View get() {
        // A null return from the module raises NullPointerException here instead of injecting null
        // into the activity.
        return Preconditions.checkNotNull(
                module.providesSplashContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashContract.View> create(SplashModule module) {
        return new SplashModule_ProvidesSplashContractFactory(module);
    }
}
