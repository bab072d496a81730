/*
 * Runs sign-up: the user enters a mobile number, requests an SMS code, then submits number, code
 * and password. The code request is made directly with RxJava on an io thread, with results
 * delivered on the main thread, and its Subscription is kept so onDestroy can cancel it.
 * Registration goes through the injected RegisterPresenter, which reports back through
 * getRegisterResult, showOnFailure and the loading callbacks. The presenter field is set in
 * doBusiness by a Dagger component that uses this activity as its view, so that must run before
 * the register button is pressed. Touching outside an input hides the soft keyboard.
 */
package com.cyvelix.qicai.view.activity.vip;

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
import com.cyvelix.qicai.di.components.DaggerRegisterComponent;
import com.cyvelix.qicai.di.modules.RegisterModule;
import com.cyvelix.qicai.model.entity.GetCodeEntity;
import com.cyvelix.qicai.model.entity.RegisterEntity;
import com.cyvelix.qicai.presenter.RegisterContract;
import com.cyvelix.qicai.presenter.RegisterPresenter;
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

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    @BindView(R.id.iv_top_left)
    ImageView      mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView       mTvTopCenter;
    @BindView(R.id.ce_login_mobile)
    ClearEditText  mCeLoginMoblie;
    @BindView(R.id.ce_login_pwd)
    ClearEditText  mCeLoginPwd;
    @BindView(R.id.tv_register)
    TextView       mTvRegister;
    @BindView(R.id.tv_obtainMsg)
    TextView       obtainMsg;
    @BindView(R.id.ce_login_message)
    EditText       mCeRegisterCode;

    @Inject
    RegisterPresenter registerPresenter;
    private Subscription getCodeSubscription;//获取验证码的请求, 关掉界面时取消
    //隐藏软键盘
    private InputMethodManager manager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_register;
    }

    @Override
    protected void initViews() {
        // onTouchEvent relies on this manager being set here.
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText(R.string.activity_vip_register);
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvTopLeft.setOnClickListener(this);
        mTvRegister.setOnClickListener(this);
        obtainMsg.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        DaggerRegisterComponent.builder().registerModule(new RegisterModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build().injectRegister(this);
    }

    /*
        * 隐藏软键盘 重写触摸事件触发
        */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the initial down event hides the keyboard, so a drag does it once rather than on
        // every move event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Without a focused view there is no window token to pass, so nothing is hidden.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The event still goes to the default handling after the keyboard is hidden.
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_obtainMsg:
                // The trimmed number must be non-empty, but its format is not checked here; an
                // entry of only spaces such as "  " trims to empty and gets the prompt toast.
                if (!StringUtils.isEmpty(mCeLoginMoblie.getText().toString().trim())){
                    //获取验证码
                    getCodeSubscription = apiService.saveGetCodeRx(mCeLoginMoblie.getText().toString().trim(),"1")
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<GetCodeEntity>() {
                                // Nothing is done on completion; results are handled in onNext and
                                // failures in onError.
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Network or parsing errors land here, and no countdown is
                                    // started.
                                    ToastUtils.showToast(getApplicationContext(), "请求失败");
                                }

                                @Override
                                public void onNext(GetCodeEntity getCodeEntity) {
                                    // A code of 0 starts the countdown on the obtain button; any
                                    // other code shows the server's message instead.
                                    if (getCodeEntity.getCode() == 0) {
                                        //倒计时 60s
                                        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(obtainMsg, 60000, 1000);
                                        countDownTimerUtils.start();
                                        ToastUtils.showToast(getApplicationContext(), "验证码发送成功");
                                    } else {
                                        ToastUtils.showToast(getApplicationContext(), getCodeEntity.getMsg());
                                    }
                                }
                            });
                }else {
                    ToastUtils.showToast(getApplicationContext(), "请输入您的手机号码");
                }
                break;
            case R.id.tv_register:
                // Connectivity is checked before registering; the three inputs are sent trimmed
                // and unchecked for emptiness, together with client and device id from
                // SharedAccount.
                if (NetworkUtils.isConnected(getApplication())) {
                    registerPresenter.getRegisterList(mCeLoginMoblie.getText().toString().trim(),
                            mCeRegisterCode.getText().toString().trim(),
                            mCeLoginPwd.getText().toString().trim(),
                            SharedAccount.getInstance(getApplication()).getClient(),
                            SharedAccount.getInstance(getApplication()).getDeviceId());
                } else {
                    Toast.makeText(getApplication(), "世界上最不开心的事就是没网", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void getRegisterResult(RegisterEntity registerEntity) {
        // Success shows a toast and opens LoginActivity without finishing this screen, so it stays
        // on the back stack.
        if (registerEntity.getCode() == 0) {
            ToastUtils.showToast(getApplicationContext(), "注册成功");
            startActivity(new Intent(getApplication(), LoginActivity.class));
        }else {
            ToastUtils.showToast(getApplicationContext(), registerEntity.getMsg());
        }
    }

    @Override
    public void showOnFailure() {
        ToastUtils.showToast(getApplicationContext(), "请求失败");
    }

    @Override
    public void showLoading() {
        // dialog is not declared here and comes from the base class.
        dialog.show();
    }


    @Override
    public void dismissLoading() {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the pending code request stops its callbacks from showing toasts or starting
        // a countdown after the screen is gone; null means no code was ever requested.
        if (getCodeSubscription != null) getCodeSubscription.unsubscribe();
    }
}
