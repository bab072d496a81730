/*
 * Pairs a Presenter that requests user information for a client, device id and ticket with a View
 * that receives either the entity or a failure signal.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.UserInformationEntity;

public interface UserInformationContract {

    interface View {
        void getUserInformationResult(UserInformationEntity userInformationEntity);

        void showOnFailure();
    }

    interface Presenter {
        void getUserInformationList(String client, String deviceId, String ticket);
    }
}
