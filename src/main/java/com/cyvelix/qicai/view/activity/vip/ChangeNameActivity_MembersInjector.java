/*
 * Fills ChangeNameActivity's presenter field from a Dagger Provider. injectMembers rejects a null
 * activity and asks the provider for a presenter on each call.
 */
package com.cyvelix.qicai.view.activity.vip;

import com.cyvelix.qicai.presenter.ChangeNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNameActivity_MembersInjector implements MembersInjector<ChangeNameActivity> {
  private final Provider<ChangeNamePresenter> changeNamePresenterProvider;

  public ChangeNameActivity_MembersInjector(Provider<ChangeNamePresenter> changeNamePresenterProvider) {  
    // The assert checks only when Java assertions are enabled.
    assert changeNamePresenterProvider != null;
    this.changeNamePresenterProvider = changeNamePresenterProvider;
  }

  public static MembersInjector<ChangeNameActivity> create(Provider<ChangeNamePresenter> changeNamePresenterProvider) {
      return new ChangeNameActivity_MembersInjector(changeNamePresenterProvider);
  }

  @Override
  public void injectMembers(ChangeNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.changeNamePresenter = changeNamePresenterProvider.get();
  }

  /**
   * Static variant that sets the field the same way but without the null check.
   */
  public static void injectChangeNamePresenter(ChangeNameActivity instance, Provider<ChangeNamePresenter> changeNamePresenterProvider) {
    instance.changeNamePresenter = changeNamePresenterProvider.get();
  }
}
