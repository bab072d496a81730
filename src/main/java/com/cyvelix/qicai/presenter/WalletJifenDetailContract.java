/*
 * Contract for a paged detail list. The Presenter takes client, deviceId, ticket and the page as a
 * string, and the View receives a WalletJifenDetailEntity or a failure signal.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.WalletJifenDetailEntity;

public interface WalletJifenDetailContract {
    interface View {
        void getWalletJifenDetailResult(WalletJifenDetailEntity walletJifenDetailEntity);

        void showOnFailure();
    }

    interface Presenter {
        void getWalletJifenDetailList(String client, String deviceId, String ticket, String page);
    }
}
