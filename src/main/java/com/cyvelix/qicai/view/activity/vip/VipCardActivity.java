/*
 * Membership card screen built from activity_vip_vipcard. initViews shows the top bar's back icon
 * and title and sets the title text. Only the back icon gets a click listener, and onClick
 * finishes the activity for it. doBusiness is empty.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.base.BaseActivity;

public class VipCardActivity extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_vipcard;
    }

    @Override
    protected void initViews() {
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("会员卡");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvTopLeft.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View view) {
        // Any other id falls through, since there is no default branch.
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
        }
    }
}
