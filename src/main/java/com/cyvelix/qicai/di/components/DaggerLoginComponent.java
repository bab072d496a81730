/*
 * Injects a LoginPresenter into a LoginActivity. Its Builder needs a LoginModule for the view and
 * a NetComponent for the ApiService, and build() throws an IllegalStateException if either was not
 * set. initialize() builds the providers once, passing the view factory and an adapter over
 * getApiService() into the presenter factory, whose provider then backs the activity's members
 * injector used by injectLogin().
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.LoginModule;
import com.cyvelix.qicai.di.modules.LoginModule_ProvidesLoginContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.LoginContract;
import com.cyvelix.qicai.presenter.LoginPresenter;
import com.cyvelix.qicai.presenter.LoginPresenter_Factory;
import com.cyvelix.qicai.view.activity.vip.LoginActivity;
import com.cyvelix.qicai.view.activity.vip.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<LoginContract.View> providesLoginContractProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    // Active only with assertions enabled; build() always passes itself here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providesLoginContractProvider =
        LoginModule_ProvidesLoginContractFactory.create(builder.loginModule);

    this.getApiServiceProvider =
        new com_cyvelix_qicai_di_components_NetComponent_getApiService(builder.netComponent);

    // Built from the two providers above; creating it earlier would hand it null fields.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(providesLoginContractProvider, getApiServiceProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void injectLogin(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private NetComponent netComponent;

    private Builder() {}

    public LoginComponent build() {
      // Checked before construction so a forgotten setter fails here with the missing class named.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null argument throws NullPointerException at once.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }
  }

  /**
   * Provider view of the NetComponent's getApiService(); it holds the component, so every get()
   * goes back to it.
   */
  private static class com_cyvelix_qicai_di_components_NetComponent_getApiService implements Provider<ApiService> {
    private final NetComponent netComponent;

    com_cyvelix_qicai_di_components_NetComponent_getApiService(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public ApiService get() {
      // Rejects a null ApiService with a NullPointerException carrying this message.
      return Preconditions.checkNotNull(netComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
