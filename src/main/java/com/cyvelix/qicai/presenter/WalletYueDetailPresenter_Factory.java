/*
 * Constructs WalletYueDetailPresenter instances for Dagger from a view provider and an ApiService
 * provider. Every get() call reads both providers and creates a new presenter, and the static
 * create() method wraps the providers in a new factory.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletYueDetailPresenter_Factory implements Factory<WalletYueDetailPresenter>  {
    private final Provider<WalletYueDetailContract.View> viewProvider;

    private final Provider<ApiService> apiServiceProvider;

    public WalletYueDetailPresenter_Factory(
            Provider<WalletYueDetailContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        // These are Java asserts, so they are checked only when assertions are enabled; otherwise
        // a null provider fails only when get() is called.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public WalletYueDetailPresenter get() {
        return new WalletYueDetailPresenter(viewProvider.get(), apiServiceProvider.get());
    }

    public static Factory<WalletYueDetailPresenter> create(
            Provider<WalletYueDetailContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        return new WalletYueDetailPresenter_Factory(viewProvider, apiServiceProvider);
    }
}
