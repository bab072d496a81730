/*
 * Shows a swipeable pager of three guide images, set up in initEvents by handing the drawable
 * array to GuideAdapter. The back key calls ActivityManagerUtils' exit instead of the default back
 * handling.
 */
package com.cyvelix.qicai.view.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.util.ActivityManagerUtils;
import com.cyvelix.qicai.view.adapter.GuideAdapter;
import com.cyvelix.qicai.view.base.BaseActivity;

public class GuideActivity extends BaseActivity {
    private Context context;
    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;
    private GuideAdapter guideAdapter;
    /**
     * Drawables handed to the pager adapter in initEvents.
     */
    int[] guides = new int[]{R.drawable.guide1, R.drawable.guide2, R.drawable.guide3};
    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        context = this;
        guideAdapter = new GuideAdapter(guides, context);
        mVpGuide.setAdapter(guideAdapter);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            default:
                // Back is handled here with result left false and never reaches super; every other
                // key goes to the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ActivityManagerUtils.getInstance().exit();
                } else {
                    result = super.onKeyDown(keyCode, event);
                }
                break;
        }
        return result;
    }
}
