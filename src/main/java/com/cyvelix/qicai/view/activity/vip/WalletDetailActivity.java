/*
 * Shows one of two detail pages (余额明细 or 积分明细) in a single container and lets the user switch
 * between them with two tab labels. The first page comes from the "id" intent extra: 1 selects
 * 积分明细, and anything else selects 余额明细. setSelect hides whichever page fragments exist, then
 * either adds the chosen fragment on first use or shows the one already added. Each fragment is
 * therefore created at most once per activity instance and keeps its state across switches.
 * onClick sets the title, switches the fragment, then restyles both tabs through the tvs array,
 * which initViews must fill before any click arrives.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.fragment.vip.VipWalletJifenDetailFragment;
import com.cyvelix.qicai.view.fragment.vip.VipWalletYueDetailFragment;

/**
 * 查看钱包的Activity
 */

public class WalletDetailActivity extends BaseActivity {

    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.tv_yue_detail)
    TextView mTvYueDetail;
    @BindView(R.id.tv_jifen_detail)
    TextView mTvJifenDetail;
    /**
     * Both tab labels, filled in initViews; onClick matches the tapped view's id against each one
     * to highlight it and reset the other.
     */
    private TextView[] tvs;
    /**
     * Created lazily by setSelect and null until that page is first selected, which is how
     * setSelect tells add from show.
     */
    private Fragment fgYueDetail;
    private Fragment fgJifenDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_wallet_detail;
    }

    @Override
    protected void initViews() {
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
//        设置初始页面
        int id = getIntent().getIntExtra("id", 0);
        tvs = new TextView[]{mTvYueDetail, mTvJifenDetail};
        // Only the selected tab is highlighted here; the other keeps whatever styling the layout
        // gives it.
        if (id == 1) {
            setSelect(1);
            mTvTopCenter.setText("积分明细");
            mTvJifenDetail.setBackgroundResource(R.drawable.textview_vip_bottomblue);
            mTvJifenDetail.setTextColor(getResources().getColor(R.color.textview_bottomblue));
        } else {
            setSelect(0);
            mTvTopCenter.setText("余额明细");
            mTvYueDetail.setBackgroundResource(R.drawable.textview_vip_bottomblue);
            mTvYueDetail.setTextColor(getResources().getColor(R.color.textview_bottomblue));
        }
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mTvYueDetail.setOnClickListener(this);
        mTvJifenDetail.setOnClickListener(this);
        mIvTopLeft.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
    }

    /**
     * Index 0 is the 余额明细 fragment and 1 the 积分明细 fragment; any other value hides both and shows
     * nothing.
     */
    private void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The bundle stays empty, so the fragments receive no argument values.
        Bundle bundle = new Bundle();
        // Hiding first is needed because both fragments are added to the same container and would
        // otherwise be visible on top of each other.
        hideFragment(transaction);    //先隐藏其它所有的fragment
        switch (i) {
            case 0:
                if (fgYueDetail == null) {
                    fgYueDetail = new VipWalletYueDetailFragment();
                    fgYueDetail.setArguments(bundle);
                    transaction.add(R.id.fl_wallet_content, fgYueDetail);
                } else {
                    transaction.show(fgYueDetail);
                }
                break;
            case 1:
                if (fgJifenDetail == null) {
                    fgJifenDetail = new VipWalletJifenDetailFragment();
                    fgJifenDetail.setArguments(bundle);
                    transaction.add(R.id.fl_wallet_content, fgJifenDetail);
                } else {
                    transaction.show(fgJifenDetail);
                }
                break;
        }
        // commit schedules the transaction, so the fragment change takes effect asynchronously
        // rather than before this method returns.
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (fgYueDetail != null) {
            transaction.hide(fgYueDetail);
        }
        if (fgJifenDetail != null) {
            transaction.hide(fgJifenDetail);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_yue_detail:
                mTvTopCenter.setText("余额明细");
                setSelect(0);
                break;
            case R.id.tv_jifen_detail:
                mTvTopCenter.setText("积分明细");
                setSelect(1);
                break;
        }
        // A tap on the back icon also reaches this loop; its id matches neither tab, so both are
        // reset while the activity finishes.
        for (TextView tv : tvs) {
            if (view.getId() == tv.getId()) {
                tv.setBackgroundResource(R.drawable.textview_vip_bottomblue);
                tv.setTextColor(getResources().getColor(R.color.textview_bottomblue));
            } else {
                tv.setBackgroundDrawable(null);
                tv.setTextColor(getResources().getColor(R.color.main_tab_text));
            }

        }
    }
}
