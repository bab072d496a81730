/*
 * Shows the result screen for a WeChat Pay payment and reports successful payments to the server.
 * onCreate inflates the layout, binds the views, builds the Retrofit service and the SDK handle,
 * then passes the launching intent to the SDK, which calls back into onResp; onNewIntent does the
 * same when the existing instance is relaunched. On a pay response with code 0, onResp sends the
 * stored account and order values to the server and sets the status text from the server's result;
 * any other code shows failure directly. Both the header "完成" ("done") view and the back-to-main
 * view close this screen and open MainActivity.
 */
package com.cyvelix.qicai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.WeChatBackEntity;
import com.cyvelix.qicai.util.RetrofitUtil;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.activity.main.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, View.OnClickListener {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    /**
     * The view fields are null until ButterKnife.bind in onCreate fills them through the generated
     * binding class.
     */
    @BindView(R.id.tv_pay_ok)
    TextView mTvPayOk;
    @BindView(R.id.tv_benefit_pay_ok_money)
    TextView mTvPayOkMoney;
    @BindView(R.id.tv_benefit_pay_to_main)
    TextView mTvPayOkToMain;
    @BindView(R.id.iv_pay_img)
    ImageView mIvPayOkImg;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.tv_top_right)
    TextView mTvTopRight;

    /**
     * Created in onCreate; onNewIntent reuses it, which works because onNewIntent only reaches an
     * instance that has already run onCreate.
     */
    private IWXAPI api;

    private ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Must run before the view calls below and before handleIntent, because onResp may write
        // to mTvPayOk and mIvPayOkImg.
        ButterKnife.bind(this);
        apiService = RetrofitUtil.getInstance().create(ApiService.class);
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");

        // The SDK reads the intent and calls onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);

        mTvTopRight.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("支付详情");
        mTvTopRight.setText("完成");

        mTvTopRight.setOnClickListener(this);
        mTvPayOkToMain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both handled ids lead to the same result: this screen closes and MainActivity starts.
        // Clicks from other views do nothing.
        switch (v.getId()) {

            case R.id.tv_benefit_pay_to_main:
                this.finish();
                startActivity(new Intent(getApplication(), MainActivity.class));

                break;
            case R.id.tv_top_right:
                this.finish();
                startActivity(new Intent(getApplication(), MainActivity.class));
                break;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest launch instead
        // of the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("", "onPayFinish, errCode = " + resp.errCode + "====" + resp.getType());

        // Only payment responses are handled. Responses of any other type fall through with no UI
        // change.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Code 0 is the SDK's success value. Any other code, for example a cancelled payment,
            // takes the else branch without contacting the server.
            if (resp.errCode == 0) {
                // Report the successful payment to the server for the stored order
                apiService.saveWeChatRx(SharedAccount.getInstance(getApplicationContext()).getClient()
                        , SharedAccount.getInstance(getApplicationContext()).getDeviceId()
                        , SharedAccount.getInstance(getApplicationContext()).getTicket()
                        , SharedAccount.getInstance(getApplicationContext()).getOrder_id()
                        , SharedAccount.getInstance(getApplicationContext()).getOrder_type())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<WeChatBackEntity>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(WeChatBackEntity weChatBackEntity) {
                                // The server's verdict decides the label. A result of 1 shows
                                // success, and every other value shows failure.
                                if (weChatBackEntity.getData().getResult()==1){
                                   mTvPayOk.setText("支付成功");
                                    ToastUtils.showToast(WXPayEntryActivity.this,"支付成功");
                                }else {
                                    mTvPayOk.setText("支付失败");
                                    ToastUtils.showToast(WXPayEntryActivity.this,"支付失败");
                                }
                            }
                        });

            } else {
                ToastUtils.showToast(this, "支付失败");
                // finish() only requests that the activity close, so the view updates below still
                // run on the current instance.
                finish();
                mIvPayOkImg.setVisibility(View.INVISIBLE);
                mTvPayOk.setText("支付失败");
            }
        }
    }
}
