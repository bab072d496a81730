/*
 * Payment-success screen that shows the paid amount passed in the launching Intent. It offers two
 * buttons, the top-right one and one in the body, and both open MainActivity. Back key presses
 * bypass the default handling, so back does not leave this screen.
 */
package com.cyvelix.qicai.view.activity.benefit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.activity.main.MainActivity;
import com.cyvelix.qicai.view.base.BaseActivity;

public class BenefitPayOk extends BaseActivity {

    @BindView(R.id.tv_benefit_pay_ok_money)
    TextView mTvPayOkMoney;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.tv_top_right)
    TextView mTvTopRight;
    @BindView(R.id.tv_benefit_pay_to_main)
    TextView mTvPayOkToMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_benefit_payok;
    }

    @Override
    protected void initViews() {
        mTvTopRight.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("支付详情");
        mTvTopRight.setText("完成");
        // The amount comes from the "all_price" extra with "元" appended; a missing extra shows as
        // "null元".
        mTvPayOkMoney.setText(getIntent().getStringExtra("all_price") + "元");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mTvTopRight.setOnClickListener(this);
        mTvPayOkToMain.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View v) {
        // Each case starts MainActivity without finishing this activity or setting Intent flags.
        switch (v.getId()) {
            case R.id.tv_top_right:
                startActivity(new Intent(getApplication(), MainActivity.class));
                break;
            case R.id.tv_benefit_pay_to_main:
                startActivity(new Intent(getApplication(), MainActivity.class));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the Activity's back handling for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
}
