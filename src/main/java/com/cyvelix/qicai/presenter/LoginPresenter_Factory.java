/*
 * Builds a LoginPresenter for Dagger from a view provider and an API service provider. create
 * wraps the providers, and each get call builds a new presenter from fresh provider lookups.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> viewProvider;
  private final Provider<ApiService> apiServiceProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
    // These checks apply only when assertions are enabled; otherwise a null provider surfaces at
    // get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(viewProvider.get(), apiServiceProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<LoginContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
    return new LoginPresenter_Factory(viewProvider, apiServiceProvider);
  }
}
