/*
 * Produces VersionPresenter instances for Dagger. It holds providers for VersionContract.View and
 * ApiService, and on each get() it reads both providers and constructs a new VersionPresenter. The
 * static create() method returns a factory built over the given providers.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionPresenter_Factory implements Factory<VersionPresenter> {
    private final Provider<VersionContract.View> viewProvider;

    private final Provider<ApiService> apiServiceProvider;

    public VersionPresenter_Factory(
            Provider<VersionContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        // These null checks are asserts and are active only when assertions are enabled; otherwise
        // a null provider fails at get().
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public VersionPresenter get() {
        return new VersionPresenter(viewProvider.get(), apiServiceProvider.get());
    }

    public static Factory<VersionPresenter> create(
            Provider<VersionContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        return new VersionPresenter_Factory(viewProvider, apiServiceProvider);
    }
}
