/*
 * Loads one page of school news for a category through the API service and passes the list to the
 * view. The call is subscribed on the IO scheduler and observed on the Android main thread. Only
 * responses with code 0 reach setSchoolNewsList, and errors call showOnFailure.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.SchoolNewsListEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchoolItemPresenter implements SchoolItemContract.Presenter {
    private SchoolItemContract.View view;
    private ApiService apiService;

    @Inject
    public SchoolItemPresenter(SchoolItemContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }



    @Override
    public void getSchoolNewsList(final String cat_id, int page) {
        // The page goes to the service as an int, unlike the string page the benefit list uses.
        apiService.saveNewsListRx(cat_id, page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SchoolNewsListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(SchoolNewsListEntity schoolNewsListEntity) {
                        // A nonzero code is dropped silently, so the view receives neither a list
                        // nor a failure for that page.
                        if (schoolNewsListEntity.getCode() == 0) {
                            view.setSchoolNewsList(schoolNewsListEntity.getData().getNews_list());
                        }
                    }
                });
    }


}
