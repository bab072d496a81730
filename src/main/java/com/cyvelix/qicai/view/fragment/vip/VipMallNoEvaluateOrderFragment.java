/*
 * Requests mall orders once and shows either the returned list or an empty-state text. It follows
 * the same flow, layout and adapter as the all-orders fragment, but passes "2" as the last
 * argument to saveMallAllOrderRx. doBusiness starts the request behind the inherited loading
 * dialog. The subscriber's onNext on the main thread decides which of the two views is visible.
 * The other lifecycle hooks do nothing.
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

public class VipMallNoEvaluateOrderFragment extends BaseFragment {

    /**
     * Bound by VipMallNoEvaluateOrderFragment_ViewBinding using the same ids as the other order
     * fragments.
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
     * 获取商城订单
     */
    private void ajaxMallAllOrder(){
        // Both onNext and onError dismiss this dialog, so either outcome that reaches the
        // subscriber closes it.
        dialog.show();
        // The credentials are read from SharedAccount per call, and the last argument is fixed at
        // "2". The work runs on io, and delivery is switched to the main thread before any view is
        // touched.
        apiService.saveMallAllOrderRx(SharedAccount.getInstance(getContext()).getClient(), SharedAccount.getInstance(getContext()).getDeviceId(), SharedAccount.getInstance(getContext()).getTicket(), "2")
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
                        // Only code 0 shows the list, built from getOrder_list with a fresh
                        // adapter and a one-column GridLayoutManager. Any other code, such as 1,
                        // hides the RecyclerView and shows the empty text.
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
