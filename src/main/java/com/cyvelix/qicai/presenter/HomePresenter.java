/*
 * Loads home content for a city and checks for app updates. Each is a one-shot RxJava request on
 * an IO thread whose result reaches the view on the Android main thread. The injected view and
 * ApiService are held for the presenter's life. The home call filters by status code before
 * handing data on, while the version call passes the whole response to the view. Network or parse
 * errors from either call end in view.showOnFailure().
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.HomeEntity;
import com.cyvelix.qicai.model.entity.VersionEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页：按城市取首页内容，并检查新版本
 */
public class HomePresenter implements HomeContract.Presenter {

    private HomeContract.View view;
    private ApiService apiService;

    @Inject
    public HomePresenter(HomeContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    @Override
    public void setHomeList(String city) {
        // subscribeOn runs the request on Schedulers.io(), and observeOn moves the callbacks to
        // the main thread so the view can update widgets.
        apiService.saveHomeRx(city)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeEntity>() {
                    // Nothing happens on completion; results arrive in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers network and parse errors, and the view gets no detail of which it
                        // was.
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(HomeEntity homeEntity) {
                        // 界面只接收 data，所以 code 在这里判断
                        if (homeEntity.getCode() == 0) {
                            view.getHomeResult(homeEntity.getData());
                        } else {
                            // Any non-zero code, e.g. 1, is handled the same way as a network
                            // failure.
                            view.showOnFailure();
                        }
                    }
                });
    }

    @Override
    public void setHomeUpdateList(String versionName) {
        // Same threading as the home call: the request runs on IO and the callbacks run on the
        // main thread.
        apiService.saveVersionRx(versionName)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VersionEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed version check uses the same failure callback as the home load,
                        // so the view cannot tell the two apart.
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(VersionEntity versionEntity) {
                        // 界面自己判断 code 和版本号
                        view.getHomeUpdateResult(versionEntity);
                    }
                });
    }
}
