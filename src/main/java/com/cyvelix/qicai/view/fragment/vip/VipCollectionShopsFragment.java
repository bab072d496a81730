/*
 * Loads a group list for the current account and shows it in a one-column RecyclerView, or shows a
 * placeholder layout when the list is empty. doBusiness starts the request with only the client,
 * device id and ticket from SharedAccount, without location. The inherited dialog covers the
 * request, and both onNext and onError dismiss it on the main thread. The placeholder's button
 * opens MainActivity.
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
import com.cyvelix.qicai.model.entity.VipCollectionShopEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.main.MainActivity;
import com.cyvelix.qicai.view.adapter.VipCollectionShopsAdapter;
import com.cyvelix.qicai.view.base.BaseFragment;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipCollectionShopsFragment extends BaseFragment {
    @BindView(R.id.rl_collection_good)
    RecyclerView mRlCollectionGood;
    @BindView(R.id.ll_collection_good)
    LinearLayout mLlCollectionGood;
    @BindView(R.id.tv_collection_good_go)
    TextView mTvCollectionGoodGo;

    /**
     * Holds the list given to the current adapter. It stays null until a non-empty response
     * arrives and is replaced on each one.
     */
    private List<VipCollectionShopEntity.DataBean.GroupListBean> mVipCollectionShopEntity;

    @Override
    protected int getLayoutId() {
        // The three ids bound above must exist in this layout for the binder lookups to succeed.
        return R.layout.fragment_collection_goods;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // Passing this as the listener routes the button's clicks to onClick below.
        mTvCollectionGoodGo.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        ajaxVipCollectionShops();
    }



    /**
     * 获取VipCollectionShop页面数据
     */
    private void ajaxVipCollectionShops() {

        // The dialog is shown before the request starts, so it stays up until the first onNext or
        // onError.
        dialog.show();
        // The network call runs on the io scheduler, while results are observed on the main thread
        // so the callbacks can change views.
        apiService.saveVipCollectionShopRx(SharedAccount.getInstance(getContext()).getClient(),
                                           SharedAccount.getInstance(getContext()).getDeviceId(),
                                           SharedAccount.getInstance(getContext()).getTicket())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VipCollectionShopEntity>() {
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
                    public void onNext(VipCollectionShopEntity vipCollectionShopEntity) {
                        dialog.dismiss();
                        // Any code other than 0 leaves the current views as they are, apart from
                        // dismissing the dialog.
                        if (vipCollectionShopEntity.getCode()==0) {
                            // For example, 2 groups show the RecyclerView with two rows and hide
                            // the placeholder, while 0 groups do the reverse.
                            if (vipCollectionShopEntity.getData().getGroup_list().size()>0){
                                mRlCollectionGood.setVisibility(View.VISIBLE);
                                mLlCollectionGood.setVisibility(View.GONE);
                                mVipCollectionShopEntity = vipCollectionShopEntity.getData().getGroup_list();
                                VipCollectionShopsAdapter vipCollectionShopsAdapter = new VipCollectionShopsAdapter(mVipCollectionShopEntity,
                                                                                                                    getContext());
                                mRlCollectionGood.setAdapter(vipCollectionShopsAdapter);
                                // A span count of 1 gives a single column of items.
                                mRlCollectionGood.setLayoutManager(new GridLayoutManager(getContext(),1));
                            }else {
                                mRlCollectionGood.setVisibility(View.GONE);
                                mLlCollectionGood.setVisibility(View.VISIBLE);
                            }


                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Other ids fall through the switch without any action.
            case R.id.tv_collection_good_go:
                startActivity(MainActivity.class);
                break;
        }
    }
}
