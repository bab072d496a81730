/*
 * Supplies a SchoolFragment with its presenter. The Builder must hold a SchoolModule and a
 * NetComponent before build creates the component. initialize then chains providers: the module's
 * view provider and an ApiService adapter over the NetComponent go into the SchoolPresenter
 * factory, which the fragment's members injector wraps. injectSchool runs that injector on a
 * fragment, and that is when a presenter is requested.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.SchoolModule;
import com.cyvelix.qicai.di.modules.SchoolModule_ProvidesSchoolContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.SchoolContract;
import com.cyvelix.qicai.presenter.SchoolPresenter;
import com.cyvelix.qicai.presenter.SchoolPresenter_Factory;
import com.cyvelix.qicai.view.fragment.school.SchoolFragment;
import com.cyvelix.qicai.view.fragment.school.SchoolFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSchoolComponent implements SchoolComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SchoolContract.View> providesSchoolContractProvider;

  private Provider<SchoolPresenter> schoolPresenterProvider;

  private MembersInjector<SchoolFragment> schoolFragmentMembersInjector;

  private DaggerSchoolComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providesSchoolContractProvider =
        SchoolModule_ProvidesSchoolContractFactory.create(builder.schoolModule);

    this.getApiServiceProvider =
        new com_cyvelix_qicai_di_components_NetComponent_getApiService(builder.netComponent);

    // Depends on both providers assigned above; this line must stay after them or the factory
    // receives nulls.
    this.schoolPresenterProvider =
        SchoolPresenter_Factory.create(providesSchoolContractProvider, getApiServiceProvider);

    // Built last since it takes the presenter provider created on the previous step.
    this.schoolFragmentMembersInjector = SchoolFragment_MembersInjector.create(schoolPresenterProvider);
  }

  @Override
  public void injectSchool(SchoolFragment schoolFragment) {
    // Sets the fragment's injected members from schoolPresenterProvider; the fragment's presenter
    // is unset until this call.
    schoolFragmentMembersInjector.injectMembers(schoolFragment);
  }

  public static final class Builder {
    private SchoolModule schoolModule;

    private NetComponent netComponent;

    private Builder() {}

    public SchoolComponent build() {
      // Leaving either dependency unset throws IllegalStateException with its canonical name. The
      // module is checked first, so omitting both reports SchoolModule.
      if (schoolModule == null) {
        throw new IllegalStateException(SchoolModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolComponent(this);
    }

    public Builder schoolModule(SchoolModule schoolModule) {
      // checkNotNull rejects a null module right away instead of deferring the failure to build.
      this.schoolModule = Preconditions.checkNotNull(schoolModule);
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
      // The NetComponent is queried for ApiService on every get. A null answer throws
      // NullPointerException with this message rather than reaching the presenter.
      return Preconditions.checkNotNull(netComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
