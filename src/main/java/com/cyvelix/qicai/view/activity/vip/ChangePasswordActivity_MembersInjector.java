/*
 * Fills ChangePasswordActivity's forgetPwdPresenter field from a Dagger Provider. Each call to
 * injectMembers or injectForgetPwdPresenter asks the provider again, so whether instances are
 * shared depends on how that provider is scoped. The field has package access, which is why this
 * class sits in the same package.
 */
package com.cyvelix.qicai.view.activity.vip;

import com.cyvelix.qicai.presenter.ForgetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector
        implements MembersInjector<ChangePasswordActivity> {
    private final Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

    public ChangePasswordActivity_MembersInjector(Provider<ForgetPwdPresenter> forgetPwdPresenterProvider) {
        // The assert runs only when JVM assertions are enabled.
        assert forgetPwdPresenterProvider != null;
        this.forgetPwdPresenterProvider = forgetPwdPresenterProvider;
    }

    public static MembersInjector<ChangePasswordActivity> create(
            Provider<ForgetPwdPresenter> forgetPwdPresenterProvider) {
        return new ChangePasswordActivity_MembersInjector(forgetPwdPresenterProvider);
    }

    @Override
    public void injectMembers(ChangePasswordActivity instance) {
        // A null activity is rejected with an explicit message before the provider is ever asked
        // for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.forgetPwdPresenter = forgetPwdPresenterProvider.get();
    }

    /**
     * This static form takes its provider per call and does not check the instance for null.
     */
    public static void injectForgetPwdPresenter(
            ChangePasswordActivity instance, Provider<ForgetPwdPresenter> forgetPwdPresenterProvider) {
        instance.forgetPwdPresenter = forgetPwdPresenterProvider.get();
    }
}
