/*
 * Fetches school-screen data from ApiService and hands it to the injected view. Both public
 * methods send the same saveNewsTabTextRx request on the IO scheduler and deliver callbacks on the
 * Android main thread. getSchoolBanner passes the response's adver part to setSchoolBanner, and
 * getSchoolTab passes its category part to setSchoolTab. Each call starts its own request, so
 * calling both methods fetches the same data twice.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.SchoolTabTextEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchoolPresenter implements SchoolContract.Presenter {
    private SchoolContract.View view;
    private ApiService apiService;

    @Inject
    public SchoolPresenter(SchoolContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    @Override
    public void getSchoolBanner() {
        // The request runs on Schedulers.io(), and observeOn moves the callbacks to the main
        // thread, so the view methods below may update widgets directly.
        apiService.saveNewsTabTextRx()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SchoolTabTextEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing error ends up here; the view is only told of
                        // failure, and the throwable itself is dropped.
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(SchoolTabTextEntity schoolTabTextEntity) {
                        // Only code 0 reaches the view. Any other code is ignored without calling
                        // showOnFailure, so in that case the view gets no callback at all.
                        if (schoolTabTextEntity.getCode() == 0) {
                            view.setSchoolBanner(schoolTabTextEntity.getData().getAdver());
                        }
                    }
                });
    }

    @Override
    public void getSchoolTab() {
        apiService.saveNewsTabTextRx()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SchoolTabTextEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(SchoolTabTextEntity schoolTabTextEntity) {
                        if (schoolTabTextEntity.getCode() == 0) {
                            view.setSchoolTab(schoolTabTextEntity.getData().getCategory());
                        }
                    }
                });
    }
}
