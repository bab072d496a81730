/*
 * Supplies ChangeNameContract.View to Dagger: get() delegates to the ChangeNameModule stored at
 * construction, and the static create() wraps a module in a new factory.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.ChangeNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Change name
 */
public final class ChangeNameModule_ProvidesChangeNameContractFactory implements Factory<ChangeNameContract.View> {
    private final ChangeNameModule module;

    public ChangeNameModule_ProvidesChangeNameContractFactory(ChangeNameModule module) {
        // Enforced only with assertions enabled; without them a null module surfaces as a
        // NullPointerException inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ChangeNameContract.View get() {
        // If the module holds a null view, this throws NullPointerException with the message below
        // instead of injecting null.
        return Preconditions.checkNotNull(
                module.providesChangeNameContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangeNameContract.View> create(ChangeNameModule module) {
        return new ChangeNameModule_ProvidesChangeNameContractFactory(module);
    }
}
