/*
 * Defines the school news exchange. The presenter asks for a category id and an integer page, and
 * the view receives the news list or a failure.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.SchoolNewsListEntity;

import java.util.List;

public interface SchoolItemContract {
    interface View {
        void setSchoolNewsList(List<SchoolNewsListEntity.DataBean.NewsListBean> newsListBeanList);
        void showOnFailure();
    }
    interface Presenter {
        void getSchoolNewsList(String cat_id, int page);
    }
}
