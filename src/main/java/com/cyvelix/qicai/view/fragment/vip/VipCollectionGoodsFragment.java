/*
 * Loads a store list for the current account and shows it in a one-column RecyclerView, or shows a
 * placeholder layout when the list is empty. doBusiness starts the request through the inherited
 * apiService, passing the client, device id, ticket, latitude and longitude read from
 * SharedAccount. The result is delivered on the main thread, where onNext chooses between the list
 * and the placeholder. The inherited dialog is shown before the request and dismissed in onNext or
 * onError. The placeholder's button opens MainActivity through onClick.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.VipCollectionBenefitEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.main.MainActivity;
import com.cyvelix.qicai.view.adapter.VipCollectionBenefitAdapter;
import com.cyvelix.qicai.view.base.BaseFragment;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipCollectionGoodsFragment extends BaseFragment {
    @BindView(R.id.rl_collection_benefit)
    RecyclerView mRlCollectionBenefit;
    @BindView(R.id.ll_collection_benefit_default)
    LinearLayout mLlCollectionBenefitDefault;
    @BindView(R.id.tv_collection_benefit_go)
    TextView mTvCollectionBenefitGo;

    /**
     * Holds the list last handed to the adapter. It stays null until a successful non-empty load,
     * and each such load replaces it.
     */
    List<VipCollectionBenefitEntity.DataBean.StoreListBean> mVipCollectionBenefitEntity;

    @Override
    protected int getLayoutId() {
        // The layout must contain the three ids bound above, or the view binder fails when it
        // looks them up.
        return R.layout.fragment_collection_shops;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // The fragment itself is passed as the listener, so BaseFragment must implement
        // View.OnClickListener, and clicks arrive in onClick below.
        mTvCollectionBenefitGo.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        ajaxVipCollectionBenefit();
    }

    /**
     * 获取VipCollectionBenefit页面数据
     */
    private void ajaxVipCollectionBenefit() {

        // The dialog is shown before subscribing so that it covers the whole request.
        dialog.show();

        // The call runs on the io scheduler, and its result is observed on the main thread, which
        // onNext needs because it changes views.
        apiService.saveVipCollectionBenefitRx(SharedAccount.getInstance(getContext()).getClient(),
                                              SharedAccount.getInstance(getContext()).getDeviceId(),
                                              SharedAccount.getInstance(getContext()).getTicket(),
                                              SharedAccount.getInstance(getContext()).getLat(),
                                              SharedAccount.getInstance(getContext()).getLng())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VipCollectionBenefitEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showToast("请求失败");
                        Log.d("", "onError: " + e);
                    }

                    @Override
                    public void onNext(VipCollectionBenefitEntity vipCollectionBenefitEntity) {
                        dialog.dismiss();
                        // A non-zero code dismisses the dialog but leaves the visibility of both
                        // the list and the placeholder unchanged.
                        if (vipCollectionBenefitEntity.getCode()==0){

                            // For example, a store list of 3 entries hides the placeholder and
                            // shows three rows, while an empty list shows the placeholder and
                            // hides the RecyclerView.
                            if (vipCollectionBenefitEntity.getData().getStore_list().size()>0){

                                mLlCollectionBenefitDefault.setVisibility(View.GONE);
                                mRlCollectionBenefit.setVisibility(View.VISIBLE);
                                mVipCollectionBenefitEntity = vipCollectionBenefitEntity.getData().getStore_list();
                                // A new adapter is built on every successful load, so an earlier
                                // adapter is discarded rather than updated.
                                VipCollectionBenefitAdapter vipCollectionBenefitAdapter = new VipCollectionBenefitAdapter(mVipCollectionBenefitEntity,getContext());
                                mRlCollectionBenefit.setAdapter(vipCollectionBenefitAdapter);
                                // A span count of 1 lays the items out in a single column.
                                mRlCollectionBenefit.setLayoutManager(new GridLayoutManager(getContext(),1));
                            }else {
                                mLlCollectionBenefitDefault.setVisibility(View.VISIBLE);
                                mRlCollectionBenefit.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the placeholder button's id is handled here, and any other id does nothing.
            case R.id.tv_collection_benefit_go:
                startActivity(MainActivity.class);
                break;
        }
    }
}
