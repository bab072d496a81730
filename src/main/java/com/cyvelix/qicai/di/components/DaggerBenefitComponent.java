/*
 * Supplies a BenefitFragment with its presenter. A Builder collects a BenefitModule and a
 * NetComponent, and build refuses to continue unless both are set. The private constructor then
 * links providers in dependency order: the view comes from the module, and ApiService comes from
 * the NetComponent through a small adapter. Both feed the presenter factory, and the fragment's
 * members injector uses that factory's provider. Nothing is requested from these providers until
 * injectBenefit runs the injector on a fragment.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.BenefitModule;
import com.cyvelix.qicai.di.modules.BenefitModule_ProvidesBenefitContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.BenefitListContract;
import com.cyvelix.qicai.presenter.BenefitPresenter;
import com.cyvelix.qicai.presenter.BenefitPresenter_Factory;
import com.cyvelix.qicai.view.fragment.benefit.BenefitFragment;
import com.cyvelix.qicai.view.fragment.benefit.BenefitFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBenefitComponent implements BenefitComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<BenefitListContract.View> providesBenefitContractProvider;

  private Provider<BenefitPresenter> benefitPresenterProvider;

  private MembersInjector<BenefitFragment> benefitFragmentMembersInjector;

  private DaggerBenefitComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providesBenefitContractProvider =
        BenefitModule_ProvidesBenefitContractFactory.create(builder.benefitModule);

    this.getApiServiceProvider =
        new com_cyvelix_qicai_di_components_NetComponent_getApiService(builder.netComponent);

    // Both providers above must already be assigned, since the factory takes them as arguments.
    // Moving this line earlier would hand it fields that are still null.
    this.benefitPresenterProvider =
        BenefitPresenter_Factory.create(
            providesBenefitContractProvider, getApiServiceProvider);

    // The injector keeps the presenter provider rather than a presenter, so a presenter is only
    // asked for when a fragment is injected.
    this.benefitFragmentMembersInjector = BenefitFragment_MembersInjector.create(benefitPresenterProvider);
  }

  @Override
  public void injectBenefit(BenefitFragment benefitFragment) {
    benefitFragmentMembersInjector.injectMembers(benefitFragment);
  }

  public static final class Builder {
    private BenefitModule benefitModule;

    private NetComponent netComponent;

    private Builder() {}

    public BenefitComponent build() {
      // A dependency that was never set fails here with IllegalStateException naming its class.
      // For example, netComponent(nc).build() with no module reports BenefitModule's canonical
      // name.
      if (benefitModule == null) {
        throw new IllegalStateException(
            BenefitModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBenefitComponent(this);
    }

    public Builder benefitModule(BenefitModule benefitModule) {
      // checkNotNull rejects null immediately, so build's null checks only catch setters that were
      // never called.
      this.benefitModule = Preconditions.checkNotNull(benefitModule);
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
      // ApiService is read from the NetComponent on each get. A null result throws
      // NullPointerException with this message instead of reaching the presenter.
      return Preconditions.checkNotNull(netComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
