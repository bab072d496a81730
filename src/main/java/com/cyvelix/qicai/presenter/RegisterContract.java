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
        /**
         * Implementations receive these five strings by position; renaming parameters does not
         * change which value lands where.
         */
        void getRegisterList(String phone, String code, String client, String deviceId, String password);
    }
}
