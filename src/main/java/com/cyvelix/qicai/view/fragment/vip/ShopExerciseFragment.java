/*
 * Hands BaseFragment the shop exercise layout resource and does nothing else, because every
 * lifecycle hook and the click handler are empty, so the screen shows only what that layout itself
 * declares.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.os.Bundle;
import android.view.View;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.base.BaseFragment;

public class ShopExerciseFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_shop_exercise;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View view) {

    }
}
