/*
 * Binds each collected store to one row of the item_fragment_vip_collection_benefit layout.
 * BaseQuickAdapter calls convert once for each bound row. convert fills in the name, the image, a
 * distance worked out from the position saved in SharedAccount and the store's coordinates, the
 * coupon count, the star text, the address and the type label. It then sets a click that opens
 * ShopActivity for that store. Rows are recycled, so every visual that varies by store is set in
 * both branches on each bind.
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
import com.cyvelix.qicai.model.entity.VipCollectionBenefitEntity;
import com.cyvelix.qicai.util.AMapUtil;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.benefit.ShopActivity;

import java.util.List;

public class VipCollectionBenefitAdapter extends BaseQuickAdapter<VipCollectionBenefitEntity.DataBean.StoreListBean> {

    private Context context;

    public VipCollectionBenefitAdapter(List<VipCollectionBenefitEntity.DataBean.StoreListBean> data, Context context) {
        // The layout id tells BaseQuickAdapter which row to inflate, and convert receives one
        // element of this list at a time.
        super(R.layout.item_fragment_vip_collection_benefit, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final VipCollectionBenefitEntity.DataBean.StoreListBean storeListBean) {
        final TextView mTvVipCollectionBenefitName = baseViewHolder.itemView.findViewById(R.id.tv_vip_collection_benefit_name);
        ImageView mIvVipCollectionBenefitImg = baseViewHolder.itemView.findViewById(R.id.iv_vip_collection_benefit_img);
        TextView mTvVipCollectionBenefitRange = baseViewHolder.itemView.findViewById(R.id.tv_vip_collection_benefit_range);
        TextView mTvVipCollectionBenefitMonthSaleCount = baseViewHolder.itemView.findViewById(R.id.tv_vip_collection_benefit_month_sale_count);
        TextView mTvVipCollectionBenefitGoodRandom = baseViewHolder.itemView.findViewById(R.id.tv_vip_collection_benefit_good_random);
        TextView mTvVipCollectionBenefitGoodAddress = baseViewHolder.itemView.findViewById(R.id.tv_vip_collection_benefit_address);
        TextView mTvVipCollectionBenefitGoodType = baseViewHolder.itemView.findViewById(R.id.tv_vip_collection_benefit_shop_type);
        ImageView mTvVipCollectionBenefitGoodAtc = baseViewHolder.itemView.findViewById(R.id.iv_vip_collection_benefit_atc);
        LinearLayout mLlVipCollectionBenefit = baseViewHolder.itemView.findViewById(R.id.ll_vip_collection_benefit);
        mTvVipCollectionBenefitName.setText(storeListBean.getName());
        GlideUtils.loadImageView(context, storeListBean.getImage(), mIvVipCollectionBenefitImg);
        // Distance between the user's saved position and the store
        Double distance = AMapUtil.gps2m(Double.parseDouble(SharedAccount.getInstance(context).getLat()),
                Double.parseDouble(SharedAccount.getInstance(context).getLng()),
                Double.parseDouble(storeListBean.getLat()),
                Double.parseDouble(storeListBean.getLongX()));
        // All four coordinate strings must parse as numbers, because Double.parseDouble throws on
        // null or on non-numeric text and that would fail the bind. The boxed result is
        // concatenated, so a value of 2.5 shows as "2.5km".
        mTvVipCollectionBenefitRange.setText(distance + "km");
        // Appending "" turns the count into a String so the CharSequence overload of setText runs;
        // an int passed directly would select setText(int), which treats it as a resource id.
        mTvVipCollectionBenefitMonthSaleCount.setText(storeListBean.getCoupon_count() + "");
        mTvVipCollectionBenefitGoodRandom.setText(storeListBean.getStar());
        mTvVipCollectionBenefitGoodAddress.setText(storeListBean.getAddress());
        mTvVipCollectionBenefitGoodType.setText(storeListBean.getStore_type_name());
        // Only the exact string "1" shows the icon, and any other value hides it with GONE so it
        // takes no space; getIsverify must not return null because equals is called on it.
        if (storeListBean.getIsverify().equals("1")) {
            mTvVipCollectionBenefitGoodAtc.setVisibility(View.VISIBLE);
        } else {
            mTvVipCollectionBenefitGoodAtc.setVisibility(View.GONE);
        }

        // Background color of the store type label depends on the store category
        if (storeListBean.getStore_type_name().equals("维修厂")) {
            // Names are matched exactly and getStore_type_name must not be null. This branch and
            // the final else share main_tab_img, so an unlisted type looks like this one, and
            // setting a color in every branch clears a recycled row's previous color.
            mTvVipCollectionBenefitGoodType.setBackgroundColor(mContext.getResources().getColor(R.color.main_tab_img));
        } else if (storeListBean.getStore_type_name().equals("洗车店")) {
            mTvVipCollectionBenefitGoodType.setBackgroundColor(mContext.getResources().getColor(R.color.benefit_xiche));
        } else if (storeListBean.getStore_type_name().equals("美容店")) {
            mTvVipCollectionBenefitGoodType.setBackgroundColor(mContext.getResources().getColor(R.color.benefit_meirong));
        } else if (storeListBean.getStore_type_name().equals("快修店")) {
            mTvVipCollectionBenefitGoodType.setBackgroundColor(mContext.getResources().getColor(R.color.benefit_kuaidiu));
        } else {
            mTvVipCollectionBenefitGoodType.setBackgroundColor(mContext.getResources().getColor(R.color.main_tab_img));
        }

        // Each bind replaces the recycled row's listener. The listener captures the final
        // storeListBean, so a tap opens the store shown now and passes its id as "shop_id".
        mLlVipCollectionBenefit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopActivity.class);
                intent.putExtra("shop_id", storeListBean.getId());
                context.startActivity(intent);
            }
        });
    }
}
