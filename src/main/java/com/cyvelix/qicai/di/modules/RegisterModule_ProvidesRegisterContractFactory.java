/*
 * Supplies RegisterContract.View to Dagger: each get() delegates to the RegisterModule captured at
 * construction, and the static create() makes the factory.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * register
 */
public final class RegisterModule_ProvidesRegisterContractFactory implements Factory<RegisterContract.View> {
    private final RegisterModule module;

    public RegisterModule_ProvidesRegisterContractFactory(RegisterModule module) {
        // Only checked with assertions enabled; without them a null module surfaces as a
        // NullPointerException inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public RegisterContract.View get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message below rather than injecting null.
        return Preconditions.checkNotNull(
                module.providesRegisterContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegisterContract.View> create(RegisterModule module) {
        return new RegisterModule_ProvidesRegisterContractFactory(module);
    }
}
