/*
 * Builds a ChangeNamePresenter for Dagger from a view provider and an API service provider. create
 * wraps the providers, and each get call constructs a new presenter using whatever the providers
 * currently return.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNamePresenter_Factory implements Factory<ChangeNamePresenter> {
  private final Provider<ChangeNameContract.View> viewProvider;
  private final Provider<ApiService> apiServiceProvider;

  public ChangeNamePresenter_Factory(
      Provider<ChangeNameContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    // These checks apply only with assertions enabled; otherwise a null provider fails later,
    // inside get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChangeNamePresenter get() {
    return new ChangeNamePresenter(viewProvider.get(), apiServiceProvider.get());
  }

  public static Factory<ChangeNamePresenter> create(
      Provider<ChangeNameContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ChangeNamePresenter_Factory(viewProvider, apiServiceProvider);
  }
}
