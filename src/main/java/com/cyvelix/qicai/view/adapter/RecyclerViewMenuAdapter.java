/*
 * Draws the left-hand category list of the benefit screen and highlights one row, chosen by its
 * position. selectPos starts at 0. setSelectPos only stores the new index, so the caller has to
 * refresh the adapter before the highlight moves, and getSelectPos reads back the current choice.
 */
package com.cyvelix.qicai.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.BenefitDetailBean;

import java.util.List;

/**
* 权益服务左侧LiseView适配器
*
*/
public class RecyclerViewMenuAdapter extends BaseQuickAdapter<BenefitDetailBean.DataBean.ProductListBeanX>{
    /**
     * Adapter position of the highlighted category; 0 highlights the first row when the list first
     * shows.
     */
    private int selectPos;

    public RecyclerViewMenuAdapter(List<BenefitDetailBean.DataBean.ProductListBeanX> mBenefitDetailBean) {
        super(R.layout.item_main_left, mBenefitDetailBean);
        this.selectPos= 0;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BenefitDetailBean.DataBean.ProductListBeanX catesBean) {
        // Matched against the holder's adapter position, so a selectPos outside the list
        // highlights no row.
        if (selectPos == baseViewHolder.getAdapterPosition()){
            // The selected row shows the left marker and hides the right one, and other rows do
            // the reverse. Both branches set every property, so a recycled view never keeps its
            // old highlight.
            baseViewHolder.setVisible(R.id.item_main_left_bg, true);
            baseViewHolder.setVisible(R.id.item_main_right_bg, false);
            //选中后的背景颜色
            baseViewHolder.convertView.setBackgroundColor(Color.parseColor("#f7f7f7"));
            baseViewHolder.setTextColor(R.id.item_main_left_type, Color.parseColor("#40a5f3"));
        }else{
            //没选中时的背景颜色
            baseViewHolder.convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            baseViewHolder.setTextColor(R.id.item_main_left_type, Color.parseColor("#333333"));
            baseViewHolder.setVisible(R.id.item_main_left_bg, false);
            baseViewHolder.setVisible(R.id.item_main_right_bg, true);
        }
        baseViewHolder.setText(R.id.item_main_left_type, catesBean.getCat_name());
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
