/*
 * Binds each score-list entry to one fragment_wallet_jifen_detail row, showing its time text,
 * description and score as returned, with no formatting or click handling.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.WalletJifenDetailEntity;

import java.util.List;

public class VipWalletJifenDetailAdapter extends BaseQuickAdapter<WalletJifenDetailEntity.DataBean.ScoreListBean> {

    private Context context;

    public VipWalletJifenDetailAdapter(List<WalletJifenDetailEntity.DataBean.ScoreListBean> data, Context context) {
        // This layout is inflated once per row, so it must contain the three tv_wallet_jifen ids
        // that convert looks up; a missing id makes setText throw.
        super(R.layout.fragment_wallet_jifen_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WalletJifenDetailEntity.DataBean.ScoreListBean scoreListBean) {
        TextView mTvJifenTime = baseViewHolder.itemView.findViewById(R.id.tv_wallet_jifen_time);
        TextView mTvJifenDetail = baseViewHolder.itemView.findViewById(R.id.tv_wallet_jifen_detail);
        TextView mTvJifenMoney = baseViewHolder.itemView.findViewById(R.id.tv_wallet_jifen_money);

        mTvJifenTime.setText(scoreListBean.getTime_s());
        mTvJifenDetail.setText(scoreListBean.getDesc());
        mTvJifenMoney.setText(scoreListBean.getScore());
    }
}
