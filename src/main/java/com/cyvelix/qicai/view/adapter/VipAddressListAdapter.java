/*
 * Shows the user's saved addresses and treats the row at position 0 as the default one. That row
 * gets a checked box and the default label, while every other row gets an unchecked box and the
 * label offering to make it the default. Each row has three touch targets: the default-setting
 * area, the checkbox and the address block. All three send the same AddressChange call with the
 * row position, address id, name, phone and joined address, and the delete area sends
 * AddressDelete with the position and id. Both callbacks must be set through their setters before
 * any tap.
 */
package com.cyvelix.qicai.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.VipAddressListEntity;

import java.util.List;

/**
* 我的地址的适配器
*
*/
public class VipAddressListAdapter extends BaseQuickAdapter<VipAddressListEntity.DataBean> {
    private Context context;
    private AddressDelete addressDelete;//删除事件
    private AddressChange addressChange;//设置为默认收货地址
    public VipAddressListAdapter(List<VipAddressListEntity.DataBean> data, Context context) {
        super(R.layout.item_vip_address_list, data);
        this.context=context;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(final BaseViewHolder baseViewHolder,final  VipAddressListEntity.DataBean dataBean) {
        //姓名
        TextView  mTvAddressName=baseViewHolder.itemView.findViewById(R.id.tv_address_name);
        //电话
        TextView  mTvAddressPhone=baseViewHolder.itemView.findViewById(R.id.tv_address_phone);
        //地址
        TextView  mTvAddressAddress=baseViewHolder.itemView.findViewById(R.id.tv_address_address);
        //设为默认
        CheckBox  mCbSettingDefaultAddressList=baseViewHolder.itemView.findViewById(R.id.cb_setting_default_address_list);
        TextView  mTvSettingDefaultAddressList=baseViewHolder.itemView.findViewById(R.id.tv_setting_default_address_list);
        LinearLayout mLlSettingDefaultAddressList = baseViewHolder.itemView.findViewById(R.id.all_setting_default_address_list);
        //删除
        LinearLayout mLlDeleteAddressList=baseViewHolder.itemView.findViewById(R.id.all_delete_address_list);
        LinearLayout mLlAddress=baseViewHolder.itemView.findViewById(R.id.vip_ll_address);
        mTvAddressName.setText(dataBean.getName());
        mTvAddressPhone.setText(dataBean.getPhone());
        // Province, city, area and detail are joined with no separator, so "A", "B", "C" and "D"
        // show as "ABCD". The same string is built again inside each change callback.
        mTvAddressAddress.setText(dataBean.getProvince_txt()+dataBean.getCity_txt()+dataBean.getArea_txt()+dataBean.getDetail());
        // Position 0 is the default. Both branches set the checked state and label on every bind,
        // so a recycled row never shows another row's state.
        if(baseViewHolder.getPosition()==0){
            mCbSettingDefaultAddressList.setChecked(true);
            mTvSettingDefaultAddressList.setText("默认地址");
            // The listeners in this branch are the same as in the other one; only the checkbox
            // state and the label differ.
            mLlSettingDefaultAddressList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getPosition is read when the tap happens, so the reported index follows the
                    // row's position at that moment.
                    addressChange.buildChange(baseViewHolder.getPosition(),dataBean.getAdress_id(),dataBean.getName(),dataBean.getPhone(),dataBean.getProvince_txt()+dataBean.getCity_txt()+dataBean.getArea_txt()+dataBean.getDetail());
                }
            });
            // A CheckBox toggles its own checked state before this listener runs, and the box
            // keeps that state until the list is bound again.
            mCbSettingDefaultAddressList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addressChange.buildChange(baseViewHolder.getPosition(),dataBean.getAdress_id(),dataBean.getName(),dataBean.getPhone(),dataBean.getProvince_txt()+dataBean.getCity_txt()+dataBean.getArea_txt()+dataBean.getDetail());
                }
            });
            // A tap on the address block sends the same change call as the default toggle.
            mLlAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addressChange.buildChange(baseViewHolder.getPosition(),dataBean.getAdress_id(),dataBean.getName(),dataBean.getPhone(),dataBean.getProvince_txt()+dataBean.getCity_txt()+dataBean.getArea_txt()+dataBean.getDetail());

                }
            });
        }else{
            mCbSettingDefaultAddressList.setChecked(false);
            mTvSettingDefaultAddressList.setText("设置为默认的收货地址");
            mLlSettingDefaultAddressList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addressChange.buildChange(baseViewHolder.getPosition(),dataBean.getAdress_id(),dataBean.getName(),dataBean.getPhone(),dataBean.getProvince_txt()+dataBean.getCity_txt()+dataBean.getArea_txt()+dataBean.getDetail());
                }
            });
            mCbSettingDefaultAddressList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addressChange.buildChange(baseViewHolder.getPosition(),dataBean.getAdress_id(),dataBean.getName(),dataBean.getPhone(),dataBean.getProvince_txt()+dataBean.getCity_txt()+dataBean.getArea_txt()+dataBean.getDetail());
                }
            });
            mLlAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addressChange.buildChange(baseViewHolder.getPosition(),dataBean.getAdress_id(),dataBean.getName(),dataBean.getPhone(),dataBean.getProvince_txt()+dataBean.getCity_txt()+dataBean.getArea_txt()+dataBean.getDetail());

                }
            });
        }
        // Only position and id are reported; removing the item and refreshing the list are left to
        // the caller.
        mLlDeleteAddressList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDelete.buildDelete(baseViewHolder.getPosition(),dataBean.getAdress_id());
            }
        });


    }

    public void setAddressChange(AddressChange addressChange) {
        this.addressChange = addressChange;
    }

    public void setAddressDelete(AddressDelete addressDelete) {
        this.addressDelete = addressDelete;
    }

    /**
     * pos is the holder position at tap time; detailAddress is the province, city, area and detail
     * string joined as it is shown.
     */
    public interface AddressChange{
        void buildChange(int pos,String addressId,String name,String phone,String detailAddress);
    }
    /**
     * Callback that receives the position and id of the address whose delete area was tapped.
     */
    public interface AddressDelete{
        void buildDelete(int pos,String addressId);
    }
}
