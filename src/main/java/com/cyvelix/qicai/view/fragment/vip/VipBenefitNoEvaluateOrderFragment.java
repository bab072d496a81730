/*
 * Requests benefit orders with the status argument "2" and shows them in a single-column list, or
 * shows an empty-state text if the list is empty. BaseFragment's doBusiness hook calls ajaxOrder.
 * ajaxOrder opens the base class dialog and sends the client, device id and ticket from
 * SharedAccount through the inherited apiService. The Rx chain runs the call on io and delivers on
 * the main thread. There, the dialog is closed and the two bound views switch visibility, with a
 * new adapter attached when orders exist.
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

public class VipBenefitNoEvaluateOrderFragment extends BaseFragment {
    /**
     * Order list, visible only after a successful response with a non-empty list.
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
        // A request goes out each time this hook runs, and each success replaces the adapter.
        ajaxOrder();
    }

    @Override
    public void onClick(View view) {

    }

    private void ajaxOrder() {
        // The dialog opens before the request, and both onError and onNext close it.
        dialog.show();
        // Only the "2" argument differs from the sibling order fragments. io carries the call, and
        // observeOn(mainThread) lets the callbacks modify views.
        apiService.saveBenefitOrderRx(SharedAccount.getInstance(getContext()).getClient(), SharedAccount.getInstance(getContext()).getDeviceId(),
                SharedAccount.getInstance(getContext()).getTicket(), "2").subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Subscriber<VipBenefitOrderEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // Any error delivered to the subscriber ends in this generic toast, with the views
                // left unchanged.
                ToastUtils.showToast(getContext(),"请求失败");
            }

            @Override
            public void onNext(VipBenefitOrderEntity vipBenefitOrderEntity) {
                dialog.dismiss();
                // A non-zero code changes no view, so the layout's initial visibility is kept.
                if (vipBenefitOrderEntity.getCode() == 0) {
                    // An empty java.util.List prints as "[]", so comparing the text detects no
                    // orders; getData() and getList() must be non-null at this point.
                    if ((vipBenefitOrderEntity.getData().getList().toString().equals("[]"))) {
                        mTvBenefitAllGoodsNoOrder.setVisibility(View.VISIBLE);
                        mRlBenefitAllGoodsOrder.setVisibility(View.GONE);
                    } else {
                        mTvBenefitAllGoodsNoOrder.setVisibility(View.GONE);
                        mRlBenefitAllGoodsOrder.setVisibility(View.VISIBLE);
                        VipBenefitOrderAdapter vipBenefitOrderAdapter = new VipBenefitOrderAdapter(vipBenefitOrderEntity.getData().getList(), getContext());
                        mRlBenefitAllGoodsOrder.setAdapter(vipBenefitOrderAdapter);
                        // A span count of 1 lays the orders out in one column, one per row.
                        mRlBenefitAllGoodsOrder.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    }
                }

            }
        });
    }
}
