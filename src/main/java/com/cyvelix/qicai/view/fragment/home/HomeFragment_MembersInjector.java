/*
 * A Dagger members injector for HomeFragment. It fills the homePresenter field from a Provider,
 * either on an instance through injectMembers or through the static helper.
 */
package com.cyvelix.qicai.view.fragment.home;

import com.cyvelix.qicai.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> homePresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> homePresenterProvider) {
    // The assert runs only when Java assertions are enabled.
    assert homePresenterProvider != null;
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> homePresenterProvider) {
    return new HomeFragment_MembersInjector(homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection; whether it yields a shared or a new presenter
    // depends on how the provider is bound.
    instance.homePresenter = homePresenterProvider.get();
  }

  public static void injectHomePresenter(HomeFragment instance, Provider<HomePresenter> homePresenterProvider) {
    instance.homePresenter = homePresenterProvider.get();
  }
}
