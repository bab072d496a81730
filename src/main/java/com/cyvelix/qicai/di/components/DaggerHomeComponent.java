/*
 * Supplies a HomeFragment with its presenter. The Builder requires a HomeModule and a
 * NetComponent, and build throws if either is absent. initialize wires the module's view provider
 * and an ApiService adapter into the HomePresenter factory, then wraps that factory in the
 * fragment's members injector. Until injectHome is called, nothing beyond these provider objects
 * exists.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.HomeModule;
import com.cyvelix.qicai.di.modules.HomeModule_ProvidesHomeContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.HomeContract;
import com.cyvelix.qicai.presenter.HomePresenter;
import com.cyvelix.qicai.presenter.HomePresenter_Factory;
import com.cyvelix.qicai.view.fragment.home.HomeFragment;
import com.cyvelix.qicai.view.fragment.home.HomeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<HomeContract.View> providesHomeContractProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providesHomeContractProvider =
        HomeModule_ProvidesHomeContractFactory.create(builder.homeModule);

    this.getApiServiceProvider =
        new com_cyvelix_qicai_di_components_NetComponent_getApiService(builder.netComponent);

    // Both inputs were assigned on the lines above; this order is required because the factory
    // stores the providers it is given.
    this.homePresenterProvider =
        HomePresenter_Factory.create(providesHomeContractProvider, getApiServiceProvider);

    // The injector is built last because it takes the presenter provider just created.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);
  }

  @Override
  public void injectHome(HomeFragment homeFragment) {
    // Sets the fragment's injected members from homePresenterProvider; the fragment's presenter is
    // unset until this runs.
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private NetComponent netComponent;

    private Builder() {}

    public HomeComponent build() {
      // A missing module or NetComponent gives IllegalStateException with that class's canonical
      // name. For example, building with only homeModule(m) reports NetComponent.
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // checkNotNull throws on null here, so build's checks only detect a setter that was skipped.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }
  }

  private static class com_cyvelix_qicai_di_components_NetComponent_getApiService implements Provider<ApiService> {
    private final NetComponent netComponent;

    com_cyvelix_qicai_di_components_NetComponent_getApiService(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public ApiService get() {
      // Each get asks the NetComponent for ApiService and throws NullPointerException with this
      // message if it returns null.
      return Preconditions.checkNotNull(netComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
