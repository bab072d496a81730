/*
 * Loads one page of wallet balance history for the signed-in user and delivers it to the view. The
 * request runs on an IO thread and the result is observed on the main thread. Only responses with
 * code 0 reach getWalletYueDetailResult; other codes and errors both call showOnFailure.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.WalletYueDetailEntity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的钱包余额明细
 */
public class WalletYueDetailPresenter implements WalletYueDetailContract.Presenter {

    private WalletYueDetailContract.View view;
    private ApiService apiService;

    @Inject
    public WalletYueDetailPresenter(WalletYueDetailContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * 参数依次是 client、Device-Id、ticket 和页码
     */
    @Override
    public void getWalletYueDetailList(String client, String deviceId, String ticket, String page) {
        // All four values are passed as given, and the page number travels as a string.
        apiService.saveWalletYueDetailRx(client, deviceId, ticket, page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WalletYueDetailEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error uses the same callback as a non-zero code, so
                        // the view cannot tell them apart.
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(WalletYueDetailEntity walletYueDetailEntity) {
                        // 界面直接读 data 里的列表，code 不为 0（如未登录）时没有 data，按失败处理
                        if (walletYueDetailEntity.getCode() == 0) {
                            // For example, code 0 with two entries in money_list is forwarded
                            // whole, and the view reads the list from data.
                            view.getWalletYueDetailResult(walletYueDetailEntity);
                        } else {
                            view.showOnFailure();
                        }
                    }
                });
    }
}
