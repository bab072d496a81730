/*
 * Fills SchoolNewsFragment's injected schoolItemPresenter field from a Provider, via the
 * MembersInjector from create or the static injectSchoolItemPresenter helper.
 */
package com.cyvelix.qicai.view.fragment.school;

import com.cyvelix.qicai.presenter.SchoolItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolNewsFragment_MembersInjector implements MembersInjector<SchoolNewsFragment> {
  private final Provider<SchoolItemPresenter> schoolItemPresenterProvider;

  public SchoolNewsFragment_MembersInjector(Provider<SchoolItemPresenter> schoolItemPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert schoolItemPresenterProvider != null;
    this.schoolItemPresenterProvider = schoolItemPresenterProvider;
  }

  public static MembersInjector<SchoolNewsFragment> create(Provider<SchoolItemPresenter> schoolItemPresenterProvider) {
    return new SchoolNewsFragment_MembersInjector(schoolItemPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolNewsFragment instance) {
    // A null instance throws at once. Every injection calls get(), and the fragment injects on
    // each resume, so the provider's scope decides whether the presenter is reused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.schoolItemPresenter = schoolItemPresenterProvider.get();
  }

  /**
   * Writes the field without the null check, so a null instance throws NullPointerException on
   * assignment.
   */
  public static void injectSchoolItemPresenter(
      SchoolNewsFragment instance, Provider<SchoolItemPresenter> schoolItemPresenterProvider) {
    instance.schoolItemPresenter = schoolItemPresenterProvider.get();
  }
}
