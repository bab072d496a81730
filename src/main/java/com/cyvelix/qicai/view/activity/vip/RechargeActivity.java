/*
 * Shows the recharge screen, which here only sets up the header title and a back button that
 * finishes the activity.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.base.BaseActivity;

/**
 * 钱包充值
 **/

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView  mTvTopCenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_packet_recharge;
    }

    @Override
    protected void initViews() {
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("充值");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvTopLeft.setOnClickListener(this);
    }

    /**
     * No data loading or injection happens for this screen.
     */
    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back icon is the only view given a listener, so it is the only case handled.
            case R.id.iv_top_left:
                finish();
                break;
        }
    }
}
