/*
 * Shows the wallet screen: a balance label plus rows that each open a further wallet or VIP
 * screen. doBusiness builds a Dagger component with this activity as the presenter's view and
 * injects userInformationPresenter. Every onResume then asks that presenter for the user's
 * information, passing the client, device id and ticket from SharedAccount. The presenter answers
 * through getUserInformationResult or showOnFailure, and only a zero result code updates the
 * balance. The injection therefore has to happen before the first onResume, or initPresenter would
 * call into a null presenter.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerUserInformationComponent;
import com.cyvelix.qicai.di.modules.UserInformationModule;
import com.cyvelix.qicai.model.entity.UserInformationEntity;
import com.cyvelix.qicai.presenter.UserInformationContract;
import com.cyvelix.qicai.presenter.UserInformationPresenter;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 我的钱包
 **/

public class PacketActivity extends BaseActivity implements UserInformationContract.View{

    @BindView(R.id.iv_top_left)
    ImageView       mIvLeft;
    @BindView(R.id.tv_top_center)
    TextView        mTvCenter;
    @BindView(R.id.arl_vip_packet_yue)
    RelativeLayout  mRlPacketYue;
    @BindView(R.id.arl_vip_packet_recharge)
    RelativeLayout  mRlPacketRecharge;
    @BindView(R.id.rl_vip_packet_grade)
    RelativeLayout  mRlPacketDrade;
    @BindView(R.id.rl_vip_packet_details)
    RelativeLayout  mRlPacketDetails;
    @BindView(R.id.tv_my_money)
    TextView        mTvMyMoney;
    @BindView(R.id.ll_recharge)
    LinearLayout    mLlRecharge;
    @BindView(R.id.ll_withdrawals)
    LinearLayout    mLlWithdrawals;
    /**
     * Filled by the Dagger component built in doBusiness; it is null until then.
     */
    @Inject
    UserInformationPresenter userInformationPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_packet;
    }

    @Override
    protected void initViews() {
        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setText("我的钱包");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // The activity itself listens to all seven views, and onClick tells them apart by view id.
        mIvLeft.setOnClickListener(this);
        mLlRecharge.setOnClickListener(this);
        mLlWithdrawals.setOnClickListener(this);
        mRlPacketYue.setOnClickListener(this);
        mRlPacketRecharge.setOnClickListener(this);
        mRlPacketDrade.setOnClickListener(this);
        mRlPacketDetails.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // The module receives this activity as the contract view, so presenter results come back
        // to getUserInformationResult and showOnFailure.
        DaggerUserInformationComponent.builder().userInformationModule(new UserInformationModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build().injectUserInformationPacketActivityVersion(this);
    }
    private void initPresenter() {
        // All three credentials are read from SharedAccount again on each call, so a changed
        // account is used on the next resume.
        userInformationPresenter.getUserInformationList(SharedAccount.getInstance(
                getApplicationContext()).getClient(),
                SharedAccount.getInstance(getApplicationContext()).getDeviceId(),
                SharedAccount.getInstance(getApplicationContext()).getTicket());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_top_left:
                finish();
                break;
            // Opens the same detail screen as the balance row, but with an int extra named id set
            // to 1; the balance row sends no extra.
            case R.id.arl_vip_packet_recharge:
                Intent intent = new Intent(this,WalletDetailActivity.class);
                intent.putExtra("id",1);
                startActivity(intent);
                break;
            case R.id.ll_recharge://充值
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.ll_withdrawals://提现
                startActivity(new Intent(this, WithdrawalsActivity.class));
                break;
            case R.id.arl_vip_packet_yue://我的余额
                startActivity(new Intent(this, WalletDetailActivity.class));
                break;
            case R.id.rl_vip_packet_grade://VIP等级管理
                startActivity(new Intent(this, VipPacketManagementActivity.class));
                break;
            case R.id.rl_vip_packet_details://积分兑换金额
                startActivity(new Intent(this, IntegralExchangeMoneyActivity.class));
                break;
        }
    }

    @Override
    public void getUserInformationResult(UserInformationEntity userInformationEntity) {
        // A code of 0 means success; any other code shows the server's msg as a toast and leaves
        // the balance label unchanged.
        if (userInformationEntity.getCode()==0){
            // Concatenating with an empty string turns now_money into text whatever its type, e.g.
            // 12.5 becomes "12.5".
            mTvMyMoney.setText(userInformationEntity.getData().getNow_money() + "");
        }else {
            ToastUtils.showToast(getApplicationContext(), userInformationEntity.getMsg());
        }
    }

    @Override
    public void showOnFailure() {
        // Called when the request itself fails, as opposed to a reply with a non-zero code.
        ToastUtils.showToast(getApplicationContext(), "请求失败");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the balance when the user returns from the recharge
        // or withdrawal screens.
        initPresenter();
    }
}
