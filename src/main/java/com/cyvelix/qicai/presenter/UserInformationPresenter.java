/*
 * Loads user information through ApiService and reports the outcome to the injected view.
 * getUserInformationList passes client, deviceId and ticket to saveUserInformationRx. The request
 * runs on the IO scheduler, and the callbacks are delivered on the Android main thread.
 */
package com.cyvelix.qicai.presenter;

import android.util.Log;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.UserInformationEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInformationPresenter implements UserInformationContract.Presenter {

    private UserInformationContract.View view;
    private ApiService apiService;

    @Inject
    public UserInformationPresenter(UserInformationContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    @Override
    public void getUserInformationList(String client, String deviceId, String ticket) {
        apiService.saveUserInformationRx(client, deviceId, ticket)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInformationEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is told of failure first; after that, the throwable is written
                        // to the debug log under the tag shown.
                        view.showOnFailure();

                        Log.d("GifHeaderParser", "onError: --------------------" + e);
                    }

                    @Override
                    public void onNext(UserInformationEntity userInformationEntity) {
                        // No response code is checked here. Every emitted entity goes straight to
                        // the view, which must judge success from the entity itself.
                        view.getUserInformationResult(userInformationEntity);
                    }
                });
    }
}
