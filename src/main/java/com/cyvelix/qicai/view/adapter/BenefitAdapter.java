/*
 * Binds store entries into list rows. Each bind fills the name, image, range, monthly sales, star
 * rating, address and store-type tag, tints the tag by store type and shows or hides a verified
 * badge. A tap on the row opens ShopActivity for that store. The backing list is the one returned
 * by getData(): clearData empties it and both addData overloads append to it. Each of these
 * changes is paired with the matching RecyclerView notification so the rows stay in step with the
 * data.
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
import com.cyvelix.qicai.model.entity.BenefitEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.start.RatingStarView;
import com.cyvelix.qicai.view.activity.benefit.ShopActivity;

import java.util.List;

public class BenefitAdapter extends BaseQuickAdapter<BenefitEntity.DataBean.StoreListBean>{

    /**
     * Used to load row images and to start ShopActivity when a row is tapped, so it must be a
     * context that can start activities.
     */
    private Context context;

    public BenefitAdapter(List<BenefitEntity.DataBean.StoreListBean> data, Context context) {
        super(R.layout.item_fragment_benefit, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final BenefitEntity.DataBean.StoreListBean storeListBean) {
        // Views are looked up again on every bind, and every property touched below is set on each
        // call, so nothing from a reused row's previous store survives.
        TextView mTvBenefitItemName = baseViewHolder.itemView.findViewById(R.id.tv_benefit_item_name);
        ImageView mIvBenefitItemImg = baseViewHolder.itemView.findViewById(R.id.iv_benefit_item_img);
        TextView mTvBenefitItemRange = baseViewHolder.itemView.findViewById(R.id.tv_benefit_item_range);
        TextView mTvBenefitMonthSaleCount = baseViewHolder.itemView.findViewById(R.id.tv_benefit_month_sale_count);
        RatingStarView mRsvBenefitGoodRandom = baseViewHolder.itemView.findViewById(R.id.rsv_benefit_good_random);
        TextView mTvBenefitGoodRandom = baseViewHolder.itemView.findViewById(R.id.tv_benefit_good_random);
        TextView mTvBenefitGoodAddress = baseViewHolder.itemView.findViewById(R.id.tv_benefit_address);
        TextView mTvBenefitGoodType = baseViewHolder.itemView.findViewById(R.id.tv_benefit_shop_type);
        ImageView mTvBenefitGoodAtc = baseViewHolder.itemView.findViewById(R.id.iv_benefit_atc);
        LinearLayout mLlBenefitItem = baseViewHolder.itemView.findViewById(R.id.ll_benefit_item);
        mTvBenefitItemName.setText(storeListBean.getName());
        GlideUtils.loadImageView(context,storeListBean.getImage(),mIvBenefitItemImg);
        mTvBenefitItemRange.setText(storeListBean.getRange());
        mTvBenefitMonthSaleCount.setText(storeListBean.getMonth_sale_count());
        // One star value drives both the star widget and the score text; for example, a star of
        // 4.5 fills four and a half stars and reads "4.5分".
        mRsvBenefitGoodRandom.setRating(Float.valueOf(storeListBean.getStar()));
        mTvBenefitGoodRandom.setText(storeListBean.getStar()+"分");
        mTvBenefitGoodAddress.setText(storeListBean.getAdress());
        mTvBenefitGoodType.setText(storeListBean.getStore_type_name());
        // getIsverify() and getStore_type_name() are compared with equals, so both must be
        // non-null. Only the exact string "1" shows the verified badge; any other value hides it
        // with GONE, so it takes no space.
        if (storeListBean.getIsverify().equals("1")){
            mTvBenefitGoodAtc.setVisibility(View.VISIBLE);
        } else {
            mTvBenefitGoodAtc.setVisibility(View.GONE);
        }
        // The tag colour is picked by exact name match. 维修厂 and any unlisted type share
        // main_tab_img, so an unlisted type looks the same as 维修厂.
        if (storeListBean.getStore_type_name().equals("维修厂")){
            mTvBenefitGoodType.setBackgroundColor(mContext.getResources().getColor(R.color.main_tab_img));
        }else if (storeListBean.getStore_type_name().equals("洗车店")){
            mTvBenefitGoodType.setBackgroundColor(mContext.getResources().getColor(R.color.benefit_xiche));
        }else  if (storeListBean.getStore_type_name().equals("美容店")){
            mTvBenefitGoodType.setBackgroundColor(mContext.getResources().getColor(R.color.benefit_meirong));
        }else if (storeListBean.getStore_type_name().equals("快修店")){
            mTvBenefitGoodType.setBackgroundColor(mContext.getResources().getColor(R.color.benefit_kuaidiu));
        }else {
            mTvBenefitGoodType.setBackgroundColor(mContext.getResources().getColor(R.color.main_tab_img));
        }

        // The listener is replaced on each bind and captures this bind's store, so a tap opens the
        // store the row currently shows and passes its id as the "shop_id" extra.
        mLlBenefitItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ShopActivity.class);
                intent.putExtra("shop_id",storeListBean.getId());
                context.startActivity(intent);
            }
        });
    }

    public void clearData()
    {
        // Clearing the backing list removes every row, and notifyDataSetChanged then redraws the
        // whole list rather than reporting individual removals.
        getData().clear();
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<BenefitEntity.DataBean.StoreListBean> mStoreListBean)
    {
        // Delegates to the two-argument overload; the 0 passed here has no effect on where the
        // rows go.
        this.addData(0,mStoreListBean);
    }

    public void addData(int position, List<BenefitEntity.DataBean.StoreListBean> mStoreListBean)
    {
        // A null or empty batch returns before the list is touched, so no empty insert is ever
        // reported.
        if (mStoreListBean == null || mStoreListBean.size() <= 0) {
            return;
        }
        // Rows are always appended at the end, and only the new rows are reported, as inserted
        // there; position is not used.
        getData().addAll(mStoreListBean);
        // The start index is derived after addAll. With 10 rows and a batch of 5, the list grows
        // to 15, and the range reported starts at 15 - 5 = 10 with a count of 5.
        notifyItemRangeInserted(getData().size() - mStoreListBean.size(), mStoreListBean.size());
    }
}
