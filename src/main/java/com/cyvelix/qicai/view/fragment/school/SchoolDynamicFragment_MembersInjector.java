/*
 * Fills SchoolDynamicFragment's presenter field from a provider. injectMembers throws
 * NullPointerException for a null instance before assigning, the static helper assigns without
 * that check, and both call get() on every injection.
 */
package com.cyvelix.qicai.view.fragment.school;

import com.cyvelix.qicai.presenter.SchoolItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolDynamicFragment_MembersInjector
    implements MembersInjector<SchoolDynamicFragment> {
  private final Provider<SchoolItemPresenter> schoolItemPresenterProvider;

  public SchoolDynamicFragment_MembersInjector(
      Provider<SchoolItemPresenter> schoolItemPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // at the first get().
    assert schoolItemPresenterProvider != null;
    this.schoolItemPresenterProvider = schoolItemPresenterProvider;
  }

  public static MembersInjector<SchoolDynamicFragment> create(
      Provider<SchoolItemPresenter> schoolItemPresenterProvider) {
    return new SchoolDynamicFragment_MembersInjector(schoolItemPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolDynamicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one presenter depends on the provider's scope, which this
    // class does not control.
    instance.schoolItemPresenter = schoolItemPresenterProvider.get();
  }

  public static void injectSchoolItemPresenter(
      SchoolDynamicFragment instance, Provider<SchoolItemPresenter> schoolItemPresenterProvider) {
    instance.schoolItemPresenter = schoolItemPresenterProvider.get();
  }
}
