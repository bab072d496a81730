/*
 * Shows an add-bank-card screen titled 添加银行卡 with the shared top bar; doBusiness does nothing, so
 * the only behaviour is the back arrow, which onClick handles by finishing the activity.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.base.BaseActivity;

public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_packet_addcard;
    }

    @Override
    protected void initViews() {
        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setText("添加银行卡");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvLeft.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View v) {
        // The switch has no default branch, so any click other than the back arrow is ignored.
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
        }
    }
}
