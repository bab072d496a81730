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
        /**
         * Login takes a phone number and code rather than a password.
         */
        void getLoginList(String phone, String code, String client, String deviceId);
    }
}
