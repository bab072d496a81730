/*
 * Binds mall orders into rows showing the order number, picture, name, item count, total and the
 * time the order was placed. It then picks the state label and click actions from the order's paid
 * and status codes. Every mapped state makes the whole row open MallRePayActivity with the order
 * id, the formatted time, the real order number and a type code. Only unpaid open orders also make
 * the label itself open MallSurePayActivity.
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
import com.cyvelix.qicai.model.entity.MallAllOrderEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.view.activity.home.MallSurePayActivity;
import com.cyvelix.qicai.view.activity.vip.MallRePayActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MallAllOrderAdapter extends BaseQuickAdapter<MallAllOrderEntity.DataBean.OrderListBean>{

    /**
     * Used to start the detail and payment screens from taps; image loading uses the inherited
     * mContext instead.
     */
    private Context context;
    public MallAllOrderAdapter(List<MallAllOrderEntity.DataBean.OrderListBean> data,Context context) {
        super(R.layout.item_mall_all_order, data);
        this.context=context;
    }

    /**
     * Mapping of paid/status to label and type: 0/0 立即付款, type 0; 1/0 待消费, type 1; 1/1 去评价, type
     * 2; 1/2 已完成, type 3; 0/3 or 1/3 已取消, type 4. Only 0/0 gives the label a pay listener. Any other
     * pair sets neither text nor row listener in this bind. getPaid() and getStatus() are compared with
     * equals, so neither may be null.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MallAllOrderEntity.DataBean.OrderListBean orderListBean) {
        TextView mTvVipMallAllOrderCode=baseViewHolder.itemView.findViewById(R.id.tv_vip_mall_all_order_code);
        ImageView mIvVipMallAllOrderImg=baseViewHolder.itemView.findViewById(R.id.iv_vip_mall_all_order_img);
        TextView mTvVipMallAllOrderTitle=baseViewHolder.itemView.findViewById(R.id.tv_vip_mall_all_order_title);
        TextView mTvVipMallAllOrderNum=baseViewHolder.itemView.findViewById(R.id.tv_vip_mall_all_order_num);
        TextView mTvVipMallAllOrderPrice=baseViewHolder.itemView.findViewById(R.id.tv_vip_mall_all_order_price);
        TextView mTvVipMallAllOrderState=baseViewHolder.itemView.findViewById(R.id.tv_vip_mall_all_order_state);
        TextView mTvVipMallAllOrderSTime=baseViewHolder.itemView.findViewById(R.id.tv_mall_order_time);

        LinearLayout mTvVipMallAllOrderDetails=baseViewHolder.itemView.findViewById(R.id.ll_item_mall);
        GlideUtils.loadImageView(mContext,orderListBean.getList_pic(),mIvVipMallAllOrderImg);
        // real_orderid is the number shown to the user, and the row tap passes it on as its own
        // extra alongside order_id.
        mTvVipMallAllOrderCode.setText("订单编号："+orderListBean.getReal_orderid());
        mTvVipMallAllOrderTitle.setText(orderListBean.getS_name());
        // For example, num 3 shows "共3件商品" and a total of 99.00 shows "总价：99.00", with no currency
        // sign.
        mTvVipMallAllOrderNum.setText("共"+orderListBean.getNum()+"件商品");
        mTvVipMallAllOrderPrice.setText("总价："+orderListBean.getTotal_money());
        // A new formatter is created on each bind and uses the device's default time zone, so the
        // same add_time can print differently on devices set to different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // add_time is a count of seconds held as text. Integer.parseInt throws
        // NumberFormatException if it is null, not numeric or outside int range, and that aborts
        // the bind.
        int addTime=Integer.parseInt(orderListBean.getAdd_time());

        // The 1000L literal makes the multiplication use long arithmetic. 1,500,000,000 seconds
        // times an int 1000 would overflow, while times 1000L gives 1,500,000,000,000
        // milliseconds, which is what Date expects. The result is final so each click listener
        // below can pass it on.
        final String times=simpleDateFormat.format(new Date(addTime*1000L));
        mTvVipMallAllOrderSTime.setText(times);
        //0 未支付，显示“立即付款”；
        //已支付未使用，显示“待消费”；
        //已支付已消费未评价，显示“去评价”；
        //已支付已经被评价，显示“已完成”；
        //已取消的显示“已取消”；
        //复用的行先去掉上一个订单的付款监听，点标签和点整行一样
        mTvVipMallAllOrderState.setOnClickListener(null);
        mTvVipMallAllOrderState.setClickable(false);
        //待付款
        if (orderListBean.getPaid().equals("0")&&orderListBean.getStatus().equals("0")){
            mTvVipMallAllOrderState.setText("立即付款");
            //进入详情页
            mTvVipMallAllOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each matched branch replaces the row listener with one that differs only in
                    // the type extra, "0" here. The detail screen receives the formatted time
                    // string, not the raw seconds.
                    Intent intent=new Intent(context,MallRePayActivity.class);
                    intent.putExtra("order_id",orderListBean.getOrder_id());
                    intent.putExtra("add_time",times);
                    intent.putExtra("real_orderid",orderListBean.getReal_orderid());
                    intent.putExtra("type","0");
                    context.startActivity(intent);
                }
            });
            //去付款
            mTvVipMallAllOrderState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Payment gets only order_id. Setting this listener makes the label clickable
                    // again, so this is the one branch that undoes setClickable(false), and here
                    // the label takes the tap for itself instead of passing it to the row.
                    Intent intent=new Intent(context, MallSurePayActivity.class);
                    intent.putExtra("order_id",orderListBean.getOrder_id());
                    context.startActivity(intent);
                }
            });
        }
        //未使用
        else if (orderListBean.getPaid().equals("1")&&orderListBean.getStatus().equals("0")){
            mTvVipMallAllOrderState.setText("待消费");
            mTvVipMallAllOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,MallRePayActivity.class);
                    intent.putExtra("order_id",orderListBean.getOrder_id());
                    intent.putExtra("add_time",times);
                    intent.putExtra("real_orderid",orderListBean.getReal_orderid());
                    intent.putExtra("type","1");
                    context.startActivity(intent);
                }
            });

        }
        //已支付已消费未评价
        else if (orderListBean.getPaid().equals("1")&&orderListBean.getStatus().equals("1")){
            mTvVipMallAllOrderState.setText("去评价");
            mTvVipMallAllOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,MallRePayActivity.class);
                    intent.putExtra("order_id",orderListBean.getOrder_id());
                    intent.putExtra("add_time",times);
                    intent.putExtra("real_orderid",orderListBean.getReal_orderid());
                    intent.putExtra("type","2");
                    context.startActivity(intent);
                }
            });

        }
        //已支付已经被评价
        else if (orderListBean.getPaid().equals("1")&&orderListBean.getStatus().equals("2")){
            mTvVipMallAllOrderState.setText("已完成");
            mTvVipMallAllOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,MallRePayActivity.class);
                    intent.putExtra("order_id",orderListBean.getOrder_id());
                    intent.putExtra("add_time",times);
                    intent.putExtra("real_orderid",orderListBean.getReal_orderid());
                    intent.putExtra("type","3");
                    context.startActivity(intent);
                }
            });

        }
        else if (orderListBean.getPaid().equals("0")&&orderListBean.getStatus().equals("3")||orderListBean.getPaid().equals("1")&&orderListBean.getStatus().equals("3")){
            // In the condition above, && binds tighter than ||, so it reads (paid 0 and status 3)
            // or (paid 1 and status 3). A cancelled order with either paid value lands here as
            // type "4".
            mTvVipMallAllOrderState.setText("已取消");
            mTvVipMallAllOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,MallRePayActivity.class);
                    intent.putExtra("order_id",orderListBean.getOrder_id());
                    intent.putExtra("add_time",times);
                    intent.putExtra("real_orderid",orderListBean.getReal_orderid());
                    intent.putExtra("type","4");
                    context.startActivity(intent);
                }
            });

        }
    }
}
