/*
 * Fills VipFragment's presenter field from a Provider, which is why that field must be reachable
 * from this package and cannot be private.
 */
package com.cyvelix.qicai.view.fragment.vip;

import com.cyvelix.qicai.presenter.UserInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipFragment_MembersInjector implements MembersInjector<VipFragment> {
    private final Provider<UserInformationPresenter> userInformationPresenterProvider;

    public VipFragment_MembersInjector(Provider<UserInformationPresenter> userInformationPresenterProvider) {
        assert userInformationPresenterProvider != null;
        this.userInformationPresenterProvider = userInformationPresenterProvider;
    }

    public static MembersInjector<VipFragment> create(
            Provider<UserInformationPresenter> userInformationPresenterProvider) {
        return new VipFragment_MembersInjector(userInformationPresenterProvider);
    }

    @Override
    public void injectMembers(VipFragment instance) {
        // A null fragment is rejected with a NullPointerException before the provider is asked for
        // a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userInformationPresenter = userInformationPresenterProvider.get();
    }

    /**
     * Static variant that uses the provider passed on each call instead of the one stored by the
     * constructor.
     */
    public static void injectUserInformationPresenter(VipFragment instance, Provider<UserInformationPresenter> userInformationPresenterProvider) {
        instance.userInformationPresenter = userInformationPresenterProvider.get();
    }
}
