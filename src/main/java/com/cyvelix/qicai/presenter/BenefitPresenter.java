/*
 * Fetches the benefit store list through the API service and hands it to the view. getBenefitList
 * subscribes on the IO scheduler and delivers results on the Android main thread, so the view
 * callbacks run on the UI thread. A response with code 0 passes its store list to
 * setBenefitResult, and an error calls showOnFailure.
 */
package com.cyvelix.qicai.presenter;

import android.util.Log;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.BenefitEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BenefitPresenter implements BenefitListContract.Presenter {
    private BenefitListContract.View view;
    private ApiService apiService;


    @Inject
    public BenefitPresenter(BenefitListContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    @Override
    public void getBenefitList(String city, String key, String cat_url, String sort_url, String type_url, String user_lat, String user_long, String page) {
        // All eight arguments go to the service unchanged and in the order they were received.
        apiService.saveBenefitListRx(city, key, cat_url, sort_url, type_url, user_lat, user_long, page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BenefitEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only errors from the request or stream reach here; a response that
                        // arrives with a nonzero code does not.
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(BenefitEntity benefitEntity) {
                        // A response whose code is not 0 is dropped without any view call, so the
                        // view gets neither a list nor a failure.
                        if (benefitEntity.getCode() == 0){
                            Log.d("GifHeaderParser", "onNext: /////////////////////////////////ok");
                            view.setBenefitResult(benefitEntity.getData().getStore_list());
                        }
                    }
                });
    }
}
