/*
 * Builds SchoolPresenter instances for Dagger from two providers, one for the view and one for
 * ApiService. Each get() pulls a fresh value from both providers and constructs a new presenter,
 * so nothing is cached here. The static create() method simply wraps the two providers.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolPresenter_Factory implements Factory<SchoolPresenter> {
    private final Provider<SchoolContract.View> viewProvider;

    private final Provider<ApiService> apiServiceProvider;

    public SchoolPresenter_Factory(
            Provider<SchoolContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, at get().
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SchoolPresenter get() {
        return new SchoolPresenter(viewProvider.get(), apiServiceProvider.get());
    }

    public static Factory<SchoolPresenter> create(
            Provider<SchoolContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        return new SchoolPresenter_Factory(viewProvider, apiServiceProvider);
    }
}
