/*
 * Lists benefit orders with order number, image, name, item count, total price and a creation time
 * formatted from Unix seconds. A tap on the row opens BenefitRePayActivity with the order id,
 * formatted time, real order id and image URL. The state label's text comes from the paid and
 * status pair. Only the unpaid new order makes the label clickable, and that tap opens
 * BenefitSurePayActivity with order type "shop" and the order id.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.VipBenefitOrderEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.view.activity.benefit.BenefitSurePayActivity;
import com.cyvelix.qicai.view.activity.vip.BenefitRePayActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 列表
 */
public class VipBenefitOrderAdapter extends BaseQuickAdapter<VipBenefitOrderEntity.DataBean.ListBean> {
    /**
     * Used to start both the order detail screen and the pay screen.
     */
    private Context context;
    public VipBenefitOrderAdapter(List<VipBenefitOrderEntity.DataBean.ListBean> data,Context context) {
        super(R.layout.item_mall_all_order, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final VipBenefitOrderEntity.DataBean.ListBean listBean) {
        //订单编号
        TextView mTvVipMallAllOrderCode=baseViewHolder.itemView.findViewById(R.id.tv_vip_mall_all_order_code);
        ImageView mIvVipMallAllOrderImg=baseViewHolder.itemView.findViewById(R.id.iv_vip_mall_all_order_img);
        TextView  mTvVipMallAllOrderTitle=baseViewHolder.itemView.findViewById(R.id.tv_vip_mall_all_order_title);
        TextView  mTvVipMallAllOrderNum=baseViewHolder.itemView.findViewById(R.id.tv_vip_mall_all_order_num);
        TextView  mTvVipMallAllOrderPrice=baseViewHolder.itemView.findViewById(R.id.tv_vip_mall_all_order_price);
        TextView  mTvVipMallAllOrderState=baseViewHolder.itemView.findViewById(R.id.tv_vip_mall_all_order_state);
        TextView mTvVipMallAllOrderSTime=baseViewHolder.itemView.findViewById(R.id.tv_mall_order_time);
        LinearLayout mTvVipMallAllOrderDetails=baseViewHolder.itemView.findViewById(R.id.ll_item_mall);
        // The image URL is loaded into the row thumbnail and is also passed on to the detail
        // screen as "url".
        GlideUtils.loadImageView(mContext,listBean.getImage(),mIvVipMallAllOrderImg);
        mTvVipMallAllOrderCode.setText("订单编号："+listBean.getReal_orderid());
        mTvVipMallAllOrderTitle.setText(listBean.getName());
        mTvVipMallAllOrderNum.setText("共"+listBean.getNum()+"件商品");
        mTvVipMallAllOrderPrice.setText("总价："+listBean.getTotal_price());
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // create_time holds Unix seconds as a decimal string that must parse as an int; the 1000L
        // factor widens the product to long milliseconds.
        int createTime = Integer.parseInt(listBean.getCreate_time());
        // Declared final so the row listener can capture the string already formatted for this
        // order.
        final String times = format.format(new Date(createTime * 1000L));
        mTvVipMallAllOrderSTime.setText(times);
        mTvVipMallAllOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(context,BenefitRePayActivity.class);
                intent.putExtra("order_id",listBean.getOrder_id());
                // The add_time extra carries the formatted date string, not the raw seconds.
                intent.putExtra("add_time",times);
                intent.putExtra("real_orderid",listBean.getReal_orderid());
                intent.putExtra("url",listBean.getImage());
                context.startActivity(intent);
            }
        });

        // paid and status are compared as strings and must be non-null. The mapping is: 0/0 pay
        // now, 1/0 awaiting use, 1/3 review, 1/1 completed, and 0/3 or 0/5 cancelled. Any other
        // pair sets no text.
        // A reused row drops an earlier order's pay action; a tap on the label then opens the row.
        mTvVipMallAllOrderState.setOnClickListener(null);
        mTvVipMallAllOrderState.setClickable(false);
        if(listBean.getPaid().equals("0")&&listBean.getStatus().equals("0")){
            mTvVipMallAllOrderState.setText("立即付款");

            mTvVipMallAllOrderState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent =new Intent(context,BenefitSurePayActivity.class);
                    // The pay screen receives the fixed order type "shop" together with this
                    // order's id.
                    intent.putExtra("order_type","shop");
                    intent.putExtra("order_id",listBean.getOrder_id());
                    context.startActivity(intent);
                }
            });
        }else if(listBean.getPaid().equals("1")&&listBean.getStatus().equals("0")){
            mTvVipMallAllOrderState.setText("待消费");
        }else if(listBean.getPaid().equals("1")&&listBean.getStatus().equals("3")){
            mTvVipMallAllOrderState.setText("去评价");
        }else if(listBean.getPaid().equals("1")&&listBean.getStatus().equals("1")){
            mTvVipMallAllOrderState.setText("已完成");
        }else if(listBean.getPaid().equals("0")&&listBean.getStatus().equals("3")||
                listBean.getPaid().equals("0")&&listBean.getStatus().equals("5")){
            // Reached when paid is "0" and status is "3" or "5", because && binds tighter than ||
            // in the condition.
            mTvVipMallAllOrderState.setText("已取消");
        }

    }
}
