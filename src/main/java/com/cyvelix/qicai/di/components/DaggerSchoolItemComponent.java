/*
 * Wires one presenter chain into five school fragments. initialize builds it in order: a view
 * provider taken from the SchoolItemModule and an ApiService provider backed by the NetComponent
 * feed the presenter factory, and that presenter provider feeds one members injector per fragment
 * type. Callers get a Builder, supply both the module and the NetComponent, and call build. Each
 * inject method then hands its fragment to the matching injector. The providers and injectors are
 * fields set once in initialize and shared by every later inject call.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.SchoolItemModule;
import com.cyvelix.qicai.di.modules.SchoolItemModule_ProvidesSchoolItemContractFactory;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.presenter.SchoolItemContract;
import com.cyvelix.qicai.presenter.SchoolItemPresenter;
import com.cyvelix.qicai.presenter.SchoolItemPresenter_Factory;
import com.cyvelix.qicai.view.fragment.school.SchoolAcademyFragment;
import com.cyvelix.qicai.view.fragment.school.SchoolAcademyFragment_MembersInjector;
import com.cyvelix.qicai.view.fragment.school.SchoolDynamicFragment;
import com.cyvelix.qicai.view.fragment.school.SchoolDynamicFragment_MembersInjector;
import com.cyvelix.qicai.view.fragment.school.SchoolMakeFriendsFragment;
import com.cyvelix.qicai.view.fragment.school.SchoolMakeFriendsFragment_MembersInjector;
import com.cyvelix.qicai.view.fragment.school.SchoolNewsFragment;
import com.cyvelix.qicai.view.fragment.school.SchoolNewsFragment_MembersInjector;
import com.cyvelix.qicai.view.fragment.school.SchoolWorkFragment;
import com.cyvelix.qicai.view.fragment.school.SchoolWorkFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSchoolItemComponent implements SchoolItemComponent {
  /**
   * Delegates to the NetComponent whenever get is called; see ApiServiceProvider below.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SchoolItemContract.View> providesSchoolItemContractProvider;

  /**
   * Shared by all five injectors, so every school fragment type draws its presenter from the same
   * factory chain.
   */
  private Provider<SchoolItemPresenter> schoolItemPresenterProvider;

  private MembersInjector<SchoolAcademyFragment> schoolAcademyFragmentMembersInjector;

  private MembersInjector<SchoolDynamicFragment> schoolDynamicFragmentMembersInjector;

  private MembersInjector<SchoolNewsFragment> schoolNewsFragmentMembersInjector;

  private MembersInjector<SchoolMakeFriendsFragment> schoolMakeFriendsFragmentMembersInjector;

  private MembersInjector<SchoolWorkFragment> schoolWorkFragmentMembersInjector;

  /**
   * Reached only through Builder.build, after both inputs were checked, and the assert runs only
   * when the JVM has assertions enabled.
   */
  private DaggerSchoolItemComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assignment order matters: the presenter factory captures the current values of this field
    // and the ApiService field, so creating the presenter first would pass null into it.
    this.providesSchoolItemContractProvider =
        SchoolItemModule_ProvidesSchoolItemContractFactory.create(builder.schoolItemModule);

    // The module and NetComponent are read from the builder once, here, so later setter calls on
    // the same builder do not change this component.
    this.getApiServiceProvider = new ApiServiceProvider(builder.netComponent);

    this.schoolItemPresenterProvider =
        SchoolItemPresenter_Factory.create(providesSchoolItemContractProvider, getApiServiceProvider);

    // Each injector captures the presenter provider, so the presenter line must run before any of
    // these five assignments.
    this.schoolAcademyFragmentMembersInjector =
        SchoolAcademyFragment_MembersInjector.create(schoolItemPresenterProvider);

    this.schoolDynamicFragmentMembersInjector =
            SchoolDynamicFragment_MembersInjector.create(schoolItemPresenterProvider);

    this.schoolNewsFragmentMembersInjector =
            SchoolNewsFragment_MembersInjector.create(schoolItemPresenterProvider);

    this.schoolMakeFriendsFragmentMembersInjector =
            SchoolMakeFriendsFragment_MembersInjector.create(schoolItemPresenterProvider);

    this.schoolWorkFragmentMembersInjector =
            SchoolWorkFragment_MembersInjector.create(schoolItemPresenterProvider);
  }

  @Override
  public void injectSchoolItem(SchoolAcademyFragment schoolAcademyFragment) {
    // Valid only on a component returned by build; the other four inject methods follow the same
    // pattern with their own fragment types.
    schoolAcademyFragmentMembersInjector.injectMembers(schoolAcademyFragment);
  }

  @Override
  public void injectDynamicItem(SchoolDynamicFragment schoolDynamicFragment) {
    schoolDynamicFragmentMembersInjector.injectMembers(schoolDynamicFragment);
  }

  @Override
  public void injectNewsItem(SchoolNewsFragment schoolNewsFragment) {
    schoolNewsFragmentMembersInjector.injectMembers(schoolNewsFragment);
  }

  @Override
  public void injectMakeFriendsItem(SchoolMakeFriendsFragment schoolMakeFriendsFragment) {
    schoolMakeFriendsFragmentMembersInjector.injectMembers(schoolMakeFriendsFragment);
  }

  @Override
  public void injectWorkItem(SchoolWorkFragment schoolWorkFragment) {
    schoolWorkFragmentMembersInjector.injectMembers(schoolWorkFragment);
  }

  /**
   * Collects the two required inputs; setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private SchoolItemModule schoolItemModule;

    private NetComponent netComponent;

    private Builder() {}

    /**
     * The module is checked first, so with nothing set the message names only the module; setting
     * only netComponent throws IllegalStateException reading
     * "com.cyvelix.qicai.di.modules.SchoolItemModule must be set".
     */
    public SchoolItemComponent build() {
      if (schoolItemModule == null) {
        throw new IllegalStateException(SchoolItemModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolItemComponent(this);
    }

    public Builder schoolItemModule(SchoolItemModule schoolItemModule) {
      // Rejects null at once with a NullPointerException, so build's null check only catches a
      // setter that was never called.
      this.schoolItemModule = Preconditions.checkNotNull(schoolItemModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }
  }

  /**
   * Adapts the NetComponent's getApiService method to the Provider interface that the presenter
   * factory takes.
   */
  private static class ApiServiceProvider implements Provider<ApiService> {
    private final NetComponent netComponent;

    ApiServiceProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public ApiService get() {
      // Asks the NetComponent again on every call, with no caching in this class, and turns a null
      // result into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          netComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
