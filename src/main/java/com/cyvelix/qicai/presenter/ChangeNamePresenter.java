/*
 * Sends a name-change request through the API service and reports the outcome to the view. The
 * request runs on the IO scheduler and its callbacks run on the Android main thread, so the view
 * is touched only from the UI thread. Every response entity is forwarded whatever its code, which
 * leaves judging success to the view.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.ChangeNameEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeNamePresenter implements ChangeNameContract.Presenter {
    private ChangeNameContract.View view;
    private ApiService apiService;

    @Inject
    public ChangeNamePresenter(ChangeNameContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    @Override
    public void getChangeNameList(String myName, String client, String deviceId, String ticket) {
        // Loading is shown before the request starts and hidden when a result or an error
        // arrives.
        view.showLoading();
        // The four arguments go to the service in the order they were received.
        apiService.saveChangeNameRx(myName, client, deviceId, ticket)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChangeNameEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hiding the indicator before showing the failure keeps both outcomes
                        // ending with the loading state closed.
                        view.dismissLoading();
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(ChangeNameEntity changeNameEntity) {
                        // The entity is passed on without checking its response code.
                        view.dismissLoading();
                        view.getChangeNameResult(changeNameEntity);
                    }
                });
    }
}
