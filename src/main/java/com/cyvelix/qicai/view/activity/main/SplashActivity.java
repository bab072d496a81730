/*
 * Splash screen that checks the phone-state permission on every resume and hands off to
 * PermissionsActivity when it is missing, closing if that screen reports a denial. With the
 * permission granted, it stores the device id and Android id, injects the presenter and asks it
 * for the login status and the start images. The presenter's replies come back through
 * getSplashResult and getSplashStartImgResult, which update SharedAccount, UserIsLoginEntity and
 * the ad views. Returning users reach MainActivity after a timer or a tap on the countdown, and
 * first-time users go straight to GuideActivity.
 */
package com.cyvelix.qicai.view.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerSplashComponent;
import com.cyvelix.qicai.di.modules.SplashModule;
import com.cyvelix.qicai.model.entity.SplashEntity;
import com.cyvelix.qicai.model.entity.SplashStartImgEntity;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.presenter.SplashContract;
import com.cyvelix.qicai.presenter.SplashPresenter;
import com.cyvelix.qicai.util.ActivityManagerUtils;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.PermissionsActivity;
import com.cyvelix.qicai.util.PermissionsChecker;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.view.CountDownProgress;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 启动图页面
 */

public class SplashActivity extends BaseActivity implements SplashContract.View {
    @BindView(R.id.iv_splash_advertisement)
    ImageView mIvSplashAdvertisement;
    @BindView(R.id.cp_splash)
    CountDownProgress mCpSplash;
    /**
     * One timer shared by the delayed jump to MainActivity in onResume and by the cancellations in
     * onClick and onKeyDown, so a tap or a back press stops the pending jump.
     */
    private Timer timer = new Timer();
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Passed to PermissionsActivity and matched again in onActivityResult to recognise its reply.
     */
    private static final int REQUEST_CODE = 0; // 请求码


    /**
     * Filled by initPresenter through the Dagger component and null until then, so initData must
     * run after it.
     */
    @Inject
    SplashPresenter splashPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void initViews() {
        ActivityManagerUtils.getInstance().addActivity(this);//退出程序时一起关掉
        hideBottomUIMenu();//隐藏虚拟按键。。。。
    }

    /**
     * 隐藏虚拟按键
     */
    protected void hideBottomUIMenu() {
        // API levels 12 to 18 take this branch; level 11 and below match neither branch and keep
        // the system bars.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            // In sticky immersive mode a swipe shows the bars briefly and then hides them again,
            // so the splash stays fullscreen.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvSplashAdvertisement.setOnClickListener(this);
        mCpSplash.setOnClickListener(this);
        // onResume reads this checker, so it must be set before the first resume.
        mPermissionsChecker = new PermissionsChecker(this);

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Skipping the countdown stops its animation and cancels the timer, so the 3000 ms
            // task does not open MainActivity a second time.
            case R.id.cp_splash:
                mCpSplash.stopCountDownTime();
                timer.cancel();
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the splash component from a SplashModule bound to this view and the application's
     * network component, then injects splashPresenter. onResume calls this on every pass that has
     * the permission, so each pass builds a new component.
     */
    private void initPresenter() {

        DaggerSplashComponent
                .builder()
                .splashModule(new SplashModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build()
                .injectSplashImg(this);

    }

    /**
     * Sends the stored client id, device id and ticket, and getSplashResult treats the reply as
     * the login result. It then requests the start images under the app_start_img key.
     */
    private void initData() {
        //获取code值
        splashPresenter.getSplashList(SharedAccount.getInstance(getApplication()).getClient(),
                SharedAccount.getInstance(getApplication()).getDeviceId(),
                SharedAccount.getInstance(getApplication()).getTicket());
        splashPresenter.getSplashStartImgList("app_start_img");
    }

    @Override
    public void getSplashResult(SplashEntity splashEntity) {
        // Code 0 marks the user as logged in and saves the returned ticket, uid and uc_id, which
        // initData sends on the next launch. Any other code only clears the logged-in flag and
        // leaves the stored values as they were.
        if (splashEntity.getCode() == 0) {//登录成功
            UserIsLoginEntity.getInstance().setIs_login(true);
            SharedAccount.getInstance(getApplication()).setTicket(splashEntity.getData().getTicket());
            SharedAccount.getInstance(getApplication()).setUid(splashEntity.getData().getUser().getUid());
            SharedAccount.getInstance(getApplication()).setUcId(splashEntity.getData().getUser().getUc_id());

        } else {
            UserIsLoginEntity.getInstance().setIs_login(false);
        }
    }

    @Override
    public void getSplashStartImgResult(SplashStartImgEntity splashStartImgEntity) {
        // Only returning users see the ad, and only the first entry of the list is shown, so the
        // list must hold at least one item.
        if(!SharedAccount.getInstance(getApplication()).getIsFirst()){//第二次进入
            GlideUtils.loadImageView(getApplicationContext(),
                    splashStartImgEntity.getData().getAdver().get(0).getPic(), mIvSplashAdvertisement);
            mIvSplashAdvertisement.setVisibility(View.VISIBLE);
            mCpSplash.setVisibility(View.VISIBLE);
            mCpSplash.setCountdownTime(1200);
            mCpSplash.startCountDownTime(new CountDownProgress.OnCountdownFinishListener() {
                @Override
                public void countdownFinished() {

                }
            });
        }
    }

    @Override
    public void showOnFailure() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
        } else {
            // getDeviceId needs READ_PHONE_STATE, which is why this branch runs only after
            // lacksPermissions returns false.
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);


            SharedAccount.getInstance(getApplication()).setDeviceId(tm.getDeviceId());
            String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            SharedAccount.getInstance(getApplicationContext()).setClient(android_id);
            initPresenter();
            initData();

            // Returning users wait 3000 ms on the splash before MainActivity opens; first-time
            // users leave at once for GuideActivity.
            if(!SharedAccount.getInstance(getApplication()).getIsFirst()){
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();//进了主页就关掉启动页, 返回时不再回到这里
                    }
                }, 3000);
            }else {
                startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                finish();//引导页进主页后, 返回也不再回到这里
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 权限被拒绝时关掉启动页
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            this.finish();
        }
    }

    /**
     * ###############################   权限管理
     */
    // 所需的全部权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果按下的是返回按钮（为手机的返回按钮即物理返回按钮）
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {//按下返回键
            //在这里实现，按下返回键之后的功能代码
            mCpSplash.stopCountDownTime();
            // Cancelling the timer keeps a pending jump to MainActivity from reopening a screen
            // after exit. The method returns false without calling super.
            timer.cancel();
            ActivityManagerUtils.getInstance().exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
