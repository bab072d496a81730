/*
 * Inflates fragment_benefit_comment and does nothing more: the view setup, event, business and
 * click hooks all have empty bodies.
 */
package com.cyvelix.qicai.view.fragment.benefit;

import android.os.Bundle;
import android.view.View;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.base.BaseFragment;

public class CommentFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_benefit_comment;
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
    public void onClick(View v) {

    }
}
