/*
 * Defines the registration exchange. The presenter sends a phone, a code, a password, and client
 * and device values, and the view manages loading and receives the result entity or a failure.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.RegisterEntity;

public interface RegisterContract {
    interface View {
        void getRegisterResult(RegisterEntity registerEntity);
        void showOnFailure();
        void showLoading();
        void dismissLoading();
    }
    interface Presenter {
        void getRegisterList(String phone, String code, String password, String client, String deviceId);
    }
}
