/*
 * Resets a forgotten password in two steps. Tapping the get-code text requests a verification code
 * for the entered phone number; tapping reset sends phone, code and new password, plus the stored
 * client, device id and ticket, to the injected presenter. The code request goes straight to
 * apiService through RxJava, and a successful reply starts a CountDownTimerUtils on the get-code
 * view. The subscription and the timer are both kept in fields so onDestroy can stop them. Results
 * come back through the contract methods, and a code-0 reset opens LoginActivity.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerForgetPwdComponent;
import com.cyvelix.qicai.di.modules.ForgetPwdModule;
import com.cyvelix.qicai.model.entity.ForgetPwdEntity;
import com.cyvelix.qicai.model.entity.GetCodeEntity;
import com.cyvelix.qicai.presenter.ForgetPwdContract;
import com.cyvelix.qicai.presenter.ForgetPwdPresenter;
import com.cyvelix.qicai.util.CountDownTimerUtils;
import com.cyvelix.qicai.util.NetworkUtils;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.StringUtils;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.view.ClearEditText;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPwdContract.View {

    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.ce_changepwd_mobile)
    ClearEditText mCeChangepwdMoile;
    @BindView(R.id.ed_changepwd_code)
    EditText mEtChangepwdCode;
    @BindView(R.id.tv_changepwd_getcode)
    TextView mTvChangePwdGetCode;
    @BindView(R.id.ce_changepwd_newpwd)
    ClearEditText mCeChangePwdNewpwd;
    @BindView(R.id.tv_vip_forget_pwd_reset)
    TextView mTvForgetPwdReset;
    /**
     * Assigned in initViews and used only by onTouchEvent.
     */
    private InputMethodManager manager;
    @Inject
    ForgetPwdPresenter forgetPwdPresenter;
    private Subscription getCodeSubscription;//获取验证码的请求和倒计时, 关掉界面时取消
    /**
     * Created anew on each successful code reply and kept so onDestroy can cancel it.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_changepw;
    }

    @Override
    protected void initViews() {
        manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        // The same string resource serves as both the page title and the reset button label.
        mTvTopCenter.setText(R.string.activity_vip_forget_pwd_reset);
        mTvForgetPwdReset.setText(R.string.activity_vip_forget_pwd_reset);
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvTopLeft.setOnClickListener(this);
        mTvChangePwdGetCode.setOnClickListener(this);
        mTvForgetPwdReset.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // Injects forgetPwdPresenter with this activity as the contract view; the field is null
        // until this runs.
        DaggerForgetPwdComponent.builder().
                forgetPwdModule(new ForgetPwdModule(this)).
                netComponent(App.getInstance().getNetComponent()).
                build().injectForgetPwd(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.getCurrentFocus() != null) {
                // A focused view that is not attached to a window has no token, and hiding the
                // keyboard needs one.
                if (this.getCurrentFocus().getWindowToken() != null) {
                    manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_changepwd_getcode:
                // The phone number only has to be non-empty after trimming; its format is not
                // checked before the request.
                if (!StringUtils.isEmpty(mCeChangepwdMoile.getText().toString().trim())) {
                    // The request runs on the io scheduler and its callbacks on the main thread,
                    // which onNext needs because it touches views and starts the timer.
                    getCodeSubscription = apiService.saveGetCodeRx(mCeChangepwdMoile.getText().toString().trim(), "2")
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<GetCodeEntity>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure only a toast is shown, no countdown starts and
                                    // the get-code view is left as it was.
                                    ToastUtils.showToast(getApplicationContext(), "请求失败");
                                }

                                @Override
                                public void onNext(GetCodeEntity getCodeEntity) {
                                    // Only a code-0 reply starts the countdown; any other code
                                    // shows the server's message instead.
                                    if (getCodeEntity.getCode() == 0) {
                                        countDownTimerUtils = new CountDownTimerUtils(mTvChangePwdGetCode, 60000, 1000);
                                        countDownTimerUtils.start();
                                        ToastUtils.showToast(getApplicationContext(), "验证码发送成功");
                                    } else {
                                        ToastUtils.showToast(getApplicationContext(), getCodeEntity.getMsg());
                                    }
                                }
                            });
                } else {
                    ToastUtils.showToast(getApplicationContext(), "请输入您的手机号码");
                }

                break;
            case R.id.tv_vip_forget_pwd_reset:
                // Connectivity is checked first; when offline, only a toast is shown and nothing
                // is sent.
                if (NetworkUtils.isConnected(getApplication())) {
                    // Arguments go in the order phone, code, new password, client, device id,
                    // ticket; the text fields are trimmed but not checked for emptiness here.
                    forgetPwdPresenter.getForgetPwdList(mCeChangepwdMoile.getText().toString().trim(),
                            mEtChangepwdCode.getText().toString().trim(),
                            mCeChangePwdNewpwd.getText().toString().trim(),
                            SharedAccount.getInstance(getApplication()).getClient(),
                            SharedAccount.getInstance(getApplication()).getDeviceId(),
                            SharedAccount.getInstance(getApplication()).getTicket());
                } else {
                    Toast.makeText(getApplication(), "世界上最不开心的事就是没网", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void getForgetPwdResult(ForgetPwdEntity forgetPwdEntity) {
        // On code 0, LoginActivity is started; this activity is not finished here.
        if (forgetPwdEntity.getCode() == 0) {
            ToastUtils.showToast(getApplicationContext(), "重置密码成功");
            startActivity(new Intent(getApplication(), LoginActivity.class));
        } else {
            ToastUtils.showToast(getApplicationContext(), forgetPwdEntity.getMsg());
        }
    }

    @Override
    public void showOnFailure() {
        ToastUtils.showToast(getApplicationContext(), "请求失败");
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void dismissLoading() {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing drops a pending code reply, so onNext will not touch views or start a
        // timer after the screen is gone. Cancelling stops a countdown that is still running.
        if (getCodeSubscription != null) getCodeSubscription.unsubscribe();
        if (countDownTimerUtils != null) countDownTimerUtils.cancel();
    }
}
