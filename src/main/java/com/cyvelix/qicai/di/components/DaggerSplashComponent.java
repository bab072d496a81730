/*
 * Injects a SplashPresenter into a SplashActivity via injectSplashImg(). The Builder takes a
 * SplashModule, which supplies the view, and a NetComponent, which supplies the ApiService, and
 * build() throws if either is missing. initialize() sets up the providers once in dependency
 * order: the view factory and the ApiService adapter first, then the presenter factory that takes
 * both, then the activity's members injector that takes the presenter provider.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.SplashModule;
import com.cyvelix.qicai.di.modules.SplashModule_ProvidesSplashContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.SplashContract;
import com.cyvelix.qicai.presenter.SplashPresenter;
import com.cyvelix.qicai.presenter.SplashPresenter_Factory;
import com.cyvelix.qicai.view.activity.main.SplashActivity;
import com.cyvelix.qicai.view.activity.main.SplashActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SplashContract.View> providesSplashContractProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {
    // Checked only with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providesSplashContractProvider =
        SplashModule_ProvidesSplashContractFactory.create(builder.splashModule);

    this.getApiServiceProvider =
        new com_cyvelix_qicai_di_components_NetComponent_getApiService(builder.netComponent);

    // Relies on the two providers assigned just above; moving it before them would pass nulls.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(providesSplashContractProvider, getApiServiceProvider);

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider);
  }

  @Override
  public void injectSplashImg(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private SplashModule splashModule;

    private NetComponent netComponent;

    private Builder() {}

    public SplashComponent build() {
      // A missing SplashModule or NetComponent is caught here with an IllegalStateException that
      // names the class, before any provider is made.
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      // checkNotNull turns a null argument into an immediate NullPointerException.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }
  }

  /**
   * Wraps NetComponent.getApiService() as a Provider and keeps the component itself, so each get()
   * calls back into it.
   */
  private static class com_cyvelix_qicai_di_components_NetComponent_getApiService implements Provider<ApiService> {
    private final NetComponent netComponent;

    com_cyvelix_qicai_di_components_NetComponent_getApiService(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public ApiService get() {
      // A null result becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(netComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
