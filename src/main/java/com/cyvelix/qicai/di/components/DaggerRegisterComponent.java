/*
 * Supplies a RegisterActivity with its presenter. A Builder gathers a RegisterModule and a
 * NetComponent; build checks both and then runs initialize. Providers are linked in order: the
 * module's view provider, an adapter reading ApiService from the NetComponent, the
 * RegisterPresenter factory over both, and finally the activity's members injector over that
 * factory. injectRegister is the only entry point, and it is where a presenter is first requested.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.RegisterModule;
import com.cyvelix.qicai.di.modules.RegisterModule_ProvidesRegisterContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.RegisterContract;
import com.cyvelix.qicai.presenter.RegisterPresenter;
import com.cyvelix.qicai.presenter.RegisterPresenter_Factory;
import com.cyvelix.qicai.view.activity.vip.RegisterActivity;
import com.cyvelix.qicai.view.activity.vip.RegisterActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<RegisterContract.View> providesRegisterContractProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerRegisterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providesRegisterContractProvider =
        RegisterModule_ProvidesRegisterContractFactory.create(builder.registerModule);

    this.getApiServiceProvider =
        new com_cyvelix_qicai_di_components_NetComponent_getApiService(builder.netComponent);

    // The factory needs both providers above already assigned. Creating it first would capture
    // null fields.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(providesRegisterContractProvider, getApiServiceProvider);

    // The injector holds the presenter provider, so presenter creation is deferred until an
    // activity is injected.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);
  }

  @Override
  public void injectRegister(RegisterActivity registerActivity) {
    // Fills the activity's injected members; call this before the activity touches its presenter.
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private NetComponent netComponent;

    private Builder() {}

    public RegisterComponent build() {
      // The module is checked before the NetComponent. A builder with neither set fails naming
      // RegisterModule, and one missing only the NetComponent fails naming NetComponent.
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // Rejects null at once with NullPointerException, so a null can't slip through to build.
      this.registerModule = Preconditions.checkNotNull(registerModule);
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
      // ApiService is obtained from the NetComponent on each get, not cached. A null return
      // becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(netComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
