/*
 * Binds each group entry to one item_fragment_vip_collection_good row, showing its name, list
 * picture and price, and makes a tap on the row open MallGoodsDetailActivity for that group.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.VipCollectionShopEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.view.activity.home.MallGoodsDetailActivity;

import java.util.List;

public class VipCollectionShopsAdapter extends BaseQuickAdapter<VipCollectionShopEntity.DataBean.GroupListBean> {

    private Context context;

    public VipCollectionShopsAdapter(List<VipCollectionShopEntity.DataBean.GroupListBean> data, Context context) {
        super(R.layout.item_fragment_vip_collection_good, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final VipCollectionShopEntity.DataBean.GroupListBean groupListBean) {
        TextView mTvVipCollectionGoodName = baseViewHolder.itemView.findViewById(R.id.tv_vip_collection_good_name);
        ImageView mIvVipCollectionGoodImg = baseViewHolder.itemView.findViewById(R.id.iv_vip_collection_good_img);
        TextView mTvVipCollectionGoodPrice = baseViewHolder.itemView.findViewById(R.id.tv_vip_collection_good_price);
        LinearLayout mLlVipCollectionGood = baseViewHolder.itemView.findViewById(R.id.ll_vip_collection_good);
        mTvVipCollectionGoodName.setText(groupListBean.getGroup_name());
        GlideUtils.loadImageViewLoding(context, groupListBean.getList_pic(), mIvVipCollectionGoodImg, R.drawable.homehint, R.drawable.homehint);
        // The price is shown as returned, after a currency sign and a space, so "19.90" displays
        // as "¥ 19.90".
        mTvVipCollectionGoodPrice.setText("¥ " + groupListBean.getPrice());

        mLlVipCollectionGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the adapter's inherited mContext rather than the constructor's
                // context. The id is placed in a Bundle that is copied into the intent's extras,
                // so the receiving screen reads it as the String extra "group_id". The captured
                // final groupListBean ties each tap to the row's current item.
                Intent intent = new Intent(mContext, MallGoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("group_id", groupListBean.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
