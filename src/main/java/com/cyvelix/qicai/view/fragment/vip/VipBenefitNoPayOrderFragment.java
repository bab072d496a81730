/*
 * Requests benefit orders with the status argument "-1" and shows them as a single-column list, or
 * shows an empty-state text when there are none. BaseFragment's doBusiness hook starts the request
 * through the inherited apiService. The request passes the client, device id and ticket stored in
 * SharedAccount. The Rx chain executes on the io scheduler and reports on the main thread. onNext
 * then toggles the bound list and text views and attaches a new adapter. Errors only dismiss the
 * dialog and show a toast.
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

public class VipBenefitNoPayOrderFragment extends BaseFragment {
    /**
     * Order list, shown only when a successful response has a non-empty list.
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
        // Each run of this hook sends the request again, and another success swaps the adapter.
        ajaxOrder();
    }

    @Override
    public void onClick(View view) {

    }

    private void ajaxOrder() {
        // "-1" is the only argument that differs from the sibling order fragments. The request
        // runs on io, and observeOn(mainThread) makes the callbacks safe for view changes.
        apiService.saveBenefitOrderRx(SharedAccount.getInstance(getContext()).getClient(), SharedAccount.getInstance(getContext()).getDeviceId(),
                SharedAccount.getInstance(getContext()).getTicket(), "-1").subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Subscriber<VipBenefitOrderEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The base class dialog is dismissed on both the failure and the success path.
                dialog.dismiss();
                // Every error delivered to the subscriber ends in this generic toast, and the
                // views keep their state.
                ToastUtils.showToast(getContext(),"请求失败");
            }

            @Override
            public void onNext(VipBenefitOrderEntity vipBenefitOrderEntity) {
                dialog.dismiss();
                // Any non-zero code leaves both views as they were.
                if (vipBenefitOrderEntity.getCode() == 0) {
                    // An empty java.util.List prints as "[]", so this text test means no orders;
                    // getData() and getList() must be non-null here.
                    if ((vipBenefitOrderEntity.getData().getList().toString().equals("[]"))) {
                        mTvBenefitAllGoodsNoOrder.setVisibility(View.VISIBLE);
                        mRlBenefitAllGoodsOrder.setVisibility(View.GONE);
                    } else {
                        mTvBenefitAllGoodsNoOrder.setVisibility(View.GONE);
                        mRlBenefitAllGoodsOrder.setVisibility(View.VISIBLE);
                        VipBenefitOrderAdapter vipBenefitOrderAdapter = new VipBenefitOrderAdapter(vipBenefitOrderEntity.getData().getList(), getContext());
                        mRlBenefitAllGoodsOrder.setAdapter(vipBenefitOrderAdapter);
                        // One span puts each order on its own row in a single column.
                        mRlBenefitAllGoodsOrder.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    }
                }

            }
        });
    }
}
