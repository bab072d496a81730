/*
 * Builds a BenefitPresenter for Dagger from a view provider and an API service provider. create
 * wraps the two providers, and each get call builds a new presenter from fresh provider lookups.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitPresenter_Factory implements Factory<BenefitPresenter> {
  private final Provider<BenefitListContract.View> viewProvider;
  private final Provider<ApiService> apiServiceProvider;

  public BenefitPresenter_Factory(
      Provider<BenefitListContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
    // until get dereferences it.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BenefitPresenter get() {
    return new BenefitPresenter(viewProvider.get(), apiServiceProvider.get());
  }

  public static Factory<BenefitPresenter> create(
      Provider<BenefitListContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new BenefitPresenter_Factory(viewProvider, apiServiceProvider);
  }
}
