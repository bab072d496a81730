/*
 * Supplies the VIP wallet points-detail fragment with its presenter. The WalletJifenDetailModule
 * provides the view binding, and the NetComponent provides the ApiService through a small adapter.
 * The presenter factory combines both, and one members injector uses the resulting provider.
 * Builder.build checks that both inputs were given before the constructor runs initialize.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.WalletJifenDetailModule;
import com.cyvelix.qicai.di.modules.WalletJifenDetailModule_ProvidesWalletJifenDetailContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.WalletJifenDetailContract;
import com.cyvelix.qicai.presenter.WalletJifenDetailPresenter;
import com.cyvelix.qicai.presenter.WalletJifenDetailPresenter_Factory;
import com.cyvelix.qicai.view.fragment.vip.VipWalletJifenDetailFragment;
import com.cyvelix.qicai.view.fragment.vip.VipWalletJifenDetailFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletJifenDetailComponent implements WalletJifenDetailComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<WalletJifenDetailContract.View> providesWalletJifenDetailContractProvider;

  private Provider<WalletJifenDetailPresenter> walletJifenDetailPresenterProvider;

  /**
   * Assigned in initialize and used by the only inject method; it stays null only if initialize
   * never ran, which the private constructor rules out.
   */
  private MembersInjector<VipWalletJifenDetailFragment> vipWalletJifenDetailFragmentMembersInjector;

  private DaggerWalletJifenDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Ordering is required: this provider and the ApiService provider must exist before the
    // presenter factory captures them, or the factory receives null.
    this.providesWalletJifenDetailContractProvider =
        WalletJifenDetailModule_ProvidesWalletJifenDetailContractFactory.create(
            builder.walletJifenDetailModule);

    // Reads the builder's NetComponent once; the component keeps this reference even if the
    // builder is later given another.
    this.getApiServiceProvider = new ApiServiceProvider(builder.netComponent);

    this.walletJifenDetailPresenterProvider =
        WalletJifenDetailPresenter_Factory.create(
            providesWalletJifenDetailContractProvider, getApiServiceProvider);

    // Built after the presenter provider for the same reason, since it captures that field's
    // value.
    this.vipWalletJifenDetailFragmentMembersInjector =
        VipWalletJifenDetailFragment_MembersInjector.create(walletJifenDetailPresenterProvider);
  }

  @Override
  public void injectWalletJifenDetail(VipWalletJifenDetailFragment vipWalletJifenDetailFragment) {
    vipWalletJifenDetailFragmentMembersInjector.injectMembers(vipWalletJifenDetailFragment);
  }

  public static final class Builder {
    private WalletJifenDetailModule walletJifenDetailModule;

    private NetComponent netComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * NetComponent, so a successful build always has both set.
     */
    public WalletJifenDetailComponent build() {
      if (walletJifenDetailModule == null) {
        throw new IllegalStateException(
            WalletJifenDetailModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletJifenDetailComponent(this);
    }

    public Builder walletJifenDetailModule(WalletJifenDetailModule walletJifenDetailModule) {
      // A null argument throws NullPointerException here, leaving the earlier value, if any, in
      // place.
      this.walletJifenDetailModule = Preconditions.checkNotNull(walletJifenDetailModule);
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
      // Each call goes to the NetComponent; a null service is turned into a NullPointerException
      // with this message rather than passed on.
      return Preconditions.checkNotNull(
          netComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
