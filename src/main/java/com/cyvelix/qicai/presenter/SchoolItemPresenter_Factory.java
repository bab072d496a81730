/*
 * Builds a SchoolItemPresenter for Dagger from a view provider and an API service provider. create
 * wraps the providers, and each get call constructs a new presenter using whatever the providers
 * currently return.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolItemPresenter_Factory implements Factory<SchoolItemPresenter> {
  private final Provider<SchoolItemContract.View> viewProvider;
  private final Provider<ApiService> apiServiceProvider;

  public SchoolItemPresenter_Factory(
      Provider<SchoolItemContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts check for null only with assertions enabled; otherwise a null provider fails
    // later, inside get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SchoolItemPresenter get() {
    return new SchoolItemPresenter(viewProvider.get(), apiServiceProvider.get());
  }

  public static Factory<SchoolItemPresenter> create(
      Provider<SchoolItemContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SchoolItemPresenter_Factory(viewProvider, apiServiceProvider);
  }
}
