/*
 * Fills rows of item_mall_cart_order from OrderInfoBean items, finding each child view by id on
 * every bind.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.MallCartSureEntity;
import com.cyvelix.qicai.util.GlideUtils;

import java.util.List;

/**
 * 购物车订单确认页的商品列表: 图片、名称、单价、数量
 */
public class MallCartOrderAdapter extends BaseQuickAdapter<MallCartSureEntity.DataBean.OrderInfoBean> {

    public MallCartOrderAdapter(Context context, List<MallCartSureEntity.DataBean.OrderInfoBean> data) {
        // The base class is given the row layout and the list; images later load with the base
        // class's mContext.
        super(R.layout.item_mall_cart_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCartSureEntity.DataBean.OrderInfoBean item) {
        // Price and quantity get text prefixes; for example, price 12.5 and num 2 show as ￥12.5
        // and x2.
        GlideUtils.loadImageView(mContext, item.getPic(), (ImageView) helper.itemView.findViewById(R.id.iv_mall_cart_order_img));
        ((TextView) helper.itemView.findViewById(R.id.tv_mall_cart_order_name)).setText(item.getName());
        ((TextView) helper.itemView.findViewById(R.id.tv_mall_cart_order_price)).setText("￥" + item.getPrice());
        ((TextView) helper.itemView.findViewById(R.id.tv_mall_cart_order_num)).setText("x" + item.getNum());
    }
}
