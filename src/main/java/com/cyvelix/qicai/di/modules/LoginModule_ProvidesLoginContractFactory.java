/*
 * Factory that asks a LoginModule for its view on each get() and rejects null; create() is the
 * static entry DaggerLoginComponent uses.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidesLoginContractFactory implements Factory<LoginContract.View> {
    private final LoginModule module;

    public LoginModule_ProvidesLoginContractFactory(LoginModule module) {
        // Runs only with assertions enabled; otherwise a null module fails at get() with a
        // NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public LoginContract.View get() {
        return Preconditions.checkNotNull(
                module.providesLoginContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContract.View> create(LoginModule module) {
        return new LoginModule_ProvidesLoginContractFactory(module);
    }
}
