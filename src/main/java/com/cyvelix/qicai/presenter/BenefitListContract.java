/*
 * Pairs the view callbacks and the presenter request for the benefit store list. The presenter
 * takes eight string filters, including the page, and the view receives either the store list or a
 * failure signal.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.BenefitEntity;

import java.util.List;

public interface BenefitListContract {
    interface View {
        void setBenefitResult(List<BenefitEntity.DataBean.StoreListBean> storeListBeanList);
        void showOnFailure();
    }
    interface Presenter {
        void getBenefitList(String city, String key, String cat_url, String sort_url, String type_url, String user_lat, String user_long, String page);
    }
}
