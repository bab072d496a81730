/*
 * Shows one store order's details and the actions for it. doBusiness reads the order id, time,
 * order number and status type from the launching intent and records the id and the order type
 * "group" in SharedAccount. It then calls ajaxGetOrderDetais, which asks apiService for the order
 * on an IO thread and fills the views on the main thread. onResume asks again, so the screen is
 * refreshed whenever the activity comes back to the foreground. The status type from the intent,
 * not the server reply, decides which buttons show and where the pay button leads, while onClick
 * handles back, the customer-service call dialog and cancel.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.VipMallOrderDetailsEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.home.MallSurePayActivity;
import com.cyvelix.qicai.view.base.BaseActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//------商店订单详情
public class MallRePayActivity extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;

    @BindView(R.id.iv_vip_mall_img)
    ImageView mGoodImg;
    @BindView(R.id.iv_vip_mall_title)
    TextView mGoodITitle;
    @BindView(R.id.iv_vip_mall_price)
    TextView mGoodIPrice;
    @BindView(R.id.iv_vip_mall_totalprice)
    TextView mGoodITotalPrice;
    @BindView(R.id.iv_vip_mall_addressname)
    TextView mGoodName;
    @BindView(R.id.iv_vip_mall_addressphone)
    TextView mGoodPhone;
    @BindView(R.id.iv_vip_mall_addressdetails)
    TextView mGoodAdDetails;
    @BindView(R.id.iv_vip_mall_time)
    TextView mGoodTime;
    @BindView(R.id.iv_vip_mall_count)
    TextView mGoodCount;
    @BindView(R.id.iv_vip_mall_num)
    TextView mGoodNum;
    @BindView(R.id.iv_vip_mall_nowpay)
    TextView mGoodPay;
    @BindView(R.id.iv_vip_mall_custom)
    TextView mGoodCustom;
    @BindView(R.id.iv_vip_mall_nopay)
    TextView mGoodNoPay;
    @BindView(R.id.rl_vip_mall_changeadd)
    RelativeLayout mGoodChangeAdd;
    /**
     * Filled from intent extras in doBusiness; add_time and real_orderid are shown exactly as
     * passed rather than taken from the reply, and type selects the button layout.
     */
    private String order_id,add_time,real_orderid,type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_mallrepay;
    }

    @Override
    protected void initViews() {
        // The loading dialog opened here is dismissed after a reply with code 0 has filled the
        // views, or with a message when the request fails.
        dialog.show();
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("订单详情");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // The address-change row is registered too, but onClick has no case for its id, so a tap
        // on it falls through the switch.
        mIvTopLeft.setOnClickListener(this);
        mGoodChangeAdd.setOnClickListener(this);
        mGoodCustom.setOnClickListener(this);
        mGoodNoPay.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        order_id=getIntent().getStringExtra("order_id");
        add_time=getIntent().getStringExtra("add_time");
        real_orderid=getIntent().getStringExtra("real_orderid");
        type=getIntent().getStringExtra("type");
        // Stores the id and a fixed order type of "group" in the shared account store before the
        // request, so the values are saved even if the request fails.
        SharedAccount.getInstance(this).saveOrder_id(order_id);
        SharedAccount.getInstance(this).saveOrder_type("group");
        // Uses the id just read from the intent; onResume repeats the same request with this
        // stored field.
        ajaxGetOrderDetais(order_id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            //订单详情客服
            case R.id.iv_vip_mall_custom:
                new MaterialDialog.Builder(MallRePayActivity.this)
                        .title(R.string.VipCustomerServerPhone)
                        .items(R.array.VipCustomerServer)
                        .itemsCallback((dialog, itemView, which, text) -> {
                            // Only the first list entry places a call, with that entry's text as
                            // the number; without the CALL_PHONE permission the tap does nothing
                            // and no permission is requested.
                            if (which==0) {
                                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + text));
                                    startActivity(intent);
                                }
                            }
                        })
                        .show();
                break;
            //订单详情取消订单
            case R.id.iv_vip_mall_nopay:
                finish();
                break;
        }
    }

    /******************************************************* 网络请求 *******************************************************/
    //商店订单订单详情
    private void ajaxGetOrderDetais(String order_id) {
        // Each request sends the client, device id and ticket from SharedAccount along with the
        // order id; the reply arrives on the main thread through observeOn, so onNext can touch
        // views directly.
        apiService.saveMallOrderDetailsRx(SharedAccount.getInstance(MallRePayActivity.this).getClient(),SharedAccount.getInstance(MallRePayActivity.this).getDeviceId(),SharedAccount.getInstance(MallRePayActivity.this).getTicket(),order_id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VipMallOrderDetailsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed here because onNext is never called after an
                        // error.
                        dialog.dismiss();
                        showToast("请求失败");
                    }

                    @Override
                    public void onNext(VipMallOrderDetailsEntity vipMallOrderDetailsEntity) {
                        // A reply with any other code changes no view and leaves the dialog
                        // showing.
                        if (vipMallOrderDetailsEntity.getCode() == 0) {
                            final VipMallOrderDetailsEntity.DataBean.NowOrderBean bean=vipMallOrderDetailsEntity.getData().getNow_order();
                            GlideUtils.loadImageView(getApplicationContext(),bean.getList_pic(),mGoodImg);
                            mGoodITitle.setText(bean.getS_name());
                            // Both price fields get the same value and the count is shown
                            // separately, so a price of 25 with num 3 shows ￥25, ￥25 and x3.
                            mGoodIPrice.setText("￥"+bean.getPrice());
                            mGoodITotalPrice.setText("￥"+bean.getPrice());
                            mGoodName.setText("收货人："+bean.getContact_name());
                            mGoodPhone.setText(bean.getPhone());
                            mGoodAdDetails.setText("收货地址："+bean.getAdress());
                            mGoodCount.setText("x"+bean.getNum());
                            mGoodTime.setText(add_time);
                            mGoodNum.setText(real_orderid);
                            // For "0" (unpaid) and "1", the pay button opens MallSurePayActivity;
                            // "1" labels it 去消费. For "2", cancel is hidden and the button shows
                            // the review label. For "3" and "4", both buttons are hidden. Any
                            // other value leaves the layout as declared.
                            if (type.equals("0") || type.equals("1")){
                                if (type.equals("1")) mGoodPay.setText("去消费");
                                // Each successful reply sets a new listener that replaces the old
                                // one, so after an onResume refresh the pay screen gets the order
                                // id from the latest reply.
                                mGoodPay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent m=new Intent(MallRePayActivity.this,MallSurePayActivity.class);
                                        m.putExtra("order_id",bean.getOrder_id());
                                        startActivity(m);
                                    }
                                });
                            }else if(type.equals("2")){
                                mGoodNoPay.setVisibility(View.GONE);
                                mGoodPay.setText("去评价");
                            }else if(type.equals("3")){
                                mGoodNoPay.setVisibility(View.GONE);
                                mGoodPay.setVisibility(View.GONE);
                            }else if(type.equals("4")){
                                mGoodNoPay.setVisibility(View.GONE);
                                mGoodPay.setVisibility(View.GONE);
                            }
                            dialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from MallSurePayActivity, so the shown details
        // are reloaded each time.
        ajaxGetOrderDetais(order_id);

    }
}
