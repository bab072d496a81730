/*
 * Contract for the WalletYue detail list. The Presenter takes client, deviceId, ticket and the
 * page passed as a string, and the View receives a WalletYueDetailEntity or a failure signal.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.WalletYueDetailEntity;

public interface WalletYueDetailContract {
    interface View {
        void getWalletYueDetailResult(WalletYueDetailEntity walletYueDetailEntity);

        void showOnFailure();
    }

    interface Presenter {
        void getWalletYueDetailList(String client, String deviceId, String ticket, String page);
    }
}
