/*
 * Binds recommended group deals into rows showing a picture, a title, the discounted price and the
 * struck-through original price. Tapping a row opens MallGoodsDetailActivity with the deal's
 * group_id.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.HomeEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.view.activity.home.MallGoodsDetailActivity;

import java.util.List;

public class HomeRecommendAdapter extends BaseQuickAdapter<HomeEntity.DataBean.NewGroupListBean>{

    private Context context;
    public HomeRecommendAdapter(List<HomeEntity.DataBean.NewGroupListBean> data, Context context) {
        super(R.layout.listitem_home_recommend, data);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HomeEntity.DataBean.NewGroupListBean newGroupListBean) {
        LinearLayout mLlTuijian=baseViewHolder.itemView.findViewById(R.id.ll_tuijian);
        ImageView mIvTuijian=baseViewHolder.itemView.findViewById(R.id.iv_tuijian);
        TextView mTvTuijianTitle=baseViewHolder.itemView.findViewById(R.id.tv_tuijian_title);
        TextView mTvTuijianprice=baseViewHolder.itemView.findViewById(R.id.tv_tuijian_price);
        TextView mTvTuijianpriceBenefit=baseViewHolder.itemView.findViewById(R.id.tv_tuijian_price_benefit);
        GlideUtils.loadImageViewLoding(context,newGroupListBean.getList_pic(),
                mIvTuijian,R.drawable.homehint,R.drawable.homehint);
        mTvTuijianTitle.setText(newGroupListBean.getGroup_name());
        // The empty-string prefix turns the price into text, so setText receives a CharSequence.
        // The current price gets no ¥ sign while the old price below does, giving for example 88
        // beside "¥120".
        mTvTuijianpriceBenefit.setText(""+newGroupListBean.getPrice());
        mTvTuijianprice.setText("¥"+newGroupListBean.getOld_price());
        // setFlags sets the paint's flags to the strike-through flag, so the old price in
        // mTvTuijianprice is drawn crossed out.
        mTvTuijianprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        mLlTuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, MallGoodsDetailActivity.class);
                // group_id travels inside a Bundle added with putExtras. The detail screen
                // therefore finds it in the intent's extras under "group_id", the same key the
                // search result rows use.
                Bundle bundle=new Bundle();
                bundle.putString("group_id",newGroupListBean.getGroup_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
