/*
 * Loads mall orders once and shows them as a list, or shows an empty-state text. doBusiness calls
 * ajaxMallAllOrder, which shows the inherited loading dialog. It then calls the inherited
 * apiService with the account's client, device id and ticket, plus the fixed last argument "0".
 * The response comes back on the main thread, where the code fills the RecyclerView or swaps to
 * the text view. initViews, initEvents and onClick are empty.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.MallAllOrderEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.adapter.MallAllOrderAdapter;
import com.cyvelix.qicai.view.base.BaseFragment;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipMallAllGoodsOrderFragment extends BaseFragment {

    /**
     * Filled by VipMallAllGoodsOrderFragment_ViewBinding and usable only between binding and
     * unbind. The same two ids exist in fragment_mall_all_goods_order.
     */
    @BindView(R.id.rl_mall_all_goods_order)
    RecyclerView mRlMallAllGoodsOrder;
    @BindView(R.id.tv_mall_all_goods_no_order)
    TextView mTvMallAllGoodsNoOrder;

    private MallAllOrderAdapter mallAllOrderAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_all_goods_order;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {
        ajaxMallAllOrder();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 获取所有商城订单
     */
    private void ajaxMallAllOrder(){
        // The dialog is dismissed in both onNext and onError, the two outcomes this subscriber
        // acts on.
        dialog.show();
        // SharedAccount is fetched three times for the three credentials. The request runs on the
        // io scheduler, while onNext runs on the Android main thread, where the view calls must
        // happen.
        apiService.saveMallAllOrderRx(SharedAccount.getInstance(getContext()).getClient(), SharedAccount.getInstance(getContext()).getDeviceId(), SharedAccount.getInstance(getContext()).getTicket(), "0")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallAllOrderEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        ToastUtils.showToast(getContext(),"请求失败");
                    }

                    @Override
                    public void onNext(MallAllOrderEntity mallAllOrderEntity) {
                        dialog.dismiss();
                        // Code 0 hides the empty text and shows the list. Any other code, for
                        // example 1, shows the text and hides the RecyclerView. Each successful
                        // response builds a new adapter from getOrder_list. A GridLayoutManager
                        // with span count 1 lays items out in a single column.
                        if (mallAllOrderEntity.getCode() == 0){
                            mTvMallAllGoodsNoOrder.setVisibility(View.GONE);
                            mRlMallAllGoodsOrder.setVisibility(View.VISIBLE);
                            mallAllOrderAdapter = new MallAllOrderAdapter(mallAllOrderEntity.getData().getOrder_list(),getContext());
                            mRlMallAllGoodsOrder.setAdapter(mallAllOrderAdapter);
                            mRlMallAllGoodsOrder.setLayoutManager(new GridLayoutManager(getContext(),1));
                        }else {
                            mTvMallAllGoodsNoOrder.setVisibility(View.VISIBLE);
                            mRlMallAllGoodsOrder.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
