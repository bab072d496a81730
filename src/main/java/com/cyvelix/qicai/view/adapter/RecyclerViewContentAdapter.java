/*
 * Binds each product of a benefit category into a row showing its name, price, struck-through
 * original price and a quantity kept as a string on the bean itself. Plus and minus taps change
 * that stored quantity and then redraw the list, so the count shown is always read back from the
 * bean. A buy tap checks the shared login singleton. A logged-in user triggers the AddCart
 * callback with the row position, product id and current quantity, and any other user is sent to
 * the login screen, so setAddCart must be called before a logged-in user can buy.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.BenefitDetailBean;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.view.activity.vip.LoginActivity;

import java.util.List;

/**
* 权益服务右侧LiseView适配器
*
*/
public class RecyclerViewContentAdapter extends BaseQuickAdapter<BenefitDetailBean.DataBean.ProductListBeanX.ProductListBean> {
    /**
     * Receiver of buy taps; stays null until setAddCart is called.
     */
    private AddCart addCart;
    /**
     * Used to start LoginActivity when a buy tap comes from a user who is not logged in.
     */
    private Context context;
    public RecyclerViewContentAdapter(List<BenefitDetailBean.DataBean.ProductListBeanX.ProductListBean> data,Context context) {
        super(R.layout.item_main_right, data);
        this.context=context;

    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final BenefitDetailBean.DataBean.ProductListBeanX.ProductListBean subBean) {
        TextView mTvServerTitle=baseViewHolder.itemView.findViewById(R.id.tv_item_server_title);
        TextView mTvPayBenefitPrice=baseViewHolder.itemView.findViewById(R.id.tv_pay_benefit_price);
        TextView mTvPayOriginalPrice=baseViewHolder.itemView.findViewById(R.id.tv_pay_Original_price);
        TextView mBtnBetefitPay=baseViewHolder.itemView.findViewById(R.id.tv_betefit_pay);
        ImageView mBtnBetefitAdd=baseViewHolder.itemView.findViewById(R.id.benefit_service_add);
        ImageView mBtnBetefitRec=baseViewHolder.itemView.findViewById(R.id.benefit_service_reduce);
        TextView mBtnBetefitCount=baseViewHolder.itemView.findViewById(R.id.benefit_service_count);



        mTvServerTitle.setText(subBean.getProduct_name());
        mTvPayBenefitPrice.setText(subBean.getProduct_price()+"");
        mTvPayOriginalPrice.setText(subBean.getO_price()+"");
        // setFlags replaces every paint flag with these two, so the original price is drawn struck
        // through and anti-aliased.
        mTvPayOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mBtnBetefitCount.setText(subBean.getNumber());

        /*

         * 马上购买事件
         *
         * */
        mBtnBetefitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserIsLoginEntity.getInstance().is_login()){
                    // The quantity sent is the string the bean holds at tap time, so a count
                    // raised from 2 to 3 with plus goes out as "3".
                    addCart.buildAddCart(baseViewHolder.getPosition(),subBean.getProduct_id(),subBean.getNumber());
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
        /*

         * 加号事件
         *
         * */
        mBtnBetefitAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored quantity must parse as an int: "2" becomes 3 and is written back as
                // "3". notifyDataSetChanged then rebinds every row so the count view shows it.
                int count = Integer.parseInt(subBean.getNumber());
                count++;
                subBean.setNumber(count+"");
                notifyDataSetChanged();
            }
        });
        /*

         * 减号事件
         *
         * */
        mBtnBetefitRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count = Integer.parseInt(subBean.getNumber());
                // The floor is 1, so a tap at "1" changes nothing, while "3" drops to "2".
                if(count==1){
                    return;
                }
                count--;
                subBean.setNumber(count+"");
                notifyDataSetChanged();
            }
        });
    }
    public void setAddCart(AddCart addCart){
        this.addCart=addCart;
    }
    /**
     * The caller turns position, product id and quantity string into its own add-to-cart or buy
     * action.
     */
    public interface AddCart{
        void buildAddCart(int pos,String productId,String number);
    }

}
