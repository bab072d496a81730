/*
 * Lets the user exchange one balance for another. Each time the screen resumes, it fetches the
 * exchangeable balance, shows it, stores it in getScore and only then attaches the click listener
 * to the exchange text. A tap checks that the stored UcId is positive and that the entered amount
 * is a positive decimal no larger than getScore, then posts the recharge request with the loading
 * dialog shown. With no linked account, the tap opens YinLiuBandActivity instead, and returning to
 * this screen triggers a fresh fetch.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.GetScoreEntity;
import com.cyvelix.qicai.model.entity.UcScoreRechargeEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.StringUtils;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.view.ClearEditText;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralExchangeMoneyActivity extends BaseActivity {


    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;

    @BindView(R.id.tv_top_center)
    TextView mTvCenter;

    /**
     * Null until the first successful balance fetch; refreshed on every successful resume fetch
     * and read when an amount is validated.
     */
    private Double getScore;
    @BindView(R.id.tv_my_Score)
    TextView mTvMyScore;
    @BindView(R.id.tv_integral_exchange_money)
    TextView mTvIntegralExchangeMoney;
    @BindView(R.id.cl_integral_exchange_money)
    ClearEditText mClIntegralExchangeMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_exchange_money;
    }

    @Override
    protected void initViews() {
        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setText("消费币兑换七彩币");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvLeft.setOnClickListener(this);

    }

    /**
     * Nothing is injected or requested here; onResume drives the balance load.
     */
    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        initGetScore();//绑定消费币账号回来后重新获取
    }

    /**
     * 获取可兑换消费币
     */
    private void initGetScore() {
        // Client, device id and ticket from SharedAccount go with the request. It runs on io, and
        // results arrive on the main thread for the view updates.
        apiService.saveGetScoreRx(SharedAccount.getInstance(getApplication()).getClient(),
                SharedAccount.getInstance(getApplication()).getDeviceId(),
                SharedAccount.getInstance(getApplication()).getTicket())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetScoreEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure, nothing changes: the old balance text and listener, if any, stay
                    // as they were.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetScoreEntity getScoreEntity) {
                        // With a non-zero code nothing is updated, so on a first visit the
                        // exchange text gets no click listener.
                        if (getScoreEntity.getCode() == 0){
                            mTvMyScore.setText("可兑换消费币：" + getScoreEntity.getData().getScore());
                            getScore = Double.parseDouble(getScoreEntity.getData().getScore());

                            // Set again on each successful fetch, replacing the previous listener;
                            // the handler reads getScore from the field at tap time.
                            mTvIntegralExchangeMoney.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The stored UcId is parsed at tap time, and a value of 0 or
                                    // less counts as not linked.
                                    if (Integer.parseInt(SharedAccount.getInstance(getApplicationContext()).getUcId().trim()) > 0) {
                                        // Rejects empty text, anything not shaped like 12, 12.5,
                                        // 12. or .5, and values not above zero. For example, 0 and
                                        // 0.0 fail the last test, while -3 and 1e5 already fail
                                        // the pattern.
                                        if (StringUtils.isEmpty(mClIntegralExchangeMoney.getText().toString().trim()) ||
                                                !mClIntegralExchangeMoney.getText().toString().trim().matches("\\d+\\.?\\d*|\\.\\d+") ||
                                                !(Double.parseDouble(mClIntegralExchangeMoney.getText().toString().trim()) > 0)) {
                                            ToastUtils.showToast(getApplicationContext(), "请输入您要兑换的消费币！");
                                        } else {
                                            // Example: with getScore 100.0, an input of 30.5 goes
                                            // on to the recharge, while 150 only shows the
                                            // shortage toast.
                                            if (getScore >= Double.parseDouble(mClIntegralExchangeMoney.getText().toString().trim())) {
                                                initUcScoreRecharge();
                                            } else {
                                                ToastUtils.showToast(getApplicationContext(), "您的消费币不足！");
                                            }

                                        }
                                    } else {
                                        ToastUtils.showToast(getApplicationContext(), "请先绑定消费币账号");
                                        startActivity(new Intent(getApplicationContext(),YinLiuBandActivity.class));
                                    }
                                }
                            });
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 消费币兑换七彩币
     */
    private void initUcScoreRecharge() {
        // The dialog is dismissed in both onError and onNext, so it closes whether the request
        // fails or returns.
        dialog.show();
        // The amount sent is the trimmed text read again here, the same string the click handler
        // just validated.
        apiService.saveUcScoreRechargeRx(SharedAccount.getInstance(getApplication()).getClient(),
                SharedAccount.getInstance(getApplication()).getDeviceId(),
                SharedAccount.getInstance(getApplication()).getTicket(),
                mClIntegralExchangeMoney.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UcScoreRechargeEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(UcScoreRechargeEntity ucScoreRechargeEntity) {
                        dialog.dismiss();
                        // Code 0 closes the screen; other codes show the server message and keep
                        // the form so the amount can be changed.
                        if (ucScoreRechargeEntity.getCode() == 0) {
                            ToastUtils.showToast(getApplicationContext(), "兑换成功");
                            finish();
                        } else {
                            ToastUtils.showToast(getApplicationContext(), ucScoreRechargeEntity.getMsg());
                        }

                    }
                });

    }
}
