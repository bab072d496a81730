/*
 * Supplies SchoolContract.View to Dagger: get() asks the captured SchoolModule for its view, and
 * the static create() builds one factory per module.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.SchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolModule_ProvidesSchoolContractFactory implements Factory<SchoolContract.View> {
    private final SchoolModule module;

    public SchoolModule_ProvidesSchoolContractFactory(SchoolModule module) {
        // Runs only with assertions enabled; without them a null module shows up as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SchoolContract.View get() {
        // Throws NullPointerException with the message below when the module returns null, failing
        // injection early.
        return Preconditions.checkNotNull(
                module.providesSchoolContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SchoolContract.View> create(SchoolModule module) {
        return new SchoolModule_ProvidesSchoolContractFactory(module);
    }
}
