/*
 * Supplies SplashPresenter objects to Dagger. It keeps a view provider and an ApiService provider,
 * and each get() asks both for a value and passes the pair to the SplashPresenter constructor,
 * creating a new instance every time. create() is a static shortcut to the constructor.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private final Provider<SplashContract.View> viewProvider;

    private final Provider<ApiService> apiServiceProvider;

    public SplashPresenter_Factory(
            Provider<SplashContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        // The null checks are asserts, so they have effect only with assertions turned on; a null
        // provider otherwise surfaces as a failure inside get().
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SplashPresenter get() {
        return new SplashPresenter(viewProvider.get(), apiServiceProvider.get());
    }

    public static Factory<SplashPresenter> create(
            Provider<SplashContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        return new SplashPresenter_Factory(viewProvider, apiServiceProvider);
    }
}
