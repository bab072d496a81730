/*
 * Requests benefit orders with the status argument "1" and shows them as a single-column list, or
 * shows an empty-state text when the list is empty. BaseFragment's doBusiness hook triggers the
 * request through the inherited apiService, using the client, device id and ticket from
 * SharedAccount. The Rx chain runs the call on the io scheduler and hands the response to the main
 * thread. onNext then switches visibility between the two bound views and installs a new adapter.
 * Failures only dismiss the dialog and show a toast.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.VipBenefitOrderEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.adapter.VipBenefitOrderAdapter;
import com.cyvelix.qicai.view.base.BaseFragment;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipBenefitNoConsumptionOrderFragment extends BaseFragment {
    /**
     * Order list, made visible only when a successful response carries a non-empty list.
     */
    @BindView(R.id.rl_benefit_all_goods_order)
    RecyclerView mRlBenefitAllGoodsOrder;
    /**
     * Empty-state text, shown instead of the list when the response list prints as [].
     */
    @BindView(R.id.tv_benefit_all_goods_no_order)
    TextView mTvBenefitAllGoodsNoOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_benefit_all_goods_order;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {
        // Each run of this hook sends a new request, and a repeat success swaps in a new adapter.
        ajaxOrder();
    }

    @Override
    public void onClick(View view) {

    }

    private void ajaxOrder() {
        // The "1" argument is the only input that differs from the sibling order fragments. The
        // network call runs on io, while observeOn(mainThread) keeps the view updates below on the
        // UI thread.
        apiService.saveBenefitOrderRx(SharedAccount.getInstance(getContext()).getClient(), SharedAccount.getInstance(getContext()).getDeviceId(),
                SharedAccount.getInstance(getContext()).getTicket(), "1").subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Subscriber<VipBenefitOrderEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The base class dialog is dismissed whether the request fails or succeeds.
                dialog.dismiss();
                // Any error reaching the subscriber ends with this generic toast, and the views
                // stay as they were.
                ToastUtils.showToast(getContext(),"请求失败");
            }

            @Override
            public void onNext(VipBenefitOrderEntity vipBenefitOrderEntity) {
                dialog.dismiss();
                // A non-zero code skips all view changes, so the layout's initial visibility
                // stays.
                if (vipBenefitOrderEntity.getCode() == 0) {
                    // An empty java.util.List prints as "[]", which makes this text comparison the
                    // emptiness test; getData() and getList() must not be null here.
                    if ((vipBenefitOrderEntity.getData().getList().toString().equals("[]"))) {
                        mTvBenefitAllGoodsNoOrder.setVisibility(View.VISIBLE);
                        mRlBenefitAllGoodsOrder.setVisibility(View.GONE);
                    } else {
                        mTvBenefitAllGoodsNoOrder.setVisibility(View.GONE);
                        mRlBenefitAllGoodsOrder.setVisibility(View.VISIBLE);
                        VipBenefitOrderAdapter vipBenefitOrderAdapter = new VipBenefitOrderAdapter(vipBenefitOrderEntity.getData().getList(), getContext());
                        mRlBenefitAllGoodsOrder.setAdapter(vipBenefitOrderAdapter);
                        // One span gives a single column, one order per row.
                        mRlBenefitAllGoodsOrder.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    }
                }

            }
        });
    }
}
