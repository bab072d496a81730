/*
 * Supplies SchoolItemContract.View to Dagger by delegating get() to the SchoolItemModule stored at
 * construction; create() wraps a module in a new factory.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.SchoolItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolItemModule_ProvidesSchoolItemContractFactory implements Factory<SchoolItemContract.View> {
    private final SchoolItemModule module;

    public SchoolItemModule_ProvidesSchoolItemContractFactory(SchoolItemModule module) {
        // Enforced only when assertions are enabled; otherwise a null module fails with a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SchoolItemContract.View get() {
        // A null view from the module makes this throw NullPointerException, so injection stops
        // instead of handing null to the fragment.
        return Preconditions.checkNotNull(
                module.providesSchoolItemContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SchoolItemContract.View> create(SchoolItemModule module) {
        return new SchoolItemModule_ProvidesSchoolItemContractFactory(module);
    }

}
