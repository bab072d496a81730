/*
 * Lists road rescue stores, with a name and phone number in each row. A tap anywhere on the row
 * passes that store's name and phone to the ShowPhoneListener, and the caller decides what to do
 * with them. setShowPhoneListener must be called before rows are tapped.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.RoadRescueEntity;

import java.util.List;

/**
 * 道路救援的适配器
 */
public class RoadrescueAdapter extends BaseQuickAdapter<RoadRescueEntity.DataBean.StoreListBean> {
    private Context context;
    private ShowPhoneListener showPhoneListener;
    public RoadrescueAdapter(List<RoadRescueEntity.DataBean.StoreListBean> data, Context context) {
        super(R.layout.listitem_roadrescue, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,final  RoadRescueEntity.DataBean.StoreListBean storeListBean) {
        LinearLayout linearLayout = baseViewHolder.itemView.findViewById(R.id.ll_road);
        TextView name = baseViewHolder.itemView.findViewById(R.id.tv_road_name);
        TextView phone = baseViewHolder.itemView.findViewById(R.id.tv_road_phone);
        name.setText(storeListBean.getName());
        phone.setText(storeListBean.getPhone());
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and phone come from the bean captured when this row was last bound, so a
                // recycled row reports the store it now shows.
                showPhoneListener.showPhone(storeListBean.getName(),storeListBean.getPhone());
            }
        });
    }
    public void setShowPhoneListener(ShowPhoneListener showPhoneListener){
        this.showPhoneListener=showPhoneListener;
    }
    /**
     * Callback that receives the tapped store's name and phone as plain strings.
     */
    public interface ShowPhoneListener{
        void showPhone(String shopName,String phone);
    }
}
