/*
 * Supplies BenefitListContract.View to Dagger: each get() asks the captured BenefitModule for its
 * view, and create() builds one such factory per module.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.BenefitListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitModule_ProvidesBenefitContractFactory implements Factory<BenefitListContract.View> {
    private final BenefitModule module;

    public BenefitModule_ProvidesBenefitContractFactory(BenefitModule module) {
        // Runs only when the JVM has assertions enabled; otherwise a null module fails with a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public BenefitListContract.View get() {
        // A module built with a null view makes this throw NullPointerException, so the error
        // appears at injection rather than at first use.
        return Preconditions.checkNotNull(
                module.providesBenefitContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BenefitListContract.View> create(BenefitModule module) {
        return new BenefitModule_ProvidesBenefitContractFactory(module);
    }
}
