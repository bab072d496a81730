/*
 * Supplies the VIP wallet balance-detail fragment with its presenter. A view provider from
 * WalletYueDetailModule and an ApiService provider over the NetComponent go into the presenter
 * factory, and the single members injector is built from that presenter provider. The Builder
 * enforces that both inputs are present before initialize wires these fields in dependency order.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.WalletYueDetailModule;
import com.cyvelix.qicai.di.modules.WalletYueDetailModule_ProvidesWalletYueDetailContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.WalletYueDetailContract;
import com.cyvelix.qicai.presenter.WalletYueDetailPresenter;
import com.cyvelix.qicai.presenter.WalletYueDetailPresenter_Factory;
import com.cyvelix.qicai.view.fragment.vip.VipWalletYueDetailFragment;
import com.cyvelix.qicai.view.fragment.vip.VipWalletYueDetailFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletYueDetailComponent implements WalletYueDetailComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<WalletYueDetailContract.View> providesWalletYueDetailContractProvider;

  private Provider<WalletYueDetailPresenter> walletYueDetailPresenterProvider;

  private MembersInjector<VipWalletYueDetailFragment> vipWalletYueDetailFragmentMembersInjector;

  private DaggerWalletYueDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter factory below captures this field and the ApiService field by value, so both
    // must be assigned first.
    this.providesWalletYueDetailContractProvider =
        WalletYueDetailModule_ProvidesWalletYueDetailContractFactory.create(
            builder.walletYueDetailModule);

    this.getApiServiceProvider = new ApiServiceProvider(builder.netComponent);

    this.walletYueDetailPresenterProvider =
        WalletYueDetailPresenter_Factory.create(
            providesWalletYueDetailContractProvider, getApiServiceProvider);

    // Must follow the presenter provider assignment; placed earlier, it would capture null.
    this.vipWalletYueDetailFragmentMembersInjector =
        VipWalletYueDetailFragment_MembersInjector.create(walletYueDetailPresenterProvider);
  }

  @Override
  public void injectWalletYueDetail(VipWalletYueDetailFragment vipWalletYueDetailFragment) {
    // Usable only on a component from build, where initialize has already filled this injector.
    vipWalletYueDetailFragmentMembersInjector.injectMembers(vipWalletYueDetailFragment);
  }

  public static final class Builder {
    private WalletYueDetailModule walletYueDetailModule;

    private NetComponent netComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order, module then NetComponent; for example, an empty builder
     * reports the module's canonical name first.
     */
    public WalletYueDetailComponent build() {
      if (walletYueDetailModule == null) {
        throw new IllegalStateException(
            WalletYueDetailModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletYueDetailComponent(this);
    }

    public Builder walletYueDetailModule(WalletYueDetailModule walletYueDetailModule) {
      // Rejects null immediately with a NullPointerException; calling it again simply replaces the
      // stored module.
      this.walletYueDetailModule = Preconditions.checkNotNull(walletYueDetailModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }
  }

  /**
   * Lets the presenter factory treat the NetComponent's getApiService as an ordinary Provider.
   */
  private static class ApiServiceProvider implements Provider<ApiService> {
    private final NetComponent netComponent;

    ApiServiceProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public ApiService get() {
      // Delegates on every get with nothing cached here, and a null service raises a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          netComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
