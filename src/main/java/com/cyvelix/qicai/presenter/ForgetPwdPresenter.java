/*
 * Sends a password-reset request through the API service and reports the outcome to the view. The
 * call is subscribed on the IO scheduler and observed on the Android main thread, so the view
 * updates on the UI thread. Loading is dismissed in both outcomes before the result or failure is
 * shown, and the result entity is forwarded without checking its code.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.ForgetPwdEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPwdPresenter implements ForgetPwdContract.Presenter {
    private ForgetPwdContract.View view;
    private ApiService apiService;

    @Inject
    public ForgetPwdPresenter(ForgetPwdContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    @Override
    public void getForgetPwdList(String phone, String code, String password, String repassword, String client, String deviceId) {
        // Loading is shown before the request starts and hidden when a result or an error
        // arrives.
        view.showLoading();
        // password and repassword are not compared here; both go to the service unchanged,
        // alongside the other four values.
        apiService.saveForgetPwdRx(phone, code, password, repassword, client, deviceId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ForgetPwdEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissing first keeps the loading indicator from outliving a failed
                        // request.
                        view.dismissLoading();
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(ForgetPwdEntity forgetPwdEntity) {
                        view.dismissLoading();
                        view.getForgetPwdResult(forgetPwdEntity);
                    }
                });
    }
}
