/*
 * Builds a HomePresenter for Dagger from a view provider and an API service provider. create wraps
 * the providers, and each get call constructs a new presenter from fresh provider lookups.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.View> viewProvider;
  private final Provider<ApiService> apiServiceProvider;

  public HomePresenter_Factory(
      Provider<HomeContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider throws once get
    // uses it.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomePresenter get() {
    return new HomePresenter(viewProvider.get(), apiServiceProvider.get());
  }

  public static Factory<HomePresenter> create(
      Provider<HomeContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
    return new HomePresenter_Factory(viewProvider, apiServiceProvider);
  }
}
