/*
 * Loads the signed-in account's mall orders and shows them as a one-column list, or shows the
 * no-order text when the server returns a non-zero code. doBusiness starts ajaxMallAllOrder. That
 * method shows the inherited dialog and sends the account's client, device id and ticket, with
 * "-1", through the inherited apiService. It then handles the reply on the main thread. The two
 * bound views are always switched opposite each other, so after a reply only one of them is
 * visible.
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

public class VipMallNoPayOrderFragment extends BaseFragment {

    @BindView(R.id.rl_mall_all_goods_order)
    RecyclerView mRlMallAllGoodsOrder;    //商品订单 列表
    @BindView(R.id.tv_mall_all_goods_no_order)
    TextView mTvMallAllGoodsNoOrder;     //无此类商品订单

    /**
     * Holds the adapter built from the most recent successful reply; each success replaces it.
     */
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
     * Reads the account values from SharedAccount at call time. The request runs on the io
     * scheduler and the callbacks run on the main thread, which the view changes in onNext need.
     */
    private void ajaxMallAllOrder() {
        dialog.show();

        apiService.saveMallAllOrderRx(SharedAccount.getInstance(getContext()).getClient(),
                SharedAccount.getInstance(getContext()).getDeviceId(),
                SharedAccount.getInstance(getContext()).getTicket(), "-1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallAllOrderEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed in both onError and onNext because onCompleted
                        // does nothing. A failure leaves both views as they were and only shows a
                        // toast.
                        dialog.dismiss();
                        ToastUtils.showToast(getContext(),"请求失败");

                    }

                    @Override
                    public void onNext(MallAllOrderEntity mallAllOrderEntity) {
                        dialog.dismiss();
                        if (mallAllOrderEntity.getCode() == 0) {
                            mTvMallAllGoodsNoOrder.setVisibility(View.GONE);
                            mRlMallAllGoodsOrder.setVisibility(View.VISIBLE);
                            // Builds a fresh adapter from the order list on every success instead
                            // of refreshing the old one. The single-span grid manager lays the
                            // orders out as one vertical column.
                            mallAllOrderAdapter = new MallAllOrderAdapter(mallAllOrderEntity.getData().getOrder_list(), getContext());
                            mRlMallAllGoodsOrder.setAdapter(mallAllOrderAdapter);
                            mRlMallAllGoodsOrder.setLayoutManager(new GridLayoutManager(getContext(), 1));

                        } else {
                            mTvMallAllGoodsNoOrder.setVisibility(View.VISIBLE);
                            mRlMallAllGoodsOrder.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
