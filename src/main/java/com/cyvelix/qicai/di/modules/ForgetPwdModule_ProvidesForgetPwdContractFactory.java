/*
 * Supplies ForgetPwdContract.View to Dagger: get() asks the ForgetPwdModule captured at
 * construction for its view, and create() builds a factory around a module.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.ForgetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * forget pwd
 */
public final class ForgetPwdModule_ProvidesForgetPwdContractFactory implements Factory<ForgetPwdContract.View> {
    private final ForgetPwdModule module;

    public ForgetPwdModule_ProvidesForgetPwdContractFactory(ForgetPwdModule module) {
        // Takes effect only with assertions enabled; without them a null module shows up as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ForgetPwdContract.View get() {
        // Throws NullPointerException with this message when the module's view is null, so a
        // missing view fails at injection time.
        return Preconditions.checkNotNull(
                module.providesForgetPwdContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgetPwdContract.View> create(ForgetPwdModule module) {
        return new ForgetPwdModule_ProvidesForgetPwdContractFactory(module);
    }
}
