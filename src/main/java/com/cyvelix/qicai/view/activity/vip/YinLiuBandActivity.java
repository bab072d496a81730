/*
 * Binds a 消费币 account to the signed-in user after a confirmation dialog. The submit click first
 * parses the stored UcId, and a positive value means an account is already bound, so only a toast
 * appears. Otherwise, confirming calls ajaxBandYinliu. It sends the stored client, device id and
 * ticket with the trimmed account and password text to saveYinLiuBandRx on the io scheduler and
 * handles the reply on the main thread. On reply code 0 the returned uc_id is saved and the screen
 * closes; otherwise the server's message is shown. dialog and apiService are inherited fields.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.YinLiuBandEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YinLiuBandActivity extends BaseActivity {


    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_vip_yinliu)
    TextView mTvVipYinliu;
    /**
     * Read as plain text for the account value, so any TextView subtype under this id works.
     */
    @BindView(R.id.ce_vip_yinliu_zhanghao)
    TextView mTvVipYinliuZhanghao;
    @BindView(R.id.ce_vip_yinliu_pwd)
    TextView mTvVipYinliuPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yinliu_band;
    }

    @Override
    protected void initViews() {
        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setText("绑定消费币账号");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvLeft.setOnClickListener(this);
        mTvVipYinliu.setOnClickListener(this);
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
            case R.id.tv_vip_yinliu:
//                请求网络绑定银柳账号
                if (Integer.parseInt(SharedAccount.getInstance(this).getUcId().trim()) > 0) {
                    ToastUtils.showToast(getApplicationContext(), "您已经绑定了消费币账号，不可再绑定");
                } else {
                    // A confirm step is placed before the request because, as the dialog says, the
                    // binding cannot be changed afterwards.
                    new MaterialDialog.Builder(this)
                            .content("消费币账号绑定之后将无法修改，是否绑定？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> YinLiuBandActivity.this.ajaxBandYinliu())
                            .onNegative((dialog, which) -> ToastUtils.showToast(getApplicationContext(), "已取消绑定")).show();
                }
                break;
        }
    }

    private void ajaxBandYinliu() {
        // The progress dialog opened here is dismissed in onError and onNext; onCompleted leaves
        // it alone.
        dialog.show();
        // Account and password are trimmed, so leading or trailing spaces typed by the user are
        // not sent.
        apiService
                .saveYinLiuBandRx(
                        SharedAccount.getInstance(getApplication()).getClient(),
                        SharedAccount.getInstance(getApplication()).getDeviceId(),
                        SharedAccount.getInstance(getApplication()).getTicket(),
                        mTvVipYinliuZhanghao.getText().toString().trim(),
                        mTvVipYinliuPwd.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YinLiuBandEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the progress dialog; the user sees no
                        // message.
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(YinLiuBandEntity yinLiuBandEntity) {
                        dialog.dismiss();
                        // Only code 0 counts as success; every other code shows getMsg from the
                        // response.
                        if (yinLiuBandEntity.getCode() == 0) {
                            ToastUtils.showToast(getApplicationContext(), "绑定成功");
                            //              保存  消费book信息
                            SharedAccount.getInstance(getApplication()).setUcId(yinLiuBandEntity.getData().getUc_id());
                            // Saving the uc_id first means a later attempt on this screen takes
                            // the already-bound branch if the saved id parses as positive.
                            YinLiuBandActivity.this.finish();
                        } else {
                            ToastUtils.showToast(getApplicationContext(), yinLiuBandEntity.getMsg());
                        }
                    }
                });
    }
}
