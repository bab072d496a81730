/*
 * Shows a confirmation screen for one "group" order: it loads the order's totals, items and
 * default delivery address from the server, then lets the user pay with Alipay or WeChat.
 * initViews starts the load, and once the order arrives the pay button gets a handler that needs
 * both a pay method, held in type, and a known address, flagged by addressType. An address picked
 * in AddressActivity is saved on the server before the screen shows it. An Alipay payment runs on
 * a worker thread and comes back through mHandler, which asks the server to confirm the result
 * before opening BenefitPayOk.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.AliPayBackEntity;
import com.cyvelix.qicai.model.entity.BenefitPayEntity;
import com.cyvelix.qicai.model.entity.MallCartAddressEntity;
import com.cyvelix.qicai.model.entity.MallCartSureEntity;
import com.cyvelix.qicai.util.PayResult;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.activity.benefit.BenefitPayOk;
import com.cyvelix.qicai.view.adapter.MallCartOrderAdapter;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallCartOrderActivity extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.mall_cart_order)
    RecyclerView rvList;
    @BindView(R.id.tv_sure_pay)
    TextView mTvPay;
    @BindView(R.id.tv_sure_name)
    TextView mTvSureName;
    @BindView(R.id.tv_sure_phone)
    TextView mTvSurePhone;
    @BindView(R.id.tv_sure_address)
    TextView mTvSureAddress;
    @BindView(R.id.ll_sure_address)
    LinearLayout mLlSureAdd;
    @BindView(R.id.ll_noaddress)
    LinearLayout mLlNoAdd;
    @BindView(R.id.mall_surepay_totalp)
    TextView mTvTotalp;
    @BindView(R.id.shiji)
    TextView mTvShiji;
    @BindView(R.id.tv_sure_price)
    TextView mTvSurePrice;
    @BindView(R.id.all_benefit_sure_pay_zhifubao)
    LinearLayout mLlBenefitSurePayZhifubao;
    @BindView(R.id.cb_benefit_sure_pay_zhifubao)
    CheckBox mCbBenefitSurePayZhifubao;
    @BindView(R.id.all_benefit_sure_pay_weixin)
    LinearLayout mLlBenefitSurePayWeixin;
    @BindView(R.id.cb_benefit_sure_pay_weixin)
    CheckBox mCbBenefitSurePayWeixin;
    /**
     * Order id from the launching intent; it is sent by ajaxOrder, by the address save and by the
     * Alipay confirmation.
     */
    private String order_id;
    /**
     * Last address returned by AddressActivity, kept in fields because the save callback reads
     * them when the server answers.
     */
    private String cName, cPhone, cAddress;
    /**
     * WeChat API handle, created and registered in initViews and used only to send the payment
     * request.
     */
    private IWXAPI api;
    /**
     * Chosen pay method: 888 until a method is picked, then 0 for Alipay or 1 for WeChat as set by
     * selectCheckBox.
     */
    private int type = 888;
    /**
     * Stays 0 until an address is known, either from the order's default address or from
     * AddressActivity once the server has saved it. Paying is refused while it is 0.
     */
    private int addressType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_cart_order;
    }

    @Override
    protected void initViews() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setVisibility(View.VISIBLE);
        mTvCenter.setText("确认订单");

        // Every clickable view routes to onClick below; the pay button's listener is replaced once
        // the order loads, and until then a tap on it matches no case and does nothing.
        mIvLeft.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
        mLlSureAdd.setOnClickListener(this);
        mLlBenefitSurePayZhifubao.setOnClickListener(this);
        mCbBenefitSurePayZhifubao.setOnClickListener(this);
        mLlBenefitSurePayWeixin.setOnClickListener(this);
        mCbBenefitSurePayWeixin.setOnClickListener(this);
        mLlNoAdd.setOnClickListener(this);

        // The order id and the type "group" are also written to SharedAccount, so they outlast
        // this activity's own fields.
        order_id = getIntent().getStringExtra("order_id");
        SharedAccount.getInstance(this).saveOrder_id(order_id);
        SharedAccount.getInstance(this).saveOrder_type("group");
        // The dialog stays up while the order loads; a failed load closes it with a message.
        dialog.show();
        ajaxOrder(order_id);
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            // Both address rows open AddressActivity with cart "0" under request code 0, the one
            // code that onActivityResult handles.
            case R.id.ll_sure_address:
                Intent intent = new Intent(MallCartOrderActivity.this, AddressActivity.class);
                intent.putExtra("cart", "0");
                startActivityForResult(intent, 0);
                break;
            case R.id.ll_noaddress:
                Intent intent1 = new Intent(MallCartOrderActivity.this, AddressActivity.class);
                intent1.putExtra("cart", "0");
                startActivityForResult(intent1, 0);
                break;
            // Tapping a row or its check box has the same effect: that method is selected and the
            // other one is cleared.
            case R.id.all_benefit_sure_pay_zhifubao:
                selectCheckBox(mCbBenefitSurePayZhifubao, mCbBenefitSurePayWeixin, 0);
                break;
            case R.id.all_benefit_sure_pay_weixin:
                selectCheckBox(mCbBenefitSurePayWeixin, mCbBenefitSurePayZhifubao, 1);
                break;
            case R.id.cb_benefit_sure_pay_zhifubao:
                selectCheckBox(mCbBenefitSurePayZhifubao, mCbBenefitSurePayWeixin, 0);
                break;
            case R.id.cb_benefit_sure_pay_weixin:
                selectCheckBox(mCbBenefitSurePayWeixin, mCbBenefitSurePayZhifubao, 1);
                break;
        }
    }


    /**
     * Loads the order from the server. On code 0 it fills in the totals, the item list and the
     * default address and installs the pay handler; any other code or an error only closes the
     * dialog and shows a toast.
     */
    private void ajaxOrder(String order_id) {
        apiService.saveMallCartOrdertRx(
                SharedAccount.getInstance(this).getClient(),
                SharedAccount.getInstance(this).getDeviceId(),
                SharedAccount.getInstance(this).getTicket(),
                "group",
                order_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallCartSureEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        ToastUtils.showToast(getApplicationContext(), "请求失败");
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(MallCartSureEntity mallCartSureEntity) {
                        if (mallCartSureEntity.getCode() == 0) {
                            // The same total_money value goes into all three price views with a
                            // yuan sign, e.g. "59.00" shows as "￥59.00".
                            mTvTotalp.setText(String.format("￥%s", mallCartSureEntity.getData().getPay_config().getTotal_money()));
                            mTvShiji.setText(String.format("￥%s", mallCartSureEntity.getData().getPay_config().getTotal_money()));
                            mTvSurePrice.setText(String.format("￥%s", mallCartSureEntity.getData().getPay_config().getTotal_money()));
                            // One span laid out vertically, with vertical scrolling turned off so
                            // the list itself never scrolls.
                            rvList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });

                            MallCartOrderAdapter adapter = new MallCartOrderAdapter(MallCartOrderActivity.this, mallCartSureEntity.getData().getOrder_info());
                            rvList.setAdapter(adapter);

                            // A default address counts only when now_user exists and its name is
                            // not empty, not the text "null" and not null; "".equals and
                            // "null".equals return false for null, so testing for null last throws
                            // nothing. Without such an address, addressType keeps its value and
                            // the no-address row is left as it is.
                            if (mallCartSureEntity.getData().getNow_user() != null && !"".equals(mallCartSureEntity.getData().getNow_user().getDefault_address_name())
                                    && !"null".equals(mallCartSureEntity.getData().getNow_user().getDefault_address_name())
                                    && mallCartSureEntity.getData().getNow_user().getDefault_address_name() != null) {
                                addressType = 1;
                                mLlNoAdd.setVisibility(View.GONE);
                                mLlSureAdd.setVisibility(View.VISIBLE);
                                mTvSureName.setText(mallCartSureEntity.getData().getNow_user().getDefault_address_name());
                                mTvSurePhone.setText(mallCartSureEntity.getData().getNow_user().getDefault_address_phone());
                                // Region and detail are joined with no separator between them.
                                mTvSureAddress.setText(mallCartSureEntity.getData().getNow_user().getDefault_address() + mallCartSureEntity.getData().getNow_user().getDefault_address_detail());
                            }

                            // Replaces the activity's onClick for the pay button. The checks run
                            // in order, pay method first and then address, and the request uses
                            // the order id from this response rather than the one from the intent.
                            mTvPay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (type == 888) {
                                        ToastUtils.showToast(MallCartOrderActivity.this.getApplication(), "请选择支付方式");
                                    } else {
                                        if (addressType == 0) {
                                            ToastUtils.showToast(MallCartOrderActivity.this.getApplication(), "请添加收货地址");
                                        } else {
                                            methodPayment(mallCartSureEntity.getData().getOrder_id(), type);
                                        }
                                    }
                                }
                            });

                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            ToastUtils.showToast(getApplicationContext(), "请求失败");
                        }
                    }
                });
    }


    /**
     * Sets type first, then checks cb1 and clears cb2. Forcing cb1 on keeps a tapped box selected
     * even when the tap itself toggled it off, so once a method is chosen the choice cannot go
     * back to none.
     */
    private void selectCheckBox(CheckBox cb1, CheckBox cb2, int type) {
        this.type = type;
        cb1.setChecked(true);
        if (cb2.isChecked()) {
            cb2.setChecked(false);
        }
    }

    /**
     * 支付方式选择
     *
     * @param type    0-支付宝   1-微信
     */
    private void methodPayment(String orderId, int type) {
        // Maps type to the channel name sent to the server; any other value sends nothing.
        switch (type) {
            case 0://支付宝
                ajaxBenefitPayOrder(orderId, "alipay");
                break;
            case 1://微信
                ajaxBenefitPayOrder(orderId, "weixin");
                break;
        }
    }


    /**
     * 向后台请求支付接口
     */
    private void ajaxBenefitPayOrder(String order_id, String payType) {
        // The dialog covers the request and is closed by onNext or onError.
        dialog.show();
        // Sends the client, device, ticket and city from SharedAccount together with the order id,
        // the "group" order type, the channel name and the fixed values 1 and 0.
        apiService.saveBenefitPayRx(SharedAccount.getInstance(getApplicationContext()).getClient(),
                SharedAccount.getInstance(getApplicationContext()).getDeviceId(),
                SharedAccount.getInstance(getApplicationContext()).getTicket(),
                SharedAccount.getInstance(getApplicationContext()).getCity(),
                order_id,
                "group",
                payType,
                1,
                0)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BenefitPayEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        ToastUtils.showToast(getApplicationContext(), "请求失败");
                    }

                    @Override
                    public void onNext(final BenefitPayEntity benefitPayEntity) {
                        // The dialog closes before the code is checked, so a non-zero code ends
                        // with no message and no payment started.
                        dialog.dismiss();
                        if (benefitPayEntity.getCode() == 0) {
                            if (payType.equals("alipay")) {
                                // payV2 blocks until the Alipay flow ends, so it runs on a new
                                // thread; its result map returns to the main thread through
                                // mHandler as an SDK_PAY_FLAG message.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(MallCartOrderActivity.this);
                                        Map<String, String> result = alipay.payV2(benefitPayEntity.getData().getPay_code(), true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else if (payType.equals("weixin")) {
                                // Every field except packageValue and extData comes from the
                                // server response, and "Sign=WXPay" is the fixed package value the
                                // WeChat SDK uses for app payments. Nothing here handles the
                                // reply; sendReq only passes the request to WeChat.
                                PayReq req = new PayReq();
                                req.appId = benefitPayEntity.getData().getAppid();
                                req.partnerId = benefitPayEntity.getData().getMch_id();
                                req.prepayId = benefitPayEntity.getData().getPrepay_id();
                                req.nonceStr = benefitPayEntity.getData().getNonce_str();
                                req.timeStamp = benefitPayEntity.getData().getTimestamp();
                                req.packageValue = "Sign=WXPay";
                                req.sign = benefitPayEntity.getData().getSign();
                                req.extData = "app data";
                                api.sendReq(req);
                            }
                        }
                    }
                });
    }

    /**
     * Message code for the Alipay result posted by the pay thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built while the activity is constructed on the main thread, so this callback runs there and
     * may update views and start activities.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map returned by payV2, and only its resultStatus decides
                    // which branch runs.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // On the success status the server is asked to confirm the payment for the
                    // intent's order id with type "shop"; any other status, "8000" included, shows
                    // the same failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //跳转成功界面
                        apiService.saveAliPayRx(SharedAccount.getInstance(getApplicationContext()).getClient(),
                                SharedAccount.getInstance(getApplicationContext()).getDeviceId(),
                                SharedAccount.getInstance(getApplicationContext()).getTicket(),
                                order_id, "shop")
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<AliPayBackEntity>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    // A failed confirmation request is dropped with no toast and
                                    // no navigation.
                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(AliPayBackEntity aliPayBackEntity) {
                                        // Only code 0 with result 1 opens BenefitPayOk, passing an
                                        // empty all_price; any other result shows a toast, and a
                                        // non-zero code does nothing.
                                        if (aliPayBackEntity.getCode() == 0) {
                                            if (aliPayBackEntity.getData().getResult() == 1) {
                                                Intent intent = new Intent(getApplicationContext(), BenefitPayOk.class);
                                                intent.putExtra("all_price", "");
                                                startActivity(intent);
                                            } else {
                                                ToastUtils.showToast(MallCartOrderActivity.this, "下单失败");
                                            }
                                        }
                                    }
                                });
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.showToast(getApplicationContext(), "支付失败");
                    } else {
                        ToastUtils.showToast(getApplicationContext(), "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false leaves the message unclaimed, so Handler.handleMessage also runs,
            // and the base version does nothing.
            return false;
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Returning without a result (e.g. back pressed) delivers no data
                if (data == null || data.getExtras() == null) {
                    break;
                }

                Bundle bundle = data.getExtras();
                assert bundle != null;
                cName = bundle.getString("cName");
                cPhone = bundle.getString("cPhone");
                cAddress = bundle.getString("cAddress");

                // All three values must be non-null and non-empty before anything is sent;
                // "".equals(null) is false, so a missing key is caught by the null checks that
                // follow.
                if (!"".equals(cName) && !"".equals(cPhone) && !"".equals(cAddress) &&
                        cName != null && cPhone != null && cAddress != null) {
                    // The address row is shown, paying is allowed and the name, phone and address
                    // text change only once the server answers "success".
                    apiService.saveMallCartAddressRx(SharedAccount.getInstance(getApplicationContext()).getClient(),
                            SharedAccount.getInstance(getApplicationContext()).getDeviceId(),
                            SharedAccount.getInstance(getApplicationContext()).getTicket(),
                            cName,
                            cPhone,
                            cAddress,
                            order_id)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<MallCartAddressEntity>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed save leaves addressType as it was.
                                    Log.d("mallCartAddressEntity", "onError: " + e);
                                    ToastUtils.showToast(getApplicationContext(), "请求失败");

                                }

                                @Override
                                public void onNext(MallCartAddressEntity mallCartAddressEntity) {
                                    // A reply with any other code or result leaves the screen as
                                    // it was and shows no message.
                                    if (mallCartAddressEntity.getCode() == 0) {
                                        if (mallCartAddressEntity.getData().getResult().equals("success")) {
                                            mLlNoAdd.setVisibility(View.GONE);
                                            mLlSureAdd.setVisibility(View.VISIBLE);
                                            // From here on, the pay handler's address check
                                            // passes.
                                            addressType = 1;
                                            mTvSureName.setText(cName);
                                            mTvSurePhone.setText(cPhone);
                                            mTvSureAddress.setText(cAddress);
                                        }
                                    }
                                }
                            });
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
