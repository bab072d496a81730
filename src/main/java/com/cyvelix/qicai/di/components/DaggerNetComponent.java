/*
 * Holds the app's ApiService provider. build() creates a NetModule when none was set, unlike the
 * feature components, whose builders throw, and create() is build() with that default.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.NetModule;
import com.cyvelix.qicai.di.modules.NetModule_ProvidesApiServiceFactory;
import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Singleton ApiService for the whole app; the dependent components read it through getApiService().
 */
public final class DaggerNetComponent implements NetComponent {
  private Provider<ApiService> providesApiServiceProvider;

  private DaggerNetComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static NetComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so NetModule.providesApiService runs at most once per
    // component and every getApiService() call, including those made through the feature
    // components' adapters, returns that instance.
    this.providesApiServiceProvider =
        DoubleCheck.provider(NetModule_ProvidesApiServiceFactory.create(builder.netModule));
  }

  @Override
  public ApiService getApiService() {
    return providesApiServiceProvider.get();
  }

  public static final class Builder {
    private NetModule netModule;

    private Builder() {}

    public NetComponent build() {
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerNetComponent(this);
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
