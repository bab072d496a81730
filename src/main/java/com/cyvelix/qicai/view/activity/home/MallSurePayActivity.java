/*
 * Shows a group order's payment page and carries the purchase through Alipay or WeChat Pay.
 * doBusiness takes order_id from the launching Intent and stores it with the order type "group" in
 * SharedAccount. ajaxPay then fetches the order and points settings, fills the page, and wires the
 * points switch and the pay button. The pay button passes the chosen method (field type) and
 * points (scroce) through methodPayment to ajaxSurePay, which either runs the Alipay PayTask on a
 * worker thread or sends a WeChat PayReq. Alipay results come back through mHandler on the main
 * thread, which confirms them with the server before opening BenefitPayOk.
 */
package com.cyvelix.qicai.view.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.AliPayBackEntity;
import com.cyvelix.qicai.model.entity.MallPayEntity;
import com.cyvelix.qicai.model.entity.MallSurePayEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.PayResult;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.activity.benefit.BenefitPayOk;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Relies on BaseActivity for dialog, apiService and the hooks getLayoutId, initViews, initEvents
 * and doBusiness; MallSurePayActivity_ViewBinding fills the annotated view fields below.
 */
public class MallSurePayActivity extends BaseActivity {

    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.tv_sure_pay)
    TextView mTvSurePay;
    @BindView(R.id.iv_surepay_title)
    TextView mTvTitle;
    @BindView(R.id.tv_surepay_price)
    TextView mTvPrice;
    @BindView(R.id.mall_surepay_totalp)
    TextView mTvTotalPrice;
    /**
     * mTvshiji and mTvBPrice always get the same text: first order_price, then whatever amount the
     * points switch listener computes.
     */
    @BindView(R.id.shiji)
    TextView mTvshiji;
    @BindView(R.id.tv_sure_price)
    TextView mTvBPrice;
    @BindView(R.id.iv_surepay_img)
    ImageView mIvImg;
    @BindView(R.id.all_mall_sure_pay_zhifubao)
    LinearLayout mLlMallSurePayZhifubao;
    @BindView(R.id.cb_mall_sure_pay_zhifubao)
    CheckBox mCbMallSurePayZhifubao;
    @BindView(R.id.all_benefit_sure_pay_weixin)
    LinearLayout mLlMallSurePayWeixin;
    @BindView(R.id.cb_benefit_sure_pay_weixin)
    CheckBox mCbMallSurePayWeixin;
    @BindView(R.id.sc_use)
    SwitchCompat mSc;
    @BindView(R.id.tv_uc_score_total)
    TextView mTvTotalScore;
    @BindView(R.id.tv_uc_score_use)
    TextView mTvUseScore;
    @BindView(R.id.tv_uc_score_useone)
    TextView mTvUseScoreOne;
    @BindView(R.id.tv_uc_score_usetwo)
    TextView mTvUseScoreTwo;
    /**
     * The what-value on Messages posted to mHandler from the Alipay worker thread; handleMessage
     * acts only on this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created and registered in initViews; ajaxSurePay sends WeChat PayReq objects through it.
     */
    private IWXAPI api;
    /**
     * Copied from use_qicai_score_status in the info response; 0 hides the points switch.
     */
    private int canUse;
    /**
     * Id from the launching Intent; the Alipay confirmation in mHandler sends this value, while
     * ajaxSurePay is given the order id from the info response.
     */
    private String order_id;
    /**
     * Points sent with the payment request. Stays 0 unless the switch is on, when it holds the
     * whole points of the server's qicai_score value.
     */
    private int scroce = 0;
    /**
     * Payment method: 0 for Alipay, 1 for WeChat, and 888 for none chosen yet, which the pay
     * button rejects with a toast.
     */
    private int type = 888;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_sure_pay;
    }

    @Override
    protected void initViews() {


        // The dialog is dismissed when the info response ends, with a message unless its code is 0.
        dialog.show();
        // Creates the WeChat API handle and registers the app under the same id before any payment
        // request can be sent.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");

        //头部初始化
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("确认购买");

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        //头部事件
        mIvTopLeft.setOnClickListener(this);
        // Until ajaxPay succeeds, the pay button uses this activity's onClick, which has no case
        // for tv_sure_pay, so taps do nothing; onNext later replaces this listener.
        mTvSurePay.setOnClickListener(this);
        mLlMallSurePayZhifubao.setOnClickListener(this);
        mCbMallSurePayZhifubao.setOnClickListener(this);
        mLlMallSurePayWeixin.setOnClickListener(this);
        mCbMallSurePayWeixin.setOnClickListener(this);
    }

    /**
     * The order id and type "group" are stored before loading; the info, pay and Alipay
     * confirmation requests all send "group" as well.
     */
    @Override
    protected void doBusiness() {

        // 获取支付信息接口及支付接口使用同一个order_id
        order_id = getIntent().getStringExtra("order_id");
        SharedAccount.getInstance(this).saveOrder_id(order_id);
        SharedAccount.getInstance(this).saveOrder_type("group");
        ajaxPay(order_id );

    }

    @Override
    public void onClick(View view) {
        // Row clicks and checkbox clicks lead to the same selection, so tapping either part of a
        // payment row picks that method.
        switch (view.getId()) {
            case R.id.iv_top_left://上一页
                finish();
                break;
            case R.id.all_mall_sure_pay_zhifubao:
                selectCheckBox(mCbMallSurePayZhifubao, mCbMallSurePayWeixin, 0);
                break;
            case R.id.all_benefit_sure_pay_weixin:
                selectCheckBox(mCbMallSurePayWeixin, mCbMallSurePayZhifubao, 1);
                break;
            case R.id.cb_mall_sure_pay_zhifubao:
                selectCheckBox(mCbMallSurePayZhifubao, mCbMallSurePayWeixin, 0);
                break;
            case R.id.cb_benefit_sure_pay_weixin:
                selectCheckBox(mCbMallSurePayWeixin, mCbMallSurePayZhifubao, 1);
                break;
        }

    }

    /**
     * Makes the two checkboxes act as a radio pair and records the method in type. A click has
     * already toggled the CheckBox, so re-checking cb1 stops a tap on an already checked box from
     * clearing the choice; for example, tapping a checked Alipay box leaves it checked and type at
     * 0.
     */
    private void selectCheckBox(CheckBox cb1, CheckBox cb2, int type1) {
        type = type1;
        cb1.setChecked(true);
        if (cb2.isChecked()) cb2.setChecked(false);
    }

    /**
     * Maps the method code to the server's pay type string; any value other than 0 or 1 sends no
     * request.
     */
    private void methodPayment(String orderId, int type, int score) {
        switch (type) {
            case 0:
                ajaxSurePay(orderId, "alipay",score);
                break;
            case 1:
                ajaxSurePay(orderId, "weixin",score);
                break;
        }
    }

    /**
     * Loads the order and points settings for order_id and builds the page from them. Both failure
     * paths, a network error or a non-zero code, dismiss the dialog and show a toast. The switch
     * and pay listeners are attached only on success and capture this response.
     */
    private void ajaxPay(String order_id) {
        apiService.saveMallPay(
                SharedAccount.getInstance(this).getClient(),
                SharedAccount.getInstance(this).getDeviceId(),
                SharedAccount.getInstance(this).getTicket(),
                "group",
                order_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallPayEntity>() {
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
                    public void onNext(final MallPayEntity mallPayEntity) {
                        if (mallPayEntity.getCode() == 0) {
                            canUse = mallPayEntity.getData().getPay_config().getUse_qicai_score_status();
                            // With status 0 the switch and its two labels are hidden, so scroce
                            // cannot leave 0 for this order; the user's uc_score total is shown in
                            // both branches.
                            if(canUse ==0){
                                mTvTotalScore.setText(mallPayEntity.getData().getNow_user().getUc_score() + "");
                                mTvUseScore.setText("积分不足或不可用");
                                mSc.setVisibility(View.GONE);
                                mTvUseScoreOne.setVisibility(View.GONE);
                                mTvUseScoreTwo.setVisibility(View.GONE);
                            }else {
                                mTvTotalScore.setText(mallPayEntity.getData().getNow_user().getUc_score() + "");
                                mTvUseScore.setText(mallPayEntity.getData().getPay_config().getQicai_score());
                            }

                            mTvTitle.setText(mallPayEntity.getData().getOrder_info().getOrder_name());
                            // All four price views start at order_price with no points applied.
                            mTvPrice.setText("￥" + mallPayEntity.getData().getOrder_info().getOrder_price());
                            mTvTotalPrice.setText("￥" + mallPayEntity.getData().getOrder_info().getOrder_price());
                            mTvshiji.setText("￥" + mallPayEntity.getData().getOrder_info().getOrder_price());
                            mTvBPrice.setText("￥" + mallPayEntity.getData().getOrder_info().getOrder_price());
                            // Saved for the success screen: the Alipay confirmation passes this
                            // value on as all_price.
                            SharedAccount.getInstance(getApplicationContext()).setPayMallMoney(mallPayEntity.getData().getOrder_info().getOrder_price());
                            GlideUtils.loadImageView(getApplicationContext(),mallPayEntity.getData().getOrder_info().getImg(),mIvImg);


                            // Gives two decimals and at least one integer digit, e.g. 15.5 formats
                            // as 15.50 and 0.5 as 0.50.
                            final DecimalFormat df = new DecimalFormat("######0.00");

                            mSc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                    if (isChecked) {
                                        // qicai_score may have a fraction; the whole points are
                                        // sent and shown, so "10.5" uses 10.
                                        scroce = (int) Double.parseDouble(mallPayEntity.getData().getPay_config().getQicai_score());
                                        // Subtracts those points one-for-one from the total,
                                        // e.g. total "25.5" and score "10" give "￥15.50".
                                        mTvshiji.setText("￥" + df.format(Double.parseDouble(mallPayEntity.getData().getOrder_info().getOrder_total_money())-scroce));
                                        mTvBPrice.setText("￥" + df.format(Double.parseDouble(mallPayEntity.getData().getOrder_info().getOrder_total_money())-scroce));
                                    } else {
                                        // Switching off resets the points to 0 and shows
                                        // order_total_money exactly as received, without
                                        // reformatting.
                                        scroce = 0;
                                        mTvshiji.setText("￥" + mallPayEntity.getData().getOrder_info().getOrder_total_money());
                                        mTvBPrice.setText("￥" + mallPayEntity.getData().getOrder_info().getOrder_total_money());
                                    }
                                }
                            });

                            mTvSurePay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Reads type and scroce at tap time, so the latest checkbox
                                    // and switch state is what gets sent.
                                    if (type == 888) {
                                        ToastUtils.showToast(getApplication(), "请选择支付方式");
                                    } else {

                                        methodPayment(mallPayEntity.getData().getOrder_info().getOrder_id(), type,scroce);

                                    }

                                }
                            });
                            // Compares the saved price string, so only exactly "10" hides the
                            // Alipay row; "10.00" would not.
                            if(SharedAccount.getInstance(getApplicationContext()).getPayMallMoney().equals("10")){
                                mLlMallSurePayZhifubao.setVisibility(View.GONE);
                            }

                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            ToastUtils.showToast(getApplicationContext(), "请求失败");
                        }
                    }
                });
    }

    /**
     * Asks the server to create the payment for the chosen method and hands the returned data to
     * the matching SDK. The type parameter shadows the field, so here it is the string "alipay" or
     * "weixin". A network error is only logged, and a non-zero code leads to no action.
     */
    private void ajaxSurePay(String order_id, final String type,int score) {

        apiService.saveSurePay(
                SharedAccount.getInstance(this).getClient(),
                SharedAccount.getInstance(this).getDeviceId(),
                SharedAccount.getInstance(this).getTicket(),
                "group",
                order_id,
                type,
                score,
                1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallSurePayEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "onError: *******************************" + e);

                    }

                    @Override
                    public void onNext(final MallSurePayEntity mallSurePayEntity) {
                        // Only code 0 goes on to an SDK; the type string picks which one, and any
                        // other string is ignored.
                        if (mallSurePayEntity.getCode() == 0) {
                            if (type.equals("alipay")) {
                                final Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(MallSurePayActivity.this);
                                        // payV2 takes the signed order string from pay_code; true
                                        // lets the SDK show its own loading view while it waits
                                        // for the user.
                                        Map<String, String> result = alipay.payV2(mallSurePayEntity.getData().getPay_code(), true);

                                        // The result Map is posted to mHandler so PayResult
                                        // parsing and the UI work happen on the main thread rather
                                        // than this worker.
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);

                                    }
                                };
                                // 支付调用放到子线程中执行
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else if (type.equals("weixin")) {
                                Log.d("888", "onNext: " + mallSurePayEntity.getData().getAppid() +
                                        "===" + mallSurePayEntity.getData().getMch_id()
                                        + "===" + mallSurePayEntity.getData().getPrepay_id()
                                        + "===" + mallSurePayEntity.getData().getNonce_str()
                                        + "===" + mallSurePayEntity.getData().getTimestamp()
                                        + "===" + mallSurePayEntity.getData().getPay_code());
                                // Builds the WeChat request from the server's fields, with the
                                // signature taken as given from the response and packageValue set
                                // to the fixed "Sign=WXPay".
                                PayReq req = new PayReq();
                                req.appId = mallSurePayEntity.getData().getAppid();
                                req.partnerId = mallSurePayEntity.getData().getMch_id();
                                req.prepayId = mallSurePayEntity.getData().getPrepay_id();
                                req.nonceStr = mallSurePayEntity.getData().getNonce_str();
                                req.timeStamp = mallSurePayEntity.getData().getTimestamp();
                                req.packageValue = "Sign=WXPay";
                                req.sign = mallSurePayEntity.getData().getSign();
                                req.extData = "app data"; // optional

                                api.sendReq(req);
                            }
                        }
                    }
                });

    }


    /**
     * Created during construction on the main thread with no Looper argument, so callbacks run on
     * the main looper. Returning false lets the Handler's own handleMessage run afterwards too.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000时按支付成功处理
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Confirms the Alipay payment with the server using the order_id field; in
                        // this call the id comes before "group", unlike the other requests.
                        apiService.saveAliPayRx(SharedAccount.getInstance(getApplicationContext()).getClient(),
                                SharedAccount.getInstance(getApplicationContext()).getDeviceId(),
                                SharedAccount.getInstance(getApplicationContext()).getTicket(), order_id, "group")
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<AliPayBackEntity>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d("MallSurePayActivity", "onError: " + e);

                                    }

                                    @Override
                                    public void onNext(AliPayBackEntity aliPayBackEntity) {
                                        if (aliPayBackEntity.getCode() == 0) {
                                            Log.d("MallSurePayActivity", "onNext: " + aliPayBackEntity.getData().getResult());
                                            // Only result 1 opens BenefitPayOk with all_price
                                            // taken from the saved price, and this activity is not
                                            // finished. Other results show a toast, while a
                                            // non-zero code or an error is only logged.
                                            if (aliPayBackEntity.getData().getResult() == 1) {
                                                Intent intent = new Intent(getApplicationContext(),
                                                        BenefitPayOk.class);
                                                intent.putExtra("all_price",
                                                        SharedAccount.getInstance(getApplicationContext()).getPayMallMoney());
                                                startActivity(intent);
                                            } else {
                                                ToastUtils.showToast(MallSurePayActivity.this, "下单失败");
                                            }

                                        }
                                    }
                                });


                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.showToast(getApplicationContext(), "支付失败");
                        } else {
                            ToastUtils.showToast(getApplicationContext(), "支付失败");

                        }
                    }
                    break;
                }

                default:
                    break;
            }
            return false;
        }
    });
}
