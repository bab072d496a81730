/*
 * Supplies HomeContract.View to Dagger by calling providesHomeContract on the HomeModule held
 * since construction, rejecting a null result; create() builds the factory.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvidesHomeContractFactory implements Factory<HomeContract.View> {
    private final HomeModule module;

    public HomeModule_ProvidesHomeContractFactory(HomeModule module) {
        // Evaluated only when assertions are enabled; otherwise a null module leads to a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public HomeContract.View get() {
        // A null return from the module raises NullPointerException here instead of letting
        // injection proceed with null.
        return Preconditions.checkNotNull(
                module.providesHomeContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract.View> create(HomeModule module) {
        return new HomeModule_ProvidesHomeContractFactory(module);
    }
}
