/*
 * Builds a ForgetPwdPresenter for Dagger from a view provider and an API service provider. create
 * wraps the providers, and each get call constructs a new presenter from whatever the providers
 * return at that moment.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final Provider<ForgetPwdContract.View> viewProvider;
  private final Provider<ApiService> apiServiceProvider;

  public ForgetPwdPresenter_Factory(
      Provider<ForgetPwdContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts check for null only with assertions enabled; otherwise a null provider fails
    // later, at get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    return new ForgetPwdPresenter(viewProvider.get(), apiServiceProvider.get());
  }

  public static Factory<ForgetPwdPresenter> create(
      Provider<ForgetPwdContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ForgetPwdPresenter_Factory(viewProvider, apiServiceProvider);
  }
}
