/*
 * Defines the name-change exchange. The presenter sends a name with client, device and ticket
 * values, and the view manages loading and receives the result entity or a failure.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.ChangeNameEntity;

public interface ChangeNameContract {
    interface View {
        void getChangeNameResult(ChangeNameEntity changeNameEntity);
        void showOnFailure();
        void showLoading();
        void dismissLoading();
    }
    interface Presenter {
        void getChangeNameList(String myName, String client, String deviceId, String ticket);
    }
}
