/*
 * Drives the splash screen with two independent requests: an auto-login using the saved ticket and
 * a fetch of the splash ad images. Both run on an IO thread and report on the main thread. Neither
 * inspects the response; each hands the full entity to the view, and both send errors to the same
 * showOnFailure callback. The two calls share no presenter state, so they can be made in either
 * order.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.SplashEntity;
import com.cyvelix.qicai.model.entity.SplashStartImgEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 启动页：用保存的票自动登录，并取启动广告图
 */
public class SplashPresenter implements SplashContract.Presenter {

    private SplashContract.View view;
    private ApiService apiService;

    @Inject
    public SplashPresenter(SplashContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * 三个参数依次是 client、Device-Id 和保存的 ticket。本地不存手机号和密码，
     * 所以 phone 和 passwd 传空串，由服务端凭 ticket 认出用户。
     */
    @Override
    public void getSplashList(String client, String deviceId, String ticket) {
        // Same call as LoginPresenter makes, which instead sends a real phone and password and
        // reads the ticket itself.
        apiService.saveSplashRx("", "", client, deviceId, ticket)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SplashEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only network or parse errors land here; a login the server rejects
                        // arrives in onNext.
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(SplashEntity splashEntity) {
                        // 不论 code 是多少都交给界面，由界面判断是否登录成功
                        view.getSplashResult(splashEntity);
                    }
                });
    }

    @Override
    public void getSplashStartImgList(String type) {
        // type is passed straight through as the ad category key.
        apiService.saveSplashStartImgRx(type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SplashStartImgEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares showOnFailure with the login call, so a failed image fetch looks
                        // the same to the view as a failed login.
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(SplashStartImgEntity splashStartImgEntity) {
                        // SplashStartImgEntity has no code field, so there is nothing to check
                        // before forwarding.
                        view.getSplashStartImgResult(splashStartImgEntity);
                    }
                });
    }
}
