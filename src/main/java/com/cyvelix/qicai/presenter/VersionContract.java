/*
 * Contract for a version check. The Presenter takes a browser string, and the View shows and hides
 * a loading indicator and receives either the result or a failure.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.VersionEntity;

public interface VersionContract {
    interface View {
        void getVersionResult(VersionEntity versionEntity);

        void showOnFailure();

        void LoadingDis();

        void LoadingShow();
    }

    interface Presenter {
        void getVersionList(String browser);

    }
}
