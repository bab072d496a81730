/*
 * Fills VipWalletJifenDetailFragment's injected presenter field from a Dagger provider. create
 * wraps the provider in an injector. injectMembers, or the static helper, then writes the
 * provider's current value into the fragment's field.
 */
package com.cyvelix.qicai.view.fragment.vip;

import com.cyvelix.qicai.presenter.WalletJifenDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipWalletJifenDetailFragment_MembersInjector
        implements MembersInjector<VipWalletJifenDetailFragment> {
  private final Provider<WalletJifenDetailPresenter> walletJifenDetailPresenterProvider;

  public VipWalletJifenDetailFragment_MembersInjector(
      Provider<WalletJifenDetailPresenter> walletJifenDetailPresenterProvider) {
    // This check runs only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails at the first injection.
    assert walletJifenDetailPresenterProvider != null;
    this.walletJifenDetailPresenterProvider = walletJifenDetailPresenterProvider;
  }

  public static MembersInjector<VipWalletJifenDetailFragment> create(
      Provider<WalletJifenDetailPresenter> walletJifenDetailPresenterProvider) {
    return new VipWalletJifenDetailFragment_MembersInjector(walletJifenDetailPresenterProvider);
  }

  @Override
  public void injectMembers(VipWalletJifenDetailFragment instance) {
    // A null fragment is rejected here with a clear message before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.walletJifenDetailPresenter = walletJifenDetailPresenterProvider.get();
  }

  public static void injectWalletJifenDetailPresenter(
      VipWalletJifenDetailFragment instance,
      Provider<WalletJifenDetailPresenter> walletJifenDetailPresenterProvider) {
    // Unlike injectMembers, this helper does not test instance for null. A null fragment therefore
    // throws when the field is written, after the provider has already been called.
    instance.walletJifenDetailPresenter = walletJifenDetailPresenterProvider.get();
  }
}
