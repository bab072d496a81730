/*
 * Fills VipWalletYueDetailFragment's injected presenter field from a Dagger provider. create wraps
 * the provider in an injector. injectMembers, or the static helper, then assigns the provider's
 * current value to the fragment's field.
 */
package com.cyvelix.qicai.view.fragment.vip;

import com.cyvelix.qicai.presenter.WalletYueDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipWalletYueDetailFragment_MembersInjector
        implements MembersInjector<VipWalletYueDetailFragment> {
  private final Provider<WalletYueDetailPresenter> walletYueDetailPresenterProvider;

  public VipWalletYueDetailFragment_MembersInjector(
      Provider<WalletYueDetailPresenter> walletYueDetailPresenterProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null provider is stored and fails
    // at the first injection.
    assert walletYueDetailPresenterProvider != null;
    this.walletYueDetailPresenterProvider = walletYueDetailPresenterProvider;
  }

  public static MembersInjector<VipWalletYueDetailFragment> create(
      Provider<WalletYueDetailPresenter> walletYueDetailPresenterProvider) {
    return new VipWalletYueDetailFragment_MembersInjector(walletYueDetailPresenterProvider);
  }

  @Override
  public void injectMembers(VipWalletYueDetailFragment instance) {
    // Rejects a null fragment with a clear message before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.walletYueDetailPresenter = walletYueDetailPresenterProvider.get();
  }

  public static void injectWalletYueDetailPresenter(
      VipWalletYueDetailFragment instance,
      Provider<WalletYueDetailPresenter> walletYueDetailPresenterProvider) {
    // Unlike injectMembers, this helper does not test instance for null. A null fragment throws
    // only when the field is written, after the provider has been called.
    instance.walletYueDetailPresenter = walletYueDetailPresenterProvider.get();
  }
}
