/*
 * Defines the password-reset exchange. The presenter sends a phone, a code, a password and its
 * repeat, plus client and device values, and the view manages loading and receives the result or a
 * failure.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.ForgetPwdEntity;

public interface ForgetPwdContract {
    interface View {
        void getForgetPwdResult(ForgetPwdEntity forgetPwdEntity);
        void showOnFailure();
        void showLoading();
        void dismissLoading();
    }
    interface Presenter {
        void getForgetPwdList(String phone, String code, String password, String repassword, String client, String deviceId);
    }
}
