/*
 * Groups the home screen callbacks and requests. The view receives home data, a version entity or
 * a failure, and the presenter requests home data for a city and an update check for a version
 * name.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.HomeEntity;
import com.cyvelix.qicai.model.entity.VersionEntity;

public class HomeContract {
    public interface View {
        void getHomeResult(HomeEntity.DataBean homeData);
        void getHomeUpdateResult(VersionEntity versionEntity);
        void showOnFailure();
    }
    /**
     * Unlike View, this interface is package-private, so it is visible only inside the presenter
     * package.
     */
    interface Presenter {
        void setHomeList(String city);
        void setHomeUpdateList(String versionName);
    }
}
