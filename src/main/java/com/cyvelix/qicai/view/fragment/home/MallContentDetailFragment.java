/*
 * Loads a mall group item's detail page into a WebView. The group id is read from the host
 * activity's intent and one detail request is sent. On a success code the WebView is configured
 * and pointed at the detail URL from the response. The Subscription is kept so onDestroyView can
 * cancel it, and the inherited dialog is shown while the request runs.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.MallGoodDetailsEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.base.BaseFragment;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallContentDetailFragment extends BaseFragment{

    private String group_id;
    private Subscription subscription;  //详情请求, 离开页面时取消

    @BindView(R.id.wb)
    WebView webview;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_content_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {
        // This is the same intent extra the comment and goods fragments read, so all three show
        // one item.
        group_id = getActivity().getIntent().getStringExtra("group_id");
        ajaxGoodsData(group_id);
    }


    private void ajaxGoodsData(String group_id) {
        dialog.show();

        // The call runs on the IO scheduler, and results are observed on the main thread, where
        // the WebView may be touched.
        subscription = apiService.saveMallGoodDetail(SharedAccount.getInstance(getContext()).getClient(),
                SharedAccount.getInstance(getContext()).getDeviceId(),
                SharedAccount.getInstance(getContext()).getTicket(),
                group_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallGoodDetailsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("请求失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(MallGoodDetailsEntity mallGoodDetailsEntity) {
                        dialog.dismiss();
                        // Settings are applied only after a success response, right before
                        // loading, so a failed request or a nonzero code loads nothing.
                        if (mallGoodDetailsEntity.getCode() == 0) {
                            //设置web页面
                            WebSettings settings = webview.getSettings();
                            settings.setJavaScriptEnabled(true);
                            settings.setDatabaseEnabled(true);
                            // Geolocation data goes to a private app directory named "database",
                            // which getDir creates when absent.
                            String dir =getActivity().getDir("database", Context.MODE_PRIVATE).getPath();
                            settings.setGeolocationDatabasePath(dir);
                            settings.setGeolocationEnabled(true);
                            settings.setDomStorageEnabled(true);
                            // Appending "" always yields a String, so a null URL becomes the text
                            // "null".
                            webview.loadUrl(mallGoodDetailsEntity.getData().getNow_group().getDetaildes_url()+"");
                        }
                    }
                });
    }



    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog.dismiss();
        // Cancelling stops onNext from using the WebView after the view is destroyed.
        subscription.unsubscribe();
    }
}
