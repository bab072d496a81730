/*
 * Binds each money-list entry to one fragment_wallet_yue_detail row, showing its time text,
 * description and amount exactly as returned, with no formatting or click handling.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.WalletYueDetailEntity;

import java.util.List;

public class VipWalletYueDetailAdapter extends BaseQuickAdapter<WalletYueDetailEntity.DataBean.MoneyListBean> {

    private Context context;

    public VipWalletYueDetailAdapter(List<WalletYueDetailEntity.DataBean.MoneyListBean> data, Context context) {
        // Each row inflates this layout, so it needs the three tv_wallet_yue ids that convert
        // looks up; a missing id makes findViewById return null and setText throw.
        super(R.layout.fragment_wallet_yue_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WalletYueDetailEntity.DataBean.MoneyListBean moneyListBean) {
        TextView mTvYueTime = baseViewHolder.itemView.findViewById(R.id.tv_wallet_yue_time);
        TextView mTvYueDetail = baseViewHolder.itemView.findViewById(R.id.tv_wallet_yue_detail);
        TextView mTvYueMoney = baseViewHolder.itemView.findViewById(R.id.tv_wallet_yue_money);

        mTvYueTime.setText(moneyListBean.getTime_s());
        mTvYueDetail.setText(moneyListBean.getDesc());
        mTvYueMoney.setText(moneyListBean.getMoney());
    }
}
