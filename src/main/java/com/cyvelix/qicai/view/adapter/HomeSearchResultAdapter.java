/*
 * Binds search hits into rows showing a photo, a name, an intro, the current price and the
 * struck-through old price. Tapping a row opens MallGoodsDetailActivity with the hit's group_id,
 * the same screen and key that the home recommendations use.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.HomeSearchResultEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.view.activity.home.MallGoodsDetailActivity;

import java.util.List;

public class HomeSearchResultAdapter extends BaseQuickAdapter<HomeSearchResultEntity.DataBean.GroupListBean>{

    private Context context;
    public HomeSearchResultAdapter(List<HomeSearchResultEntity.DataBean.GroupListBean> data, Context context) {
        super(R.layout.item_main_shop_fix, data);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HomeSearchResultEntity.DataBean.GroupListBean groupListBean) {
        // Views here are looked up from the holder's convertView rather than itemView. Every view
        // found is set on each bind.
        LinearLayout mLiFix=baseViewHolder.convertView.findViewById(R.id.ll_main_fix);
        TextView mTvFixTitle=baseViewHolder.convertView.findViewById(R.id.tv_main_fix_title);
        TextView mTvFixIntro=baseViewHolder.convertView.findViewById(R.id.tv_main_fix_intro);
        TextView mTvFixBenefit=baseViewHolder.convertView.findViewById(R.id.tv_main_fix_benefit);
        TextView mTvFixPrice=baseViewHolder.convertView.findViewById(R.id.tv_main_fix_price);
        ImageView mIvFixPhoto=baseViewHolder.convertView.findViewById(R.id.iv_main_fix_photo);
        mTvFixTitle.setText(groupListBean.getS_name());
        mTvFixIntro.setText(groupListBean.getIntro());
        // The old price goes into tv_main_fix_benefit and is struck through, while
        // tv_main_fix_price holds the current price. Both get a ¥ prefix, so "¥120" appears
        // crossed out beside "¥88".
        mTvFixBenefit.setText("¥"+groupListBean.getOld_price());
        mTvFixPrice.setText("¥"+groupListBean.getPrice());
        mTvFixBenefit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtils.loadImageView(context,groupListBean.getList_pic(),mIvFixPhoto);
        mLiFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, MallGoodsDetailActivity.class);
                // The listener captures this bind's hit, so a reused row opens the item it
                // currently shows.
                intent.putExtra("group_id",groupListBean.getGroup_id());
                mContext.startActivity(intent);
            }
        });
    }
}
