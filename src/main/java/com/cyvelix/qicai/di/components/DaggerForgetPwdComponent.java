/*
 * Supplies one presenter type to two activities. A Builder takes a ForgetPwdModule and a
 * NetComponent and checks both in build. initialize first creates the module's view provider and
 * an ApiService adapter over the NetComponent. Both feed the ForgetPwdPresenter factory. Two
 * members injectors, one for ForgetPasswordActivity and one for ChangePasswordActivity, are then
 * built on that same presenter provider. injectForgetPwd and injectChangePassword each run the
 * matching injector, and that is the point where a presenter is requested.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.ForgetPwdModule;
import com.cyvelix.qicai.di.modules.ForgetPwdModule_ProvidesForgetPwdContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.ForgetPwdContract;
import com.cyvelix.qicai.presenter.ForgetPwdPresenter;
import com.cyvelix.qicai.presenter.ForgetPwdPresenter_Factory;
import com.cyvelix.qicai.view.activity.vip.ChangePasswordActivity;
import com.cyvelix.qicai.view.activity.vip.ChangePasswordActivity_MembersInjector;
import com.cyvelix.qicai.view.activity.vip.ForgetPasswordActivity;
import com.cyvelix.qicai.view.activity.vip.ForgetPasswordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<ForgetPwdContract.View> providesForgetPwdContractProvider;

  /**
   * Shared by both activities' injectors below; any change to how the presenter is made affects
   * both password screens.
   */
  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private DaggerForgetPwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providesForgetPwdContractProvider =
        ForgetPwdModule_ProvidesForgetPwdContractFactory.create(builder.forgetPwdModule);

    this.getApiServiceProvider =
        new com_cyvelix_qicai_di_components_NetComponent_getApiService(builder.netComponent);

    // This factory needs the view and ApiService providers created above. Placing it earlier would
    // pass null providers.
    this.forgetPwdPresenterProvider =
        ForgetPwdPresenter_Factory.create(
            providesForgetPwdContractProvider, getApiServiceProvider);

    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(forgetPwdPresenterProvider);

    // This injector reuses forgetPwdPresenterProvider, so ChangePasswordActivity is given a
    // ForgetPwdPresenter, not a presenter of its own.
    this.changePasswordActivityMembersInjector =
        ChangePasswordActivity_MembersInjector.create(forgetPwdPresenterProvider);
  }

  @Override
  public void injectForgetPwd(ForgetPasswordActivity activity) {
    // Fills a ForgetPasswordActivity's injected members; ChangePasswordActivity must use
    // injectChangePassword instead.
    forgetPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectChangePassword(ChangePasswordActivity activity) {
    changePasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ForgetPwdModule forgetPwdModule;

    private NetComponent netComponent;

    private Builder() {}

    public ForgetPwdComponent build() {
      // If either dependency was never set, build fails with IllegalStateException. The module is
      // checked first, so leaving out both reports ForgetPwdModule.
      if (forgetPwdModule == null) {
        throw new IllegalStateException(
            ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdComponent(this);
    }

    public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
      // Null is refused immediately by checkNotNull, so a later build never sees a null that was
      // passed in explicitly.
      this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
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
      // ApiService is fetched from the NetComponent on every get. A null result throws
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(netComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
