/*
 * Sets up the withdrawal screen's title bar and routes clicks: the back icon closes the screen and
 * the add-card label opens AddBankCardActivity. doBusiness loads nothing.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.base.BaseActivity;

/**
 * 提现交易
 */
public class WithdrawalsActivity extends BaseActivity {

    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_addCard)
    TextView mTvAddCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_packet_withdrawals;
    }

    @Override
    protected void initViews() {
        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        // The title is set in code because the shared top bar layout is reused across screens.
        mTvCenter.setText("提现");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvLeft.setOnClickListener(this);
        mTvAddCard.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_addCard:
                // This screen stays on the back stack, so returning from the card screen lands
                // here again.
                startActivity(new Intent(this, AddBankCardActivity.class));
                break;
        }
    }
}
