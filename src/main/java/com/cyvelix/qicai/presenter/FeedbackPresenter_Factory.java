/*
 * Builds a FeedbackPresenter for Dagger from a view provider and an API service provider. create
 * wraps the providers, and each get call constructs a new presenter from fresh provider lookups.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackContract.View> viewProvider;
  private final Provider<ApiService> apiServiceProvider;

  public FeedbackPresenter_Factory(
      Provider<FeedbackContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled; without them a null provider surfaces
    // only when get is called.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return new FeedbackPresenter(viewProvider.get(), apiServiceProvider.get());
  }

  public static Factory<FeedbackPresenter> create(
      Provider<FeedbackContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new FeedbackPresenter_Factory(viewProvider, apiServiceProvider);
  }
}
