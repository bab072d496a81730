/*
 * Sends a registration request through the API service and reports the outcome to the view. The
 * request is subscribed on the IO scheduler and observed on the Android main thread, so every view
 * call happens on the UI thread. Both outcomes dismiss loading before reporting, and the result
 * entity is forwarded whatever its code.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.RegisterEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter implements RegisterContract.Presenter {
    private RegisterContract.View view;
    private ApiService apiService;

    @Inject
    public RegisterPresenter(RegisterContract.View view, ApiService apiService) {
        this.view =view;
        this.apiService = apiService;
    }

    @Override
    public void getRegisterList(String phone, String code, String password, String client, String deviceId) {
        // Loading is shown first and hidden in onNext or onError.
        view.showLoading();
        // The five arguments go to the service unchanged and in the order they were received.
        apiService.saveRegisterRx(phone, code, password, client, deviceId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegisterEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissing before reporting ensures a failure never leaves the loading
                        // indicator visible.
                        view.dismissLoading();
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(RegisterEntity registerEntity) {
                        view.dismissLoading();
                        view.getRegisterResult(registerEntity);
                    }
                });
    }

}
