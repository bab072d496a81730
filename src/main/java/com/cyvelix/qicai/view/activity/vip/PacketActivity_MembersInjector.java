/*
 * Dagger members injector that sets PacketActivity's userInformationPresenter field from a
 * Provider, either on an instance through injectMembers or through the static helper.
 */
package com.cyvelix.qicai.view.activity.vip;

import com.cyvelix.qicai.presenter.UserInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PacketActivity_MembersInjector implements MembersInjector<PacketActivity> {
  private final Provider<UserInformationPresenter> userInformationPresenterProvider;

  public PacketActivity_MembersInjector(
      Provider<UserInformationPresenter> userInformationPresenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert userInformationPresenterProvider != null;
    this.userInformationPresenterProvider = userInformationPresenterProvider;
  }

  public static MembersInjector<PacketActivity> create(
      Provider<UserInformationPresenter> userInformationPresenterProvider) {
    return new PacketActivity_MembersInjector(userInformationPresenterProvider);
  }

  @Override
  public void injectMembers(PacketActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether instances are shared depends on the provider's
    // scope.
    instance.userInformationPresenter = userInformationPresenterProvider.get();
  }

  public static void injectUserInformationPresenter(
      PacketActivity instance, Provider<UserInformationPresenter> userInformationPresenterProvider) {
    instance.userInformationPresenter = userInformationPresenterProvider.get();
  }
}
