/*
 * Logs a user in with phone and password through the same endpoint as the splash auto-login, and
 * shows a loading indicator while the request runs. The request goes out on an IO thread and its
 * result comes back on the main thread. Every response, whatever its code, reaches the view, which
 * decides whether login succeeded.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.SplashEntity;
import com.cyvelix.qicai.util.SharedAccount;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 手机号加密码登录，和启动页自动登录用同一个登录接口
 */
public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View view;
    private ApiService apiService;

    @Inject
    public LoginPresenter(LoginContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * 登录页传入的第二个值是输入的密码。接口还要 ticket，和其它接口一样取本机保存的票。
     */
    @Override
    public void getLoginList(String phone, String password, String client, String deviceId) {
        // Shown before subscribing; both onError and onNext dismiss it, so either outcome closes
        // it.
        view.showLoading();
        // The saved ticket is read from SharedAccount at call time, so a ticket stored earlier is
        // sent along.
        apiService.saveSplashRx(phone, password, client, deviceId,
                SharedAccount.getInstance(App.getInstance()).getTicket())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SplashEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissing comes before the failure callback, so the indicator is gone
                        // before any error is shown.
                        view.dismissLoading();
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(SplashEntity splashEntity) {
                        view.dismissLoading();
                        // Passed through unchecked, so a non-zero code arrives here rather than in
                        // showOnFailure.
                        view.getLoginResult(splashEntity);
                    }
                });
    }
}
