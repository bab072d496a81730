/*
 * Hands Dagger new WalletJifenDetailPresenter objects. Two providers are stored, one for the view
 * and one for ApiService, and each get() draws from both and calls the presenter's constructor, so
 * every call yields a separate instance. create() builds the factory from the same two providers.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletJifenDetailPresenter_Factory implements Factory<WalletJifenDetailPresenter>  {
    private final Provider<WalletJifenDetailContract.View> viewProvider;

    private final Provider<ApiService> apiServiceProvider;

    public WalletJifenDetailPresenter_Factory(
            Provider<WalletJifenDetailContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        // These asserts only take effect with assertions enabled; without them, a null provider is
        // kept and fails when get() runs.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public WalletJifenDetailPresenter get() {
        return new WalletJifenDetailPresenter(viewProvider.get(), apiServiceProvider.get());
    }

    public static Factory<WalletJifenDetailPresenter> create(
            Provider<WalletJifenDetailContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        return new WalletJifenDetailPresenter_Factory(viewProvider, apiServiceProvider);
    }
}
