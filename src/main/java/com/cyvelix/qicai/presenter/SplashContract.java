/*
 * Defines the splash-screen contract. The Presenter requests splash data and start-image data, and
 * the View receives each result through its own callback or a failure through showOnFailure.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.SplashEntity;
import com.cyvelix.qicai.model.entity.SplashStartImgEntity;

public interface SplashContract {

    interface View {
        void getSplashResult(SplashEntity splashEntity);

        void getSplashStartImgResult(SplashStartImgEntity splashStartImgEntity);

        void showOnFailure();
    }

    interface Presenter {

        void getSplashList(String client, String deviceId, String ticket);

        void getSplashStartImgList(String type);

    }
}
