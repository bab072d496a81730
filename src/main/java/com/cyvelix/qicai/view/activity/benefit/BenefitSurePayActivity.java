/*
 * Runs the confirm-payment screen for one order taken from intent extras. It loads the order and
 * the user's points settings, fills the summary views, and lets the user pick Alipay or WeChat Pay
 * and optionally apply points. The pay button is wired only after a successful load and sends the
 * chosen method and points to the server. The reply either reports that points cover the order,
 * which triggers a confirmation call, or carries the data to start the Alipay or WeChat SDK. The
 * fields type, isUse, scroce and canUse carry the user's choices between the listeners and the pay
 * request.
 */
package com.cyvelix.qicai.view.activity.benefit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.AliPayBackEntity;
import com.cyvelix.qicai.model.entity.AllMoneyBackEntity;
import com.cyvelix.qicai.model.entity.BenefitPayEntity;
import com.cyvelix.qicai.model.entity.BenefitPayListEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.PayResult;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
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
 * The dialog, apiService and showToast used below are not declared in this class and come from
 * BaseActivity.
 */
public class BenefitSurePayActivity extends BaseActivity {

    @BindView(R.id.cb_benefit_sure_pay_weixin)
    CheckBox mCbBenefitSurePayWeixin;
    @BindView(R.id.cb_benefit_sure_pay_zhifubao)
    CheckBox mCbBenefitSurePayZhifubao;
    @BindView(R.id.tv_benefit_sure_pay_title)
    TextView mTvBenefitSurePayTitle;
    @BindView(R.id.iv_benefit_sure_pay_img)
    ImageView mIvBenefitSurePayImg;
    @BindView(R.id.tv_benefit_sure_pay_num)
    TextView mTvBenefitSurePayNum;
    @BindView(R.id.tv_benefit_sure_pay_price)
    TextView mTvBenefitSurePayPrice;
    @BindView(R.id.all_benefit_sure_pay_weixin)
    LinearLayout mLlBenefitSurePayWeixin;
    @BindView(R.id.all_benefit_sure_pay_zhifubao)
    LinearLayout mLlBenefitSurePayZhifubao;
    @BindView(R.id.tv_benefit_sure_pay_all_price)
    TextView mTvBenefitSurePayAllPrice;
    @BindView(R.id.tv_benefit_sure_pay_order)
    TextView mTvBenefitSurePayOrder;

    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.tv_uc_score_total)
    TextView mTvTotalScore;
    @BindView(R.id.tv_uc_score_use)
    TextView mTvUseScore;
    @BindView(R.id.tv_benefit_sure_pay_all_price_two)
    TextView mTvBenefitSurePayAllPriceTwo;
    @BindView(R.id.sc_use)
    SwitchCompat mSc;
    @BindView(R.id.tv_uc_score_useone)
    TextView mTvUseScoreOne;
    @BindView(R.id.tv_uc_score_usetwo)
    TextView mTvUseScoreTwo;


    /**
     * Chosen payment method: 0 for Alipay and 1 for WeChat, as set by selectCheckBox. 888 means
     * nothing has been picked yet, and then the pay button shows a prompt instead of paying. The
     * value is kept even while the method rows are hidden for a points-only payment.
     */
    private int type = 888;

    /**
     * Both are read from the intent in doBusiness. The Alipay confirmation call in mHandler sends
     * order_id, while the pay request itself uses the order id returned in the details reply.
     */
    private String order_type;
    private String order_id;

    /**
     * WeChat API handle created and registered in initViews; ajaxBenefitPayOrder sends PayReq
     * through it.
     */
    private IWXAPI api;

    private int canUse;//0禁用，1，可以使用，2全部可以抵扣

    /**
     * isUse and scroce mirror the points switch. When it is on, scroce holds the integer points
     * from pay_config; when it is off, scroce is 0. scroce goes with every pay request.
     */
    private boolean isUse = false;
    private int scroce;

    /**
     * Full order total parsed from the details reply; points are never subtracted from it. It is
     * formatted to two decimals (100 becomes "100.00") and passed as all_price to BenefitPayOk
     * after either confirmation succeeds.
     */
    private double payMoney;

    private int useXiaoefeiNum;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_benefit_sure_pay;
    }

    @Override
    protected void initViews() {
        // Shown before the order details load. ajaxBenefitPayList dismisses it for every reply and
        // on error.
        dialog.show();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The handle must be registered before ajaxBenefitPayOrder calls sendReq on it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("确认支付");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // All five views go to onClick below, where each check box and the row around it select
        // the same method.
        mIvTopLeft.setOnClickListener(this);
        mLlBenefitSurePayZhifubao.setOnClickListener(this);
        mLlBenefitSurePayWeixin.setOnClickListener(this);
        mCbBenefitSurePayZhifubao.setOnClickListener(this);
        mCbBenefitSurePayWeixin.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // Both extras go straight into ajaxBenefitPayList; a missing extra reaches the request as
        // null.
        order_type = getIntent().getStringExtra("order_type");
        order_id = getIntent().getStringExtra("order_id");
        // Saved to SharedAccount before the request. The stored type is always "group", whatever
        // order_type holds.
        SharedAccount.getInstance(this).saveOrder_id(order_id);
        SharedAccount.getInstance(this).saveOrder_type("group");
        ajaxBenefitPayList(order_type, order_id);
    }

    /**
     * Loads the order details and points config on an io thread and handles the reply on the main
     * thread. A code-0 reply fills the views, sets payMoney and canUse, and installs listeners
     * that keep this reply for later price calculations and for the order id used at payment.
     */
    private void ajaxBenefitPayList(String order_type, String order_id) {
        this.apiService.saveBenefitPayListRx(SharedAccount.getInstance(getApplicationContext()).getClient(),
                SharedAccount.getInstance(getApplicationContext()).getDeviceId(),
                SharedAccount.getInstance(getApplicationContext()).getTicket(),
                "南宁", order_type, order_id).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BenefitPayListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure still closes the loading dialog so the screen
                        // is not left blocked.
                        Log.d("one", "onError: " + e);
                        dialog.dismiss();
                        showToast("请求失败");
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(final BenefitPayListEntity benefitPayListEntity) {
                        // The switch and pay-button listeners are set only for code 0. Until then
                        // the pay button has no click handler; another code closes the dialog and
                        // says the request failed.
                        if (benefitPayListEntity.getCode() == 0) {
                            //图片
                            GlideUtils.loadImageView(getApplicationContext(), benefitPayListEntity.getData().getOrder_info().getImg(), mIvBenefitSurePayImg);
                            mTvBenefitSurePayTitle.setText(benefitPayListEntity.getData().getOrder_info().getOrder_txt_type());
                            // Only the first entry of order_content is shown; an empty list makes
                            // get(0) throw.
                            mTvBenefitSurePayNum.setText("数量：" + benefitPayListEntity.getData().getOrder_info().getOrder_content().get(0).getNum());
                            mTvBenefitSurePayPrice.setText("价格：" + benefitPayListEntity.getData().getOrder_info().getOrder_content().get(0).getPrice());
                            mTvBenefitSurePayAllPrice.setText("￥" + benefitPayListEntity.getData().getOrder_info().getOrder_total_money());
                            mTvBenefitSurePayAllPriceTwo.setText("￥" + benefitPayListEntity.getData().getOrder_info().getOrder_total_money());
                            // payMoney keeps the full total; points change only the displayed
                            // prices.
                            payMoney = Double.valueOf(benefitPayListEntity.getData().getOrder_info().getOrder_total_money());

                            Log.d("chhhhhhhhhhh", "onNext: " + benefitPayListEntity.getData().getNow_user().getUc_score_expend()+","+benefitPayListEntity.getData().getPay_config().getQicai_score());
                            canUse = benefitPayListEntity.getData().getPay_config().getUse_qicai_score_status();
                            // With canUse 0 the switch is hidden, so isUse stays false and scroce
                            // stays 0. Values 1 and 2 show the same texts and differ only in what
                            // the switch does to the method rows and the pay button.
                            if (canUse == 0) {
                                mTvTotalScore.setText("" + benefitPayListEntity.getData().getNow_user().getUc_score_expend());
                                mTvUseScore.setText("积分不足或不可用");
                                mSc.setVisibility(View.GONE);
                                mTvUseScoreOne.setVisibility(View.GONE);
                                mTvUseScoreTwo.setVisibility(View.GONE);
                            } else if (canUse == 1) {
                                mTvTotalScore.setText("" + benefitPayListEntity.getData().getNow_user().getUc_score_expend());
                                mTvUseScore.setText(benefitPayListEntity.getData().getPay_config().getQicai_score());
                            } else if (canUse == 2) {
                                mTvTotalScore.setText("" + benefitPayListEntity.getData().getNow_user().getUc_score_expend());
                                mTvUseScore.setText(benefitPayListEntity.getData().getPay_config().getQicai_score());
                            }
                            // The pattern keeps at least one integer digit and exactly two
                            // decimals, e.g. 70 formats as "70.00" and 0.5 as "0.50".
                            DecimalFormat df = new DecimalFormat("######0.00");
                            mSc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                    if (isChecked) {
                                        isUse = true;
                                        // Points are subtracted from the total one for one.
                                        // Example: total "100" and qicai_score "30" give "￥70.00"
                                        // in both price views. The score string must parse as an
                                        // integer here, while the subtraction parses it as a
                                        // double.
                                        scroce = Integer.parseInt(benefitPayListEntity.getData().getPay_config().getQicai_score());
                                        mTvBenefitSurePayAllPrice.setText("￥" + df.format(Double.parseDouble(benefitPayListEntity.getData().getOrder_info().getOrder_total_money()) - Double.parseDouble(benefitPayListEntity.getData().getPay_config().getQicai_score())));
                                        mTvBenefitSurePayAllPriceTwo.setText("￥" + df.format(Double.parseDouble(benefitPayListEntity.getData().getOrder_info().getOrder_total_money()) - Double.parseDouble(benefitPayListEntity.getData().getPay_config().getQicai_score())));
                                        // When points may cover everything, the method rows are
                                        // hidden because the pay button will then skip the method
                                        // choice.
                                        if (canUse == 2){
                                            mLlBenefitSurePayZhifubao.setVisibility(View.GONE);
                                            mLlBenefitSurePayWeixin.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // Turning the switch off restores the full total and both
                                        // method rows, for any canUse.
                                        isUse = false;
                                        scroce = 0;
                                        mTvBenefitSurePayAllPrice.setText("￥" + benefitPayListEntity.getData().getOrder_info().getOrder_total_money());
                                        mTvBenefitSurePayAllPriceTwo.setText("￥" + benefitPayListEntity.getData().getOrder_info().getOrder_total_money());
                                        mLlBenefitSurePayZhifubao.setVisibility(View.VISIBLE);
                                        mLlBenefitSurePayWeixin.setVisibility(View.VISIBLE);

                                    }
                                }
                            });

                            mTvBenefitSurePayOrder.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.d("pay", "onClick: " + canUse);
                                    // A points-only payment (canUse 2 with the switch on) goes
                                    // ahead as method 2 whatever type holds. Otherwise a method
                                    // must have been picked. Example: canUse 1, switch on, Alipay
                                    // picked calls methodPayment(id, 0, 30).
                                    if (canUse == 2 && isUse){
                                        methodPayment(benefitPayListEntity.getData().getOrder_info().getOrder_id(), 2, scroce);
                                    }else if (type == 888) {
                                        ToastUtils.showToast(getApplication(), "请选择支付方式");
                                    } else {
                                        methodPayment(benefitPayListEntity.getData().getOrder_info().getOrder_id(), type, scroce);
                                    }
                                }
                            });
                            // Dismissed only after the listeners are installed, so the pay button
                            // works once the dialog is gone.
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            showToast("请求失败");
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Asks before leaving; only the positive button finishes the activity.
            case R.id.iv_top_left:
                new MaterialDialog.Builder(this)
                        .content("是否取消当前支付")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((MaterialDialog dialog, DialogAction which) -> finish())
                        .show();
                break;
            // WeChat sets type 1 and Alipay sets type 0, whether the box or its row was tapped.
            case R.id.cb_benefit_sure_pay_weixin:
                selectCheckBox(mCbBenefitSurePayWeixin, mCbBenefitSurePayZhifubao, 1);
                break;
            case R.id.cb_benefit_sure_pay_zhifubao:
                selectCheckBox(mCbBenefitSurePayZhifubao, mCbBenefitSurePayWeixin, 0);
                break;
            case R.id.all_benefit_sure_pay_zhifubao:
                selectCheckBox(mCbBenefitSurePayZhifubao, mCbBenefitSurePayWeixin, 0);
                break;
            case R.id.all_benefit_sure_pay_weixin:
                selectCheckBox(mCbBenefitSurePayWeixin, mCbBenefitSurePayZhifubao, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key gets the same confirmation as the top-left arrow and is handled here
        // without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new MaterialDialog.Builder(this)
                    .content("是否取消当前支付")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((MaterialDialog dialog, DialogAction which) -> finish())
                    .show();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Makes the two boxes act as a radio pair: cb1 is checked and cb2 is cleared. The method code
     * goes into the field type, which this.type names because the parameter has the same name.
     */
    private void selectCheckBox(CheckBox cb1, CheckBox cb2, int type) {
        this.type = type;
        cb1.setChecked(true);
        if (cb2.isChecked()) {
            cb2.setChecked(false);
        }
    }

    /**
     * Maps the method code to the payType string sent to the server: 0 is "alipay", 1 is "weixin",
     * and 2 is empty for a points-only payment. Any other code sends nothing.
     */
    private void methodPayment(String orderId, int type, int scroce) {
        switch (type) {
            case 0:
                ajaxBenefitPayOrder(orderId, "alipay", scroce);
                break;
            case 1:
                ajaxBenefitPayOrder(orderId, "weixin", scroce);
                break;
            case 2:
                ajaxBenefitPayOrder(orderId, "", scroce);
                break;
            default:
                break;
        }
    }

    /**
     * Submits the payment with the method and points while the dialog shows. A code-0 reply takes
     * one of three paths. When use_score_all is "1", points cover the order and a second call
     * confirms it. Otherwise the reply's pay data starts Alipay or WeChat, depending on payType. A
     * non-zero code only closes the dialog.
     */
    private void ajaxBenefitPayOrder(final String order_id, final String payType, final int scroce) {
        Log.d("id", "ajaxBenefitPayOrder: " + order_id);
        dialog.show();
        this.apiService.saveBenefitPayRx(SharedAccount.getInstance(getApplicationContext()).getClient(),
                SharedAccount.getInstance(getApplicationContext()).getDeviceId(),
                SharedAccount.getInstance(getApplicationContext()).getTicket(),
                "南宁", order_id, "shop", payType, 1, scroce).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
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
                        dialog.dismiss();
                        if (benefitPayEntity.getCode() == 0) {
                            // Checked before payType, so even an Alipay or WeChat request goes
                            // through the points confirmation when the server reports full
                            // coverage.
                            if (benefitPayEntity.getData().getUse_score_all().equals("1")) {
                                // Shown again because it was just dismissed for the first reply;
                                // each callback below closes it.
                                dialog.show();
                                apiService.saveAllMoneyRx(SharedAccount.getInstance(getApplicationContext()).getClient(),
                                        SharedAccount.getInstance(getApplicationContext()).getDeviceId(),
                                        SharedAccount.getInstance(getApplicationContext()).getTicket(),
                                        order_id, "shop").subscribeOn(Schedulers.io()).
                                        unsubscribeOn(Schedulers.io()).
                                        observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber<AllMoneyBackEntity>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.d("onerror", "onError: " + e);
                                                showToast("请求失败");
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onNext(AllMoneyBackEntity allMoneyBackEntity) {
                                                dialog.dismiss();
                                                if (allMoneyBackEntity.getCode() == 0){
                                                    // A result of 1 confirms the payment. The success
                                                    // page then gets payMoney, the total before points.
                                                    if (allMoneyBackEntity.getData().getResult() == 1) {
                                                        Intent intent = new Intent(getApplicationContext(), BenefitPayOk.class);
                                                        intent.putExtra("all_price", new DecimalFormat("######0.00").format(payMoney));
                                                        startActivity(intent);
                                                    } else {
                                                        ToastUtils.showToast(BenefitSurePayActivity.this, "支付失败");
                                                    }
                                                }
                                            }
                                        });
                            } else {
                                if (payType.equals("alipay")) {
                                    // payV2 blocks until the Alipay flow ends, so it runs on its
                                    // own thread. Its result map is passed to mHandler tagged with
                                    // SDK_PAY_FLAG.
                                    Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(BenefitSurePayActivity.this);
                                            Map<String, String> result = alipay.payV2(benefitPayEntity.getData().getPay_code(), true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };

                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else if (payType.equals("weixin")) {
                                    // Builds the WeChat request from the server's prepay data. The
                                    // signature comes from the server unchanged, so the other
                                    // signed fields must not be altered here.
                                    PayReq req = new PayReq();
                                    req.appId = benefitPayEntity.getData().getAppid();
                                    req.partnerId = benefitPayEntity.getData().getMch_id();
                                    req.prepayId = benefitPayEntity.getData().getPrepay_id();
                                    req.nonceStr = benefitPayEntity.getData().getNonce_str();
                                    req.timeStamp = benefitPayEntity.getData().getTimestamp();
                                    req.packageValue = "Sign=WXPay";//暂填定值
                                    req.sign = benefitPayEntity.getData().getSign();
                                    //以上内容必传，以下内容自定义是否需要
                                    req.extData = "app data";
                                    api.sendReq(req);
                                }
                            }

                        }
                    }
                });

    }

    /**
     * Message code that marks Alipay results for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created with only a callback, so it posts to the looper of the thread that builds the
     * activity, the main thread. That lets the Alipay result touch views and start requests.
     * Returning false also lets Handler.handleMessage run, which does nothing by default.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the map that payV2 returned on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        apiService.saveAliPayRx(SharedAccount.getInstance(getApplicationContext()).getClient(),
                                SharedAccount.getInstance(getApplicationContext()).getDeviceId(),
                                SharedAccount.getInstance(getApplicationContext()).getTicket(),
                                order_id, "shop").subscribeOn(Schedulers.io()).
                                unsubscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<AliPayBackEntity>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(AliPayBackEntity aliPayBackEntity) {
                                        // After an Alipay success the server confirms the order id
                                        // taken from the intent. Only code 0 with result 1 opens
                                        // BenefitPayOk.
                                        if (aliPayBackEntity.getCode() == 0) {
                                            if (aliPayBackEntity.getData().getResult() == 1) {
                                                Intent intent = new Intent(getApplicationContext(), BenefitPayOk.class);
                                                intent.putExtra("all_price", new DecimalFormat("######0.00").format(payMoney));
                                                startActivity(intent);
                                            } else {
                                                ToastUtils.showToast(BenefitSurePayActivity.this, "下单失败");
                                            }
                                        }
                                    }
                                });
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // Every status other than 9000, 8000 included, ends with the same
                            // toast and no server call.
                            ToastUtils.showToast(getApplicationContext(), "支付失败");
                        } else {
                            // 其他值就可以判断为支付失败
                            ToastUtils.showToast(getApplicationContext(), "支付失败");
                        }
                    }
                    break;
                }
            }
            return false;
        }
    });
}
