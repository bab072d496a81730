/*
 * Fills forgetPwdPresenter on a ForgetPasswordActivity from a Dagger provider. injectMembers
 * rejects a null activity, while the static helper assigns without that check.
 */
package com.cyvelix.qicai.view.activity.vip;

import com.cyvelix.qicai.presenter.ForgetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(Provider<ForgetPwdPresenter> forgetPwdPresenterProvider) {
    // This check is active only when assertions are enabled; otherwise a null provider fails later
    // at get.
    assert forgetPwdPresenterProvider != null;
    this.forgetPwdPresenterProvider = forgetPwdPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPwdPresenter> forgetPwdPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(forgetPwdPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so repeated injections share a presenter only if the
    // provider is scoped.
    instance.forgetPwdPresenter = forgetPwdPresenterProvider.get();
  }

  public static void injectForgetPwdPresenter(
      ForgetPasswordActivity instance, Provider<ForgetPwdPresenter> forgetPwdPresenterProvider) {
    instance.forgetPwdPresenter = forgetPwdPresenterProvider.get();
  }
}
