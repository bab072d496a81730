/*
 * Builds a RegisterPresenter for Dagger from a view provider and an API service provider. create
 * wraps the providers, and each get call constructs a new presenter from fresh provider lookups.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.View> viewProvider;
  private final Provider<ApiService> apiServiceProvider;

  public RegisterPresenter_Factory(
      Provider<RegisterContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
    // until get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterPresenter get() {
    return new RegisterPresenter(viewProvider.get(), apiServiceProvider.get());
  }

  public static Factory<RegisterPresenter> create(
      Provider<RegisterContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new RegisterPresenter_Factory(viewProvider, apiServiceProvider);
  }
}
