/*
 * Shows the account's money entries in a one-column list, or shows a placeholder layout when the
 * list is empty. doBusiness builds the Dagger component from a module holding this fragment and
 * the app's network component, then injects the presenter. It logs the client and device id and
 * requests the list with client, device id, ticket and "1". The presenter replies through
 * getWalletYueDetailResult, which switches the two views, or through showOnFailure, which shows a
 * toast.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerWalletYueDetailComponent;
import com.cyvelix.qicai.di.modules.WalletYueDetailModule;
import com.cyvelix.qicai.model.entity.WalletYueDetailEntity;
import com.cyvelix.qicai.presenter.WalletYueDetailContract;
import com.cyvelix.qicai.presenter.WalletYueDetailPresenter;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.adapter.VipWalletYueDetailAdapter;
import com.cyvelix.qicai.view.base.BaseFragment;

import javax.inject.Inject;

public class VipWalletYueDetailFragment extends BaseFragment implements View.OnClickListener, WalletYueDetailContract.View {

    @BindView(R.id.rl_wallet_yue)
    RecyclerView mRlWalletYue;
    @Inject
    WalletYueDetailPresenter walletYueDetailPresenter;
    @BindView(R.id.all_wallet_yue)
    LinearLayout mLlWalletYue;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_yue;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

        // Must run before the presenter call below, because walletYueDetailPresenter is null until
        // injectWalletYueDetail assigns it.
        DaggerWalletYueDetailComponent.builder()
                .walletYueDetailModule(new WalletYueDetailModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build().injectWalletYueDetail(this);
        // Writes the client and device id to the debug log under "tag". The request then reads
        // them from SharedAccount again.
        Log.d("tag","cl=="+SharedAccount.getInstance(getContext()).getClient()
                +"di==="+SharedAccount.getInstance(getContext()).getDeviceId());
        walletYueDetailPresenter.getWalletYueDetailList(SharedAccount.getInstance(getContext()).getClient(),SharedAccount.getInstance(getContext()).getDeviceId(),SharedAccount.getInstance(getContext()).getTicket(),"1");
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public void getWalletYueDetailResult(WalletYueDetailEntity walletYueDetailEntity) {
        // An empty money list shows the placeholder instead of the list
        if ("[]".equals(walletYueDetailEntity.getData().getMoney_list().toString())) {
            mLlWalletYue.setVisibility(View.VISIBLE);
            mRlWalletYue.setVisibility(View.GONE);

        } else {
            mLlWalletYue.setVisibility(View.GONE);
            mRlWalletYue.setVisibility(View.VISIBLE);
            // Builds a new adapter for each result. The single-span grid manager shows the entries
            // as one vertical column.
            VipWalletYueDetailAdapter vipWalletYueDetailAdapter = new VipWalletYueDetailAdapter(walletYueDetailEntity.getData().getMoney_list(),getContext());
            mRlWalletYue.setAdapter(vipWalletYueDetailAdapter);
            mRlWalletYue.setLayoutManager(new GridLayoutManager(getContext(), 1));
        }

    }

    @Override
    public void showOnFailure() {
        // A failure only shows a toast, and the list and placeholder keep their earlier
        // visibility.
        ToastUtils.showToast(getContext(),"请求失败");
    }


}
