/*
 * Shows the details of one shop order so it can be paid again. It reads the order id, creation
 * time, display number and image url from the launching intent, and saves the order id and type
 * "shop" in SharedAccount. It then asks apiService for the order details on an I/O thread. On a
 * response with code 0 it fills the views from the first ordered item and the receiver data, and
 * wires the pay button to open BenefitSurePayActivity. Back and the not-pay button close the
 * screen, and the service button offers numbers to dial.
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
import com.cyvelix.qicai.model.entity.VipBenefitDetailsEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.benefit.BenefitSurePayActivity;
import com.cyvelix.qicai.view.base.BaseActivity;

import java.text.DecimalFormat;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 重新支付页面
 */
public class BenefitRePayActivity extends BaseActivity {

    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.iv_vip_benefit_addressdetails)
    TextView mGoodAdDetails;
    @BindView(R.id.iv_vip_benefit_addressname)
    TextView mGoodName;
    @BindView(R.id.iv_vip_benefit_addressphone)
    TextView mGoodPhone;
    @BindView(R.id.iv_vip_benefit_img)
    ImageView mGoodImg;
    @BindView(R.id.iv_vip_benefit_title)
    TextView mGoodITitle;
    @BindView(R.id.iv_vip_benefit_price)
    TextView mGoodIPrice;
    @BindView(R.id.iv_vip_benefit_count)
    TextView mGoodCount;
    @BindView(R.id.iv_vip_benefit_totalprice)
    TextView mGoodITotalPrice;
    @BindView(R.id.iv_vip_benefit_time)
    TextView mGoodTime;
    @BindView(R.id.iv_vip_benefit_num)
    TextView mGoodNum;
    @BindView(R.id.iv_vip_benefit_nowpay)
    TextView mGoodPay;
    @BindView(R.id.iv_vip_benefit_custom)
    TextView mGoodCustom;
    @BindView(R.id.iv_vip_benefit_nopay)
    TextView mGoodNoPay;
    @BindView(R.id.rl_vip_benefit_changeadd)
    RelativeLayout mGoodChangeAdd;
    /**
     * Creation time and display order number are copied from the intent in doBusiness and shown
     * unchanged once details arrive.
     */
    private String add_time;
    private String real_orderid;
    /**
     * The product picture is loaded from this intent value, not from anything in the response.
     */
    private String url;
    private String order_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_benefitrepay;
    }

    @Override
    protected void initViews() {
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("订单详情");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // The activity itself handles these four clicks in onClick. The pay button gets its own
        // listener later, only after a successful response.
        mIvTopLeft.setOnClickListener(BenefitRePayActivity.this);
        mGoodChangeAdd.setOnClickListener(BenefitRePayActivity.this);
        mGoodCustom.setOnClickListener(BenefitRePayActivity.this);
        mGoodNoPay.setOnClickListener(BenefitRePayActivity.this);
    }

    @Override
    protected void doBusiness() {
        order_id = getIntent().getStringExtra("order_id");
        add_time = getIntent().getStringExtra("add_time");
        real_orderid = getIntent().getStringExtra("real_orderid");
        // This is written before the request is sent, so SharedAccount holds this order id and the
        // type "shop" even when the request fails.
        SharedAccount.getInstance(BenefitRePayActivity.this).saveOrder_id(order_id);
        SharedAccount.getInstance(BenefitRePayActivity.this).saveOrder_type("shop");
        url = getIntent().getStringExtra("url");
        ajaxGetOrderDetais(order_id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.rl_vip_benefit_changeadd:
                break;
            case R.id.iv_vip_benefit_custom:
                new MaterialDialog.Builder(this)
                        .title(R.string.VipCustomerServerPhone)
                        .items(R.array.VipCustomerServer)
                        .itemsCallback((dialog, itemView, position, text) -> {
                            // Only the first entry dials, using its text as the tel: number. The
                            // call starts only if CALL_PHONE is already granted; otherwise nothing
                            // is dialed.
                            if (position == 0) {
                                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + String.valueOf(text)));
                                    startActivity(intent);
                                }
                            }

                        })
                        .show();
                break;
            case R.id.iv_vip_benefit_nopay:
                finish();
                break;
        }
    }

    /**
     * 获取订单详情数据
     *
     * @param orderID
     */
    private void ajaxGetOrderDetais(String orderID) {
        // Client, device id and ticket from SharedAccount are sent with the order id. Work runs on
        // an I/O thread and results arrive on the main thread, where onNext may update views.
        apiService.saveBenefitOrderDetailsRx(SharedAccount.getInstance(BenefitRePayActivity.this).getClient(),
                SharedAccount.getInstance(BenefitRePayActivity.this).getDeviceId(),
                SharedAccount.getInstance(BenefitRePayActivity.this).getTicket(), orderID)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VipBenefitDetailsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast, so the views keep their layout content and
                        // the pay button gets no listener.
                        showToast("请求失败");
                    }

                    @Override
                    public void onNext(VipBenefitDetailsEntity vipBenefitDetailsEntity) {
                        // Any code other than 0 leaves the screen unfilled and the pay button
                        // unwired.
                        if (vipBenefitDetailsEntity.getCode() == 0) {
                            GlideUtils.loadImageView(getApplicationContext(), url, mGoodImg);
                            // Only the first entry of the order's info list is shown; an empty
                            // list would throw an IndexOutOfBoundsException here.
                            mGoodITitle.setText(vipBenefitDetailsEntity.getData().getOrder().getInfo().get(0).getName());
                            // The price is shown as sent. The total then parses that price as a
                            // double and the count as an int, multiplies them and formats with two
                            // decimals. For example, price "12.5" with count "3" gives 37.5, shown
                            // as ￥37.50.
                            mGoodIPrice.setText("￥" + vipBenefitDetailsEntity.getData().getOrder().getInfo().get(0).getPrice());
                            // 合计 = 单价 x 数量
                            mGoodITotalPrice.setText("￥" + new DecimalFormat("######0.00").format(Double.parseDouble(vipBenefitDetailsEntity.getData().getOrder().getInfo().get(0).getPrice())
                                    * Integer.parseInt(vipBenefitDetailsEntity.getData().getOrder().getNum())));
                            mGoodName.setText("收货人：" + vipBenefitDetailsEntity.getData().getOrder().getUsername());
                            mGoodPhone.setText(vipBenefitDetailsEntity.getData().getOrder().getUserphone());
                            mGoodAdDetails.setText("收货地址：" + vipBenefitDetailsEntity.getData().getOrder().getAddress());
                            mGoodCount.setText("x" + vipBenefitDetailsEntity.getData().getOrder().getNum());
                            // Time and number come from the intent, not the response.
                            mGoodTime.setText(add_time);
                            mGoodNum.setText(real_orderid);
                            // The listener is set on each successful response and captures that
                            // response. It passes the order id from the response, not the
                            // intent's, together with type "shop".
                            mGoodPay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent(BenefitRePayActivity.this, BenefitSurePayActivity.class);
                                    i.putExtra("order_type", "shop");
                                    i.putExtra("order_id", vipBenefitDetailsEntity.getData().getOrder().getOrder_id());
                                    startActivity(i);
                                }
                            });
                        }
                    }
                });
    }


}
