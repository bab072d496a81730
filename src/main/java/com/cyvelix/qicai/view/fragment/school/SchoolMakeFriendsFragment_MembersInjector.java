/*
 * Fills SchoolMakeFriendsFragment's injected schoolItemPresenter field from a Provider, through
 * the MembersInjector built by create or the static injectSchoolItemPresenter helper.
 */
package com.cyvelix.qicai.view.fragment.school;

import com.cyvelix.qicai.presenter.SchoolItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolMakeFriendsFragment_MembersInjector implements MembersInjector<SchoolMakeFriendsFragment> {
  private final Provider<SchoolItemPresenter> schoolItemPresenterProvider;

  public SchoolMakeFriendsFragment_MembersInjector(Provider<SchoolItemPresenter> schoolItemPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert schoolItemPresenterProvider != null;
    this.schoolItemPresenterProvider = schoolItemPresenterProvider;
  }

  public static MembersInjector<SchoolMakeFriendsFragment> create(Provider<SchoolItemPresenter> schoolItemPresenterProvider) {
    return new SchoolMakeFriendsFragment_MembersInjector(schoolItemPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolMakeFriendsFragment instance) {
    // A null instance is rejected up front. get() is called on every injection, and the fragment
    // injects on each resume, so how often a new presenter appears depends on the provider's
    // scope.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.schoolItemPresenter = schoolItemPresenterProvider.get();
  }

  /**
   * Same assignment with no null check; a null instance fails on the field write.
   */
  public static void injectSchoolItemPresenter(SchoolMakeFriendsFragment instance, Provider<SchoolItemPresenter> schoolItemPresenterProvider) {
    instance.schoolItemPresenter = schoolItemPresenterProvider.get();
  }
}
