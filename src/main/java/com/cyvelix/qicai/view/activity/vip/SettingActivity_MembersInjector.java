/*
 * Injects a VersionPresenter into the versionPresenter field of SettingActivity for Dagger. The
 * constructor and the create factory store a Provider. injectMembers asks that Provider for a
 * presenter on each call, assigns it to the given activity, and throws NullPointerException for a
 * null activity. The static injectVersionPresenter makes the same assignment without the null
 * check.
 */
package com.cyvelix.qicai.view.activity.vip;

import com.cyvelix.qicai.presenter.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<VersionPresenter> versionPresenterProvider;

  public SettingActivity_MembersInjector(Provider<VersionPresenter> versionPresenterProvider) {
    // The assert runs only when Java assertions are enabled.
    assert versionPresenterProvider != null;
    this.versionPresenterProvider = versionPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<VersionPresenter> versionPresenterProvider) {
    return new SettingActivity_MembersInjector(versionPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.versionPresenter = versionPresenterProvider.get();
  }

  public static void injectVersionPresenter(
      SettingActivity instance, Provider<VersionPresenter> versionPresenterProvider) {
    instance.versionPresenter = versionPresenterProvider.get();
  }
}
