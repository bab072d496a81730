/*
 * Defines the login exchange. The presenter sends a phone, a password, and client and device
 * values, and the view toggles loading and receives a SplashEntity or a failure.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.SplashEntity;

public interface LoginContract {
    interface View {
        void getLoginResult(SplashEntity splashEntity);
        void showOnFailure();
        void showLoading();
        void dismissLoading();
    }
    interface Presenter {
        void getLoginList(String phone, String password, String client, String deviceId);
    }
}
