/*
 * Fills a BenefitFragment's benefitPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null fragment, while the static injectBenefitPresenter assigns with
 * no such check.
 */
package com.cyvelix.qicai.view.fragment.benefit;

import com.cyvelix.qicai.presenter.BenefitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BenefitFragment_MembersInjector implements MembersInjector<BenefitFragment> {
  private final Provider<BenefitPresenter> benefitPresenterProvider;

  public BenefitFragment_MembersInjector(Provider<BenefitPresenter> benefitPresenterProvider) {
    assert benefitPresenterProvider != null;
    this.benefitPresenterProvider = benefitPresenterProvider;
  }

  public static MembersInjector<BenefitFragment> create(
      Provider<BenefitPresenter> benefitPresenterProvider) {
    return new BenefitFragment_MembersInjector(benefitPresenterProvider);
  }

  @Override
  public void injectMembers(BenefitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one presenter depends on that
    // provider.
    instance.benefitPresenter = benefitPresenterProvider.get();
  }

  public static void injectBenefitPresenter(
      BenefitFragment instance, Provider<BenefitPresenter> benefitPresenterProvider) {
    instance.benefitPresenter = benefitPresenterProvider.get();
  }
}
