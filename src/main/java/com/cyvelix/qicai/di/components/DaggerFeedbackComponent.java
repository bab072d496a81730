/*
 * Wires a FeedbackActivity to its FeedbackPresenter. The Builder must be given a FeedbackModule,
 * which supplies the view, and a NetComponent, which supplies the ApiService, and build() throws
 * if either is missing. initialize() links the providers once: the view factory and an adapter
 * over NetComponent.getApiService() feed the presenter factory, and that feeds the activity's
 * members injector. injectFeedback() then fills the activity through this chain.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.FeedbackModule;
import com.cyvelix.qicai.di.modules.FeedbackModule_ProvidesFeedbackContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.FeedbackContract;
import com.cyvelix.qicai.presenter.FeedbackPresenter;
import com.cyvelix.qicai.presenter.FeedbackPresenter_Factory;
import com.cyvelix.qicai.view.activity.vip.FeedbackActivity;
import com.cyvelix.qicai.view.activity.vip.FeedbackActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<FeedbackContract.View> providesFeedbackContractProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private DaggerFeedbackComponent(Builder builder) {
    // Java asserts run only when assertions are enabled; the constructor is private and is reached
    // only from Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view and ApiService providers are set first because FeedbackPresenter_Factory.create
    // takes them as arguments; reversing the order would pass null providers.
    this.providesFeedbackContractProvider =
        FeedbackModule_ProvidesFeedbackContractFactory.create(builder.feedbackModule);

    this.getApiServiceProvider =
        new com_cyvelix_qicai_di_components_NetComponent_getApiService(builder.netComponent);

    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(providesFeedbackContractProvider, getApiServiceProvider);

    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(feedbackPresenterProvider);
  }

  @Override
  public void injectFeedback(FeedbackActivity feedbackActivity) {
    feedbackActivityMembersInjector.injectMembers(feedbackActivity);
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private NetComponent netComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a missing part fails here with an
     * IllegalStateException naming its class rather than later inside a provider.
     */
    public FeedbackComponent build() {
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module is
      // rejected at the setter.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getApiService() to a Provider; it keeps the component, not a
   * service, so each get() asks the component again.
   */
  private static class com_cyvelix_qicai_di_components_NetComponent_getApiService implements Provider<ApiService> {
    private final NetComponent netComponent;

    com_cyvelix_qicai_di_components_NetComponent_getApiService(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public ApiService get() {
      // A null ApiService becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(netComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
