/*
 * Builds the presenter chain for a VIP fragment and the packet activity. A view provider from the
 * UserInformationModule and an ApiService provider over the NetComponent feed the presenter
 * factory, and both members injectors share the resulting provider. A Builder must receive both
 * inputs before build succeeds. The two inject methods then pass their target to the matching
 * injector.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.UserInformationModule;
import com.cyvelix.qicai.di.modules.UserInformationModule_ProvidesUserInformationContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.UserInformationContract;
import com.cyvelix.qicai.presenter.UserInformationPresenter;
import com.cyvelix.qicai.presenter.UserInformationPresenter_Factory;
import com.cyvelix.qicai.view.activity.vip.PacketActivity;
import com.cyvelix.qicai.view.activity.vip.PacketActivity_MembersInjector;
import com.cyvelix.qicai.view.fragment.vip.VipFragment;
import com.cyvelix.qicai.view.fragment.vip.VipFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserInformationComponent implements UserInformationComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<UserInformationContract.View> providesUserInformationContractProvider;

  private Provider<UserInformationPresenter> userInformationPresenterProvider;

  private MembersInjector<VipFragment> vipFragmentMembersInjector;

  private MembersInjector<PacketActivity> packetActivityMembersInjector;

  private DaggerUserInformationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must stay ahead of the presenter factory line, because that call captures this field's
    // current value; the ApiService provider below must stay ahead of it for the same reason.
    this.providesUserInformationContractProvider =
        UserInformationModule_ProvidesUserInformationContractFactory.create(
            builder.userInformationModule);

    this.getApiServiceProvider = new ApiServiceProvider(builder.netComponent);

    this.userInformationPresenterProvider =
        UserInformationPresenter_Factory.create(
            providesUserInformationContractProvider, getApiServiceProvider);

    // Both injectors share one presenter provider and are created last; the private constructor
    // makes sure the inject methods can only run after this method has finished.
    this.vipFragmentMembersInjector =
        VipFragment_MembersInjector.create(userInformationPresenterProvider);

    this.packetActivityMembersInjector =
        PacketActivity_MembersInjector.create(userInformationPresenterProvider);
  }

  @Override
  public void injectUserInformationVersion(VipFragment vipFragment) {
    // Hands the fragment to its injector, which fills its fields from the presenter provider.
    vipFragmentMembersInjector.injectMembers(vipFragment);
  }

  @Override
  public void injectUserInformationPacketActivityVersion(PacketActivity packetActivity) {
    packetActivityMembersInjector.injectMembers(packetActivity);
  }

  public static final class Builder {
    private UserInformationModule userInformationModule;

    private NetComponent netComponent;

    private Builder() {}

    /**
     * Missing inputs are reported in checking order, module before NetComponent, as an
     * IllegalStateException naming the missing class.
     */
    public UserInformationComponent build() {
      if (userInformationModule == null) {
        throw new IllegalStateException(
            UserInformationModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInformationComponent(this);
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      // Null is refused immediately with a NullPointerException, and a second call overwrites the
      // first value.
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final NetComponent netComponent;

    ApiServiceProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public ApiService get() {
      // Calls the NetComponent each time get runs and rejects a null service with a
      // NullPointerException.
      return Preconditions.checkNotNull(
          netComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
