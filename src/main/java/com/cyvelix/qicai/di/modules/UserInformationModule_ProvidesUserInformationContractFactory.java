/*
 * Supplies UserInformationContract.View to Dagger: each get() delegates to the
 * UserInformationModule captured at construction, and the static create() makes a new factory for
 * a given module.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.UserInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInformationModule_ProvidesUserInformationContractFactory
        implements Factory<UserInformationContract.View> {
    private final UserInformationModule module;

    public UserInformationModule_ProvidesUserInformationContractFactory(UserInformationModule module) {
        // Effective only with assertions enabled; without them a null module leads to a
        // NullPointerException inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public UserInformationContract.View get() {
        // If the module's view is null, this throws NullPointerException with the message below,
        // so injection fails rather than passing null on.
        return Preconditions.checkNotNull(
                module.providesUserInformationContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserInformationContract.View> create(UserInformationModule module) {
        return new UserInformationModule_ProvidesUserInformationContractFactory(module);
    }
}
