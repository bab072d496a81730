/*
 * Lets the user reset a password by phone: enter the number, request a verification code, then
 * submit the code and a new password. The code request goes straight through the inherited
 * apiService with RxJava, running on an IO thread and delivering on the main thread. The reset
 * goes through a ForgetPwdPresenter that Dagger injects in doBusiness. The presenter reports back
 * through getForgetPwdResult, showOnFailure and the loading callbacks. onDestroy cancels any
 * pending code request so its result cannot reach a destroyed screen.
 */
package com.cyvelix.qicai.view.activity.vip;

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

public class ChangePasswordActivity extends BaseActivity implements ForgetPwdContract.View {
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;
    @BindView(R.id.ce_changepwd_mobile)
    ClearEditText mCeChangepwdMoile;//更改的手机号
    @BindView(R.id.ed_changepwd_code)
    EditText mEtChangepwdCode;//更改的验证码
    @BindView(R.id.tv_changepwd_getcode)
    TextView mTvChangePwdGetCode;//获取验证码
    @BindView(R.id.ce_changepwd_newpwd)
    ClearEditText mCeChangePwdNewpwd;//更改的新密码
    @BindView(R.id.tv_vip_forget_pwd_reset)
    TextView mTvForgetPwdReset;//修改密码

    @Inject
    ForgetPwdPresenter forgetPwdPresenter;
    private Subscription getCodeSubscription;//获取验证码的请求, 关掉界面时取消

    /**
     * Cached once in initViews so that onTouchEvent can hide the keyboard without another service
     * lookup.
     */
    private InputMethodManager manager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_changepw;
    }

    @Override
    protected void initViews() {
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setText("修改密码");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvLeft.setOnClickListener(this);
        mTvChangePwdGetCode.setOnClickListener(this);
        mTvForgetPwdReset.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // Builds a component from a ForgetPwdModule that receives this activity as its view, plus
        // the app-wide network component. It then fills forgetPwdPresenter, which the reset button
        // depends on.
        DaggerForgetPwdComponent.builder()
                .forgetPwdModule(new ForgetPwdModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build()
                .injectChangePassword(this);
    }
    /**
     * 实现点击空白处隐藏输入法
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An Activity's onTouchEvent receives only touches that no view consumed, so tapping a
        // field keeps the keyboard while tapping blank space hides it. Acting only on ACTION_DOWN
        // hides it once per gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Both checks are needed: with no focused view, or a focused view not attached to a
            // window, there is no token to pass to hideSoftInputFromWindow.
            if (getCurrentFocus() != null && getCurrentFocus()
                    .getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left://返回
                finish();
                break;
            case R.id.tv_changepwd_getcode://获取验证码
                // The number is trimmed before the check, and the same trimmed text is what the
                // request sends.
                if (!StringUtils.isEmpty(mCeChangepwdMoile.getText().toString().trim())) {
                    // The subscription is kept so that onDestroy can cancel it. Because results
                    // are delivered on the main thread, the callbacks below can update views and
                    // show toasts directly.
                    getCodeSubscription = apiService.saveGetCodeRx(mCeChangepwdMoile.getText().toString().trim(), "2")
                            .subscribeOn(Schedulers.io())       //在IO线程进行网络请求
                            .unsubscribeOn(Schedulers.io())     //在IO线程取消网络请求
                            .observeOn(AndroidSchedulers.mainThread())  //在主线程处理请求结果
                            .subscribe(new Subscriber<GetCodeEntity>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Any error raised by the request ends here with a generic
                                    // toast, and no countdown starts.
                                    ToastUtils.showToast(getApplicationContext(), "请求失败");
                                }

                                @Override
                                public void onNext(GetCodeEntity getCodeEntity) {
                                    // Code 0 starts a CountDownTimerUtils on the get-code button
                                    // with 60 × 1000 = 60000 ms in total and a 1000 ms step, which
                                    // is 60 ticks. Any other code shows the server's msg instead.
                                    if (getCodeEntity.getCode() == 0) {
                                        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(mTvChangePwdGetCode,
                                                60 * 1000, 1000);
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
            case R.id.tv_vip_forget_pwd_reset://修改密码
                // Nothing is sent while offline. When connected, the three trimmed form values go
                // to the presenter together with the client, device id and ticket read from
                // SharedAccount.
                if (NetworkUtils.isConnected(getApplication())) {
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
        // Code 0 shows a success toast and closes the screen. Any other code shows the entity's
        // msg and leaves the form filled in for another try.
        if (forgetPwdEntity.getCode() == 0) {
            ToastUtils.showToast(getApplicationContext(), "修改密码成功");
            finish();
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
        // The loading callbacks from the contract map onto the dialog inherited from BaseActivity.
        dialog.show();
    }

    @Override
    public void dismissLoading() {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the user never asked for a code. Unsubscribing
        // stops a late response from showing toasts or starting a countdown after the activity is
        // gone.
        if (getCodeSubscription != null) getCodeSubscription.unsubscribe();
    }
}
