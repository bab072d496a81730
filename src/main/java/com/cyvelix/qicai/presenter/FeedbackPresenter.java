/*
 * Submits feedback content and contact through the API service and reports back to the view. The
 * work is subscribed on the IO scheduler and observed on the Android main thread. Both outcomes
 * close the loading indicator first. The result entity is forwarded unchecked, and an error calls
 * showOnFailure.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.FeedbackEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackPresenter implements FeedbackContract.Presenter {
    private FeedbackContract.View view;
    private ApiService apiService;

    @Inject
    public FeedbackPresenter(FeedbackContract.View view, ApiService apiService) {
        this.view =view;
        this.apiService = apiService;
    }

    @Override
    public void getFeedbackList(String content, String contact) {
        // Loading is shown before the request starts and hidden when a result or an error
        // arrives.
        view.showLoading();
        // Content and contact go to the service as given; no emptiness check happens here.
        apiService.saveFeedbackRx(content, contact)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FeedbackEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closing loading first means a failed submission never leaves the
                        // indicator spinning.
                        view.dismissLoading();
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(FeedbackEntity feedbackEntity) {
                        // The entity goes to the view whatever its code says.
                        view.dismissLoading();
                        view.getFeedbackResult(feedbackEntity);
                    }
                });
    }
}
