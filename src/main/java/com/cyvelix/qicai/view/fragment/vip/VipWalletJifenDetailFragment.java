/*
 * Shows the account's score entries in a one-column list, or shows a placeholder layout when the
 * list is empty. doBusiness builds the Dagger component from a module holding this fragment and
 * the app's network component. It injects the presenter, then asks it for the list with the
 * account's client, device id, ticket and "1". The presenter replies through the contract methods:
 * getWalletJifenDetailResult switches the two views, and showOnFailure shows a toast.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerWalletJifenDetailComponent;
import com.cyvelix.qicai.di.modules.WalletJifenDetailModule;
import com.cyvelix.qicai.model.entity.WalletJifenDetailEntity;
import com.cyvelix.qicai.presenter.WalletJifenDetailContract;
import com.cyvelix.qicai.presenter.WalletJifenDetailPresenter;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.adapter.VipWalletJifenDetailAdapter;
import com.cyvelix.qicai.view.base.BaseFragment;

import javax.inject.Inject;

public class VipWalletJifenDetailFragment extends BaseFragment implements WalletJifenDetailContract.View {

    @Inject
    WalletJifenDetailPresenter walletJifenDetailPresenter;
    @BindView(R.id.rl_wallet_jifen)
    RecyclerView mRlWalletJifen;
    @BindView(R.id.all_wallet_jifen)
    LinearLayout mLlWalletJifen;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_jifen;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

        // Injection must run first, because the presenter field stays null until
        // injectWalletJifenDetail assigns it, so the call below would throw.
        DaggerWalletJifenDetailComponent.builder()
                .walletJifenDetailModule(new WalletJifenDetailModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build().injectWalletJifenDetail(this);
        walletJifenDetailPresenter.getWalletJifenDetailList(SharedAccount.getInstance(getContext()).getClient(),SharedAccount.getInstance(getContext()).getDeviceId(),SharedAccount.getInstance(getContext()).getTicket(),"1");
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void getWalletJifenDetailResult(WalletJifenDetailEntity walletJifenDetailEntity) {
        // An empty score list shows the placeholder instead of the list
        if ("[]".equals(walletJifenDetailEntity.getData().getScore_list().toString())) {
            mLlWalletJifen.setVisibility(View.VISIBLE);
            mRlWalletJifen.setVisibility(View.GONE);

        } else {
            mLlWalletJifen.setVisibility(View.GONE);
            mRlWalletJifen.setVisibility(View.VISIBLE);
            // Builds a new adapter for every result. The single-span grid manager shows the
            // entries as one vertical column.
            VipWalletJifenDetailAdapter vipWalletJifenDetailAdapter = new VipWalletJifenDetailAdapter(walletJifenDetailEntity.getData().getScore_list(),getContext());
            mRlWalletJifen.setAdapter(vipWalletJifenDetailAdapter);
            mRlWalletJifen.setLayoutManager(new GridLayoutManager(getContext(), 1));
        }
    }

    @Override
    public void showOnFailure() {
        // A failure only shows a toast, and the views keep whatever they showed before.
        ToastUtils.showToast(getContext(),"请求失败");
    }
}
