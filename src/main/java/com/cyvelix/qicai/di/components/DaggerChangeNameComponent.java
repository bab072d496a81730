/*
 * Supplies a ChangeNameActivity with its presenter. The Builder must receive a ChangeNameModule
 * and a NetComponent before build succeeds. initialize then links, in order, the module's view
 * provider, an adapter that reads ApiService from the NetComponent, the ChangeNamePresenter
 * factory that takes both, and the activity's members injector over that factory. The providers
 * are only wired at construction; the presenter is requested when injectChangeName runs the
 * injector on an activity.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.ChangeNameModule;
import com.cyvelix.qicai.di.modules.ChangeNameModule_ProvidesChangeNameContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.ChangeNameContract;
import com.cyvelix.qicai.presenter.ChangeNamePresenter;
import com.cyvelix.qicai.presenter.ChangeNamePresenter_Factory;
import com.cyvelix.qicai.view.activity.vip.ChangeNameActivity;
import com.cyvelix.qicai.view.activity.vip.ChangeNameActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeNameComponent implements ChangeNameComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<ChangeNameContract.View> providesChangeNameContractProvider;

  private Provider<ChangeNamePresenter> changeNamePresenterProvider;

  private MembersInjector<ChangeNameActivity> changeNameActivityMembersInjector;

  private DaggerChangeNameComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providesChangeNameContractProvider =
        ChangeNameModule_ProvidesChangeNameContractFactory.create(builder.changeNameModule);

    this.getApiServiceProvider =
        new com_cyvelix_qicai_di_components_NetComponent_getApiService(builder.netComponent);

    // The view and ApiService providers have to be assigned first, because this factory receives
    // them as its two inputs. Reordering would pass it null fields.
    this.changeNamePresenterProvider =
        ChangeNamePresenter_Factory.create(
            providesChangeNameContractProvider, getApiServiceProvider);

    // The injector depends on the presenter provider, so it must come last in initialize.
    this.changeNameActivityMembersInjector =
        ChangeNameActivity_MembersInjector.create(changeNamePresenterProvider);
  }

  @Override
  public void injectChangeName(ChangeNameActivity activity) {
    // Sets the activity's injected members from changeNamePresenterProvider. This must be called
    // before the activity uses its presenter.
    changeNameActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangeNameModule changeNameModule;

    private NetComponent netComponent;

    private Builder() {}

    public ChangeNameComponent build() {
      // The module check comes before the NetComponent check, so if neither is set, the error
      // names ChangeNameModule.
      if (changeNameModule == null) {
        throw new IllegalStateException(
            ChangeNameModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeNameComponent(this);
    }

    public Builder changeNameModule(ChangeNameModule changeNameModule) {
      // A null argument throws NullPointerException here, not later in build.
      this.changeNameModule = Preconditions.checkNotNull(changeNameModule);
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
      // The NetComponent is asked for ApiService on each get, not once at construction. A null
      // answer becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(netComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
