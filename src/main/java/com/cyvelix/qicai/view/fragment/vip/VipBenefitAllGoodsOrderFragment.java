/*
 * Requests benefit orders and shows them as a single-column list, or shows an empty-state text
 * when none come back. BaseFragment's doBusiness hook starts the request through the inherited
 * apiService. The request carries the client, device id and ticket from SharedAccount plus the
 * status argument "0". The Rx chain does the network work on the io scheduler and delivers the
 * result on the main thread. There, onNext switches visibility between the two bound views and
 * attaches a new adapter.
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

public class VipBenefitAllGoodsOrderFragment extends BaseFragment {
    /**
     * List of orders, made visible only when a successful response carries a non-empty list.
     */
    @BindView(R.id.rl_benefit_all_goods_order)
    RecyclerView mRlBenefitAllGoodsOrder;
    /**
     * Empty-state text, shown in place of the list when the response list prints as [].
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
        // The request fires each time this hook runs, and a repeat success replaces the adapter
        // rather than adding to it.
        ajaxOrder();
    }

    @Override
    public void onClick(View view) {

    }

    private void ajaxOrder() {
        // Subscription and unsubscription both run on io, and observeOn(mainThread) is what allows
        // the callbacks to change views. Only the last argument differs from the sibling order
        // fragments, which pass "1", "2" and "-1".
        apiService.saveBenefitOrderRx(SharedAccount.getInstance(getContext()).getClient(), SharedAccount.getInstance(getContext()).getDeviceId(),
                SharedAccount.getInstance(getContext()).getTicket(), "0").subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Subscriber<VipBenefitOrderEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The base class dialog is dismissed on failure as well as success.
                dialog.dismiss();
                // Any error delivered by the chain ends here with a generic toast, and both views
                // keep their previous state.
                ToastUtils.showToast(getContext(),"请求失败");
            }

            @Override
            public void onNext(VipBenefitOrderEntity vipBenefitOrderEntity) {
                dialog.dismiss();
                // With a non-zero code, neither view is touched, so the layout's initial
                // visibility remains.
                if (vipBenefitOrderEntity.getCode() == 0) {
                    // An empty java.util.List prints as "[]", so this string comparison is the
                    // empty check; getData() and getList() must be non-null at this point.
                    if ((vipBenefitOrderEntity.getData().getList().toString().equals("[]"))) {
                        mTvBenefitAllGoodsNoOrder.setVisibility(View.VISIBLE);
                        mRlBenefitAllGoodsOrder.setVisibility(View.GONE);
                    } else {
                        mTvBenefitAllGoodsNoOrder.setVisibility(View.GONE);
                        mRlBenefitAllGoodsOrder.setVisibility(View.VISIBLE);
                        VipBenefitOrderAdapter vipBenefitOrderAdapter = new VipBenefitOrderAdapter(vipBenefitOrderEntity.getData().getList(), getContext());
                        mRlBenefitAllGoodsOrder.setAdapter(vipBenefitOrderAdapter);
                        // A span count of 1 lays the grid out as one column, one order per row.
                        mRlBenefitAllGoodsOrder.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    }
                }

            }
        });
    }

}
