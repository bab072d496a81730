/*
 * Fills SchoolFragment's injected schoolPresenter field from a Provider, either through the
 * MembersInjector returned by create or through the static injectSchoolPresenter helper.
 */
package com.cyvelix.qicai.view.fragment.school;

import com.cyvelix.qicai.presenter.SchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolFragment_MembersInjector implements MembersInjector<SchoolFragment> {
  private final Provider<SchoolPresenter> schoolPresenterProvider;

  public SchoolFragment_MembersInjector(Provider<SchoolPresenter> schoolPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so a null provider may otherwise
    // surface later at get().
    assert schoolPresenterProvider != null;
    this.schoolPresenterProvider = schoolPresenterProvider;
  }

  public static MembersInjector<SchoolFragment> create(
      Provider<SchoolPresenter> schoolPresenterProvider) {
    return new SchoolFragment_MembersInjector(schoolPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolFragment instance) {
    // Rejects a null instance explicitly. Each call asks the provider again, so whether the
    // fragment receives a shared or a fresh presenter depends on how the provider is scoped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.schoolPresenter = schoolPresenterProvider.get();
  }

  /**
   * Does the same field write without the null check, so a null instance fails there with
   * NullPointerException.
   */
  public static void injectSchoolPresenter(
      SchoolFragment instance, Provider<SchoolPresenter> schoolPresenterProvider) {
    instance.schoolPresenter = schoolPresenterProvider.get();
  }
}
