/*
 * Gives the settings activity a presenter built from two parts: a view provider taken from the
 * VersionModule and an ApiService provider over the NetComponent. build refuses to run until both
 * inputs are set. initialize then creates the providers in dependency order, before the single
 * injector is made from the presenter provider.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.VersionModule;
import com.cyvelix.qicai.di.modules.VersionModule_ProvidesVersionContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.VersionContract;
import com.cyvelix.qicai.presenter.VersionPresenter;
import com.cyvelix.qicai.presenter.VersionPresenter_Factory;
import com.cyvelix.qicai.view.activity.vip.SettingActivity;
import com.cyvelix.qicai.view.activity.vip.SettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVersionComponent implements VersionComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<VersionContract.View> providesVersionContractProvider;

  private Provider<VersionPresenter> versionPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerVersionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view and ApiService providers are assigned before the presenter factory reads them;
    // reversing the order would hand it null fields.
    this.providesVersionContractProvider =
        VersionModule_ProvidesVersionContractFactory.create(builder.versionModule);

    this.getApiServiceProvider = new ApiServiceProvider(builder.netComponent);

    this.versionPresenterProvider =
        VersionPresenter_Factory.create(providesVersionContractProvider, getApiServiceProvider);

    // Created last because it captures the presenter provider's value at this point.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(versionPresenterProvider);
  }

  @Override
  public void injectVersion(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  public static final class Builder {
    private VersionModule versionModule;

    private NetComponent netComponent;

    private Builder() {}

    /**
     * A builder given only versionModule passes the first check and fails the second, with
     * "com.cyvelix.qicai.di.components.NetComponent must be set".
     */
    public VersionComponent build() {
      if (versionModule == null) {
        throw new IllegalStateException(VersionModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVersionComponent(this);
    }

    public Builder versionModule(VersionModule versionModule) {
      // Fails fast on null with a NullPointerException instead of deferring the error to build.
      this.versionModule = Preconditions.checkNotNull(versionModule);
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
      // No caching here: each get asks the NetComponent again, and a null reply becomes a
      // NullPointerException.
      return Preconditions.checkNotNull(
          netComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
