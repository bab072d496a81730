/*
 * Dagger members injector that sets SplashActivity's splashPresenter field from a provider, either
 * through injectMembers on an instance or through the static injectSplashPresenter helper.
 */
package com.cyvelix.qicai.view.activity.main;

import com.cyvelix.qicai.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> splashPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> splashPresenterProvider) {
    assert splashPresenterProvider != null;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> splashPresenterProvider) {
    return new SplashActivity_MembersInjector(splashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target is rejected with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.splashPresenter = splashPresenterProvider.get();
  }

  public static void injectSplashPresenter(
      SplashActivity instance, Provider<SplashPresenter> splashPresenterProvider) {
    // Unlike injectMembers, this helper does no null check on the instance.
    instance.splashPresenter = splashPresenterProvider.get();
  }
}
