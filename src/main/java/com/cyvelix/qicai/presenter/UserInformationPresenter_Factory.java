/*
 * Creates UserInformationPresenter objects on request for Dagger. The factory stores providers for
 * the contract view and for ApiService. Every get() call takes one value from each provider and
 * builds a new presenter from them, so two calls give two distinct presenters.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInformationPresenter_Factory implements Factory<UserInformationPresenter> {
    private final Provider<UserInformationContract.View> viewProvider;

    private final Provider<ApiService> apiServiceProvider;

    public UserInformationPresenter_Factory(
            Provider<UserInformationContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        // These checks are Java asserts and are skipped unless assertions are enabled.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public UserInformationPresenter get() {
        // The view is fetched before the ApiService, matching the constructor's parameter order.
        return new UserInformationPresenter(viewProvider.get(), apiServiceProvider.get());
    }

    public static Factory<UserInformationPresenter> create(
            Provider<UserInformationContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        return new UserInformationPresenter_Factory(viewProvider, apiServiceProvider);
    }
}
