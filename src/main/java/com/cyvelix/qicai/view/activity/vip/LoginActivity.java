/*
 * Drives a login screen with two routes that both end in storing the session and closing. Password
 * login reads the trimmed inputs and, when online, passes them with the stored client and device
 * id to the injected presenter, which reports back through getLoginResult and the loading hooks.
 * Third-party login picks a ShareSDK platform into the shared plat field and attaches a listener
 * that posts each result as a Message through UIHandler to handleMessage. handleMessage then
 * routes to onComplete, onError or onCancel, and onComplete calls the backend with fields from the
 * user-info map. The presenter exists only after doBusiness has run the Dagger injection.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerLoginComponent;
import com.cyvelix.qicai.di.modules.LoginModule;
import com.cyvelix.qicai.model.entity.LoginWechatEntity;
import com.cyvelix.qicai.model.entity.LoginWeiBoEntity;
import com.cyvelix.qicai.model.entity.ResourcesManager;
import com.cyvelix.qicai.model.entity.SplashEntity;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.presenter.LoginContract;
import com.cyvelix.qicai.presenter.LoginPresenter;
import com.cyvelix.qicai.util.NetworkUtils;
import com.cyvelix.qicai.util.PlatformAuthorizeUserInfoManager;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.StrUtils;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.view.ClearEditText;
import com.mob.tools.utils.UIHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity implements LoginContract.View, Handler.Callback {
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.tv_login_register)
    TextView mTvLoginRegister;
    @BindView(R.id.tv_forgot_password)
    TextView mTvForgotPassword;
    @BindView(R.id.ce_login_mobile)
    ClearEditText mCeLoginMoblie;
    @BindView(R.id.ce_login_pwd)
    ClearEditText mCeLoginPwd;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.iv_login_wechat)
    ImageView mIvLoginWechat;
    @BindView(R.id.iv_login_weibo)
    ImageView mIvLoginWeibo;
    /**
     * Platform chosen by the latest loginStyle call; handleMessage and the callbacks read this
     * field rather than the platform the SDK passes in.
     */
    private Platform plat;
    /**
     * Only entries 0 and 1 are ever read, and since Wechat is always added first they stay Wechat
     * and SinaWeibo.
     */
    private List<Platform> lists;
    private PlatformAuthorizeUserInfoManager platAuth;
    /**
     * Mobile and password text, trimmed and captured on each login tap.
     */
    private String LoginModlie;
    private String LoginPwd;
    /**
     * Set in initViews and used by onTouchEvent to hide the keyboard.
     */
    private InputMethodManager manager;
    /**
     * Null until doBusiness runs the injection; the login tap calls it.
     */
    @Inject
    LoginPresenter loginPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_login;
    }

    @Override
    protected void initViews() {
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText(R.string.activity_vip_login);
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // The activity is the click listener for all six views, and onClick dispatches on the view
        // id.
        mIvTopLeft.setOnClickListener(this);
        mTvLoginRegister.setOnClickListener(this);
        mTvForgotPassword.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
        mIvLoginWechat.setOnClickListener(this);
        mIvLoginWeibo.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // Supplies this activity as the view through LoginModule and the app-wide network
        // component, then fills loginPresenter.
        DaggerLoginComponent.builder()
                .loginModule(new LoginModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build().injectLogin(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only sees touches that no view consumed, so a press on empty space
        // hides the keyboard. The token check skips the call when nothing focused is attached to a
        // window.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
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
            //注册
            case R.id.tv_login_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            //忘记密码
            case R.id.tv_forgot_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            //点击登录
            case R.id.tv_login:
                // Trimming keeps surrounding spaces from reaching the server. Empty input goes
                // through as an empty string, because nothing here checks it.
                LoginModlie = mCeLoginMoblie.getText().toString().trim();
                LoginPwd = mCeLoginPwd.getText().toString().trim();
                // Offline, nothing is sent and only a toast appears. Online, the client and device
                // id stored in SharedAccount go along with the credentials.
                if (NetworkUtils.isConnected(getApplication())) {
                    loginPresenter.getLoginList(LoginModlie, LoginPwd,
                            SharedAccount.getInstance(getApplication()).getClient(),
                            SharedAccount.getInstance(getApplication()).getDeviceId());
                } else {
                    Toast.makeText(getApplication(), "世界上最不开心的事就是没网", Toast.LENGTH_SHORT).show();
                }
                break;
            //微信登录
            case R.id.iv_login_wechat:
                // Position indexes the list built in loginStyle: 0 is Wechat and 1 is SinaWeibo.
                loginStyle(0);
                break;
            //微博登录
            case R.id.iv_login_weibo:
                loginStyle(1);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the dialog, selects the platform, clears a still-valid authorization, registers the
     * listener, then hands plat to doUserInfo. The dialog is dismissed later only by the error,
     * cancel or backend-response paths.
     */
    private void loginStyle(int position) {
        dialog.show();
        if (lists == null) {
            lists = new ArrayList<>();
        }
        lists.add(ShareSDK.getPlatform(Wechat.NAME));
        lists.add(ShareSDK.getPlatform(SinaWeibo.NAME));
        plat = lists.get(position);
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        // Each callback packs the SDK action code into arg2 and its payload into obj, using what
        // 1, 2 or 3, and posts it through UIHandler to this activity's handleMessage.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Message msg = new Message();
                msg.what = 1;
                msg.arg2 = i;
                msg.obj = hashMap;
                UIHandler.sendMessage(msg, LoginActivity.this);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Message msg = new Message();
                msg.what = 2;
                msg.arg2 = i;
                msg.obj = throwable;
                UIHandler.sendMessage(msg, LoginActivity.this);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Message msg = new Message();
                msg.what = 3;
                msg.arg2 = i;
                // Cancel puts plat in obj, but handleMessage does not read obj for what 3.
                msg.obj = plat;
                UIHandler.sendMessage(msg, LoginActivity.this);
            }
        });
        // Created on the first third-party tap and reused afterwards.
        if (platAuth == null) {
            platAuth = new PlatformAuthorizeUserInfoManager(this);
        }
        platAuth.doUserInfo(plat);
    }

    /**
     * Picks the backend call by plat's name. Wechat sends openid, nickname and headimgurl from the
     * map, and SinaWeibo sends idstr, name and avatar_hd. Any other name sends nothing and leaves
     * the dialog showing.
     */
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        String action = ResourcesManager.actionToString(i);
        String showthis = plat.getName() + " completed at " + action;
        Log.d("", "onComplete: " + StrUtils.format("", hashMap));
        if (plat.getName().equals("Wechat")) {
            //微信登录接口
            ajaxLoginWechat(StrUtils.formatKey("openid", hashMap), StrUtils.formatKey("nickname", hashMap),
                    StrUtils.formatKey("headimgurl", hashMap));
        } else if (plat.getName().equals("SinaWeibo")) {
            //微博登录接口
            ajaxLoginWeibo(StrUtils.formatKey("idstr", hashMap), StrUtils.formatKey("name", hashMap),
                    StrUtils.formatKey("avatar_hd", hashMap));
        }
    }

    /**
     * 微信三方登录
     */
    private void ajaxLoginWechat(String open_id, String nickname, String avatar) {
        // The request runs on an io thread and its result is delivered on the main thread. Both
        // onError and onNext dismiss the dialog first, so the dialog opened in loginStyle closes
        // either way.
        apiService.saveLoginWechatRx(SharedAccount.getInstance(getApplication()).getClient(),
                SharedAccount.getInstance(getApplication()).getDeviceId(), open_id, nickname, avatar)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginWechatEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        Log.d("onError", "onError: " + e);
                        showToast("请求失败");
                    }

                    @Override
                    public void onNext(LoginWechatEntity loginWechatEntity) {
                        dialog.dismiss();
                        // Code 0 counts as success. On success the ticket, uid and uc_id are
                        // stored and the screen closes; any other code shows the server's message
                        // and clears the global login flag.
                        if (loginWechatEntity.getCode() == 0) {
                            ToastUtils.showToast(getApplicationContext(), "登录成功");
                            // isThree records which third-party route signed in: "0" here and "1"
                            // in the Weibo path.
                            SharedAccount.getInstance(getApplication()).setIsThree("0");
                            UserIsLoginEntity.getInstance().setIs_login(true);
                            SharedAccount.getInstance(getApplication()).setTicket(loginWechatEntity.getData().getTicket());
                            SharedAccount.getInstance(getApplication()).setUid(loginWechatEntity.getData().getUser().getUid());
                            SharedAccount.getInstance(getApplication()).setUcId(loginWechatEntity.getData().getUser().getUc_id());
                            finish();
                        } else {
                            ToastUtils.showToast(getApplicationContext(), loginWechatEntity.getMsg());
                            UserIsLoginEntity.getInstance().setIs_login(false);
                        }
                    }
                });
    }

    /**
     * 微博三方登录
     */
    private void ajaxLoginWeibo(String idstr, String nickname, String avatar) {
        // Same flow as the Wechat call, keyed by the Weibo idstr and storing isThree as "1".
        apiService.saveLoginWeiBoRx(SharedAccount.getInstance(getApplication()).getClient(),
                SharedAccount.getInstance(getApplication()).getDeviceId(), idstr, nickname, avatar)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginWeiBoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        Log.d("", "onError: " + e);
                        showToast("请求失败");
                    }

                    @Override
                    public void onNext(LoginWeiBoEntity loginWeiBoEntity) {
                        dialog.dismiss();
                        if (loginWeiBoEntity.getCode() == 0) {
                            ToastUtils.showToast(getApplicationContext(), "登录成功");
                            SharedAccount.getInstance(getApplication()).setIsThree("1");
                            UserIsLoginEntity.getInstance().setIs_login(true);
                            SharedAccount.getInstance(getApplication()).setTicket(loginWeiBoEntity.getData().getTicket());
                            SharedAccount.getInstance(getApplication()).setUid(loginWeiBoEntity.getData().getUser().getUid());
                            SharedAccount.getInstance(getApplication()).setUcId(loginWeiBoEntity.getData().getUser().getUc_id());
                            finish();
                        } else {
                            ToastUtils.showToast(getApplicationContext(), loginWeiBoEntity.getMsg());
                            UserIsLoginEntity.getInstance().setIs_login(false);
                        }
                    }
                });
    }

    /**
     * Authorization failed: closes the dialog opened in loginStyle, logs the throwable and shows
     * an error toast. No backend call is made.
     */
    public void onError(Platform platform, int i, Throwable throwable) {
        dialog.dismiss();
        String action = ResourcesManager.actionToString(i);
        String showthis = plat.getName() + " caught error at " + action;
        Log.d("66", "onError: " + throwable);
        Toast.makeText(getApplicationContext(), "授权错误", Toast.LENGTH_SHORT).show();
    }

    /**
     * The user backed out of authorization: the dialog closes with a toast, and the session state
     * is left unchanged.
     */
    public void onCancel(Platform platform, int i) {
        dialog.dismiss();
        String action = ResourcesManager.actionToString(i);
        String showthis = plat.getName() + " canceled at " + action;
        Toast.makeText(getApplicationContext(), "取消授权", Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        // Dispatches on the what codes set by the listener in loginStyle, and any other code is
        // ignored. Every branch passes the plat field, not a platform carried in the message.
        switch (msg.what) {
            case 1: //成功
                // The unchecked cast holds because only the onComplete listener posts what 1, and
                // it puts the user-info HashMap in obj.
                onComplete(plat, msg.arg2, (HashMap<String, Object>) msg.obj);
                break;
            case 2: //失败
                onError(plat, msg.arg2, (Throwable) msg.obj);
                break;
            case 3: //取消
                onCancel(plat, msg.arg2);
                break;
        }
        return false;
    }

    @Override
    public void getLoginResult(SplashEntity splashEntity) {
        if (splashEntity.getCode() == 0) {
            ToastUtils.showToast(getApplicationContext(), "登录成功");
            UserIsLoginEntity.getInstance().setIs_login(true);
            SharedAccount.getInstance(getApplication()).setTicket(splashEntity.getData().getTicket());
            SharedAccount.getInstance(getApplication()).setUid(splashEntity.getData().getUser().getUid());
            SharedAccount.getInstance(getApplication()).setUcId(splashEntity.getData().getUser().getUc_id());
            finish();
        } else {
            ToastUtils.showToast(getApplicationContext(), splashEntity.getMsg());
            UserIsLoginEntity.getInstance().setIs_login(false);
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
}
