/*
 * Hands BaseFragment the shared coupon total layout, also returned by the no-use and overdue
 * coupon fragments; its view, event, business and click hooks are empty, so it adds no behavior to
 * that layout.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.os.Bundle;
import android.view.View;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.base.BaseFragment;

public class UseCouponFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_coupon_total;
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
