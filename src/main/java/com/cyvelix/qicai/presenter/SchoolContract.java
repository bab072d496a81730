/*
 * Defines the school screen exchange. The presenter has two parameterless requests, one for tabs
 * and one for banners, and the view receives category or advert lists, or a failure.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.SchoolTabTextEntity;

import java.util.List;

public interface SchoolContract {
    interface View {
        void setSchoolTab(List<SchoolTabTextEntity.DataBean.CategoryBean> schoolTextEntityList);
        void setSchoolBanner(List<SchoolTabTextEntity.DataBean.AdverBean> schoolBannerEntityList);
        void showOnFailure();
    }
    interface Presenter {
        void getSchoolTab();
        void getSchoolBanner();
    }
}
