/*
 * Supplies VersionContract.View to Dagger by delegating get() to the VersionModule stored at
 * construction; create() builds the factory from a module.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.VersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Version
 */
public final class VersionModule_ProvidesVersionContractFactory implements Factory<VersionContract.View> {
    private final VersionModule module;

    public VersionModule_ProvidesVersionContractFactory(VersionModule module) {
        // Evaluated only when assertions are enabled; otherwise a null module surfaces as a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public VersionContract.View get() {
        // Throws NullPointerException with this message when the module's view is null, so a
        // missing view fails at injection time.
        return Preconditions.checkNotNull(
                module.providesVersionContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VersionContract.View> create(VersionModule module) {
        return new VersionModule_ProvidesVersionContractFactory(module);
    }
}
