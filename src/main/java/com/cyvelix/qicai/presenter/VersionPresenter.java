/*
 * Checks the app version through ApiService's saveVersionRx and keeps the view's loading indicator
 * up around the request. getVersionList shows the indicator on the calling thread, then runs the
 * request on the IO scheduler and delivers the callbacks on the main thread.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.VersionEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VersionPresenter implements VersionContract.Presenter {

    private VersionContract.View view;
    private ApiService apiService;

    @Inject
    public VersionPresenter(VersionContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    @Override
    public void getVersionList(String browser) {
        // The indicator is shown before subscribing and is hidden only in onNext or onError. A
        // stream that completes without emitting anything therefore leaves it showing.
        view.LoadingShow();
        apiService.saveVersionRx(browser)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VersionEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        view.LoadingDis();

                        // Loading is dismissed before the failure is reported, so the failure UI
                        // does not appear under a spinner.
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(VersionEntity versionEntity) {

                        view.LoadingDis();

                        // The entity is passed on without checking any response code.
                        view.getVersionResult(versionEntity);


                    }
                });
    }
}
