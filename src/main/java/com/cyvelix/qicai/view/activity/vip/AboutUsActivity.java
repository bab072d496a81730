/*
 * Shows the about screen titled 关于七彩: the base activity inflates the layout from getLayoutId, then
 * initViews reveals the shared top bar and initEvents routes back-arrow taps to onClick, which
 * closes the screen.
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
 * 设置--》关于我们
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_aboutus;
    }

    @Override
    protected void initViews() {
        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setText("关于七彩");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvLeft.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                // Only the back arrow is wired up, so this is the single action; every other id
                // falls through to default.
                finish();
                break;
            default:
                break;
        }
    }
}
