/*
 * Hosts the five bottom tabs and their fragments, and keeps the device location saved for other
 * screens. setSelect shows one tab's fragment in fl_content, creating and adding it on first use
 * and hiding the others in the same transaction. Callers first reset every tab icon and colour
 * with resetImgs, and setSelect then highlights the chosen tab. Tab clicks, three EventBus events
 * and the back key all go through this pair. isInHome decides whether back returns to tab 0 or
 * starts the two-press exit. An AMap client polls the location and saves city and coordinates into
 * SharedAccount.
 */
package com.cyvelix.qicai.view.activity.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.EventToHome;
import com.cyvelix.qicai.model.entity.EventToVipEntity;
import com.cyvelix.qicai.model.entity.MessageEvent;
import com.cyvelix.qicai.util.ActivityManagerUtils;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.fragment.benefit.BenefitFragment;
import com.cyvelix.qicai.view.fragment.home.HomeFragment;
import com.cyvelix.qicai.view.fragment.school.SchoolFragment;
import com.cyvelix.qicai.view.fragment.travel.TravelFragment;
import com.cyvelix.qicai.view.fragment.vip.VipFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class MainActivity extends CheckPermissionsActivity implements View.OnClickListener, AMapLocationListener {

    @BindView(R.id.ll_main_tab_travel)
    LinearLayout mTabTravel;
    @BindView(R.id.ll_main_tab_school)
    LinearLayout mTabSchool;
    @BindView(R.id.ll_main_tab_home)
    LinearLayout mTabHome;
    @BindView(R.id.ll_main_tab_benefit)
    LinearLayout mTabBenefit;
    @BindView(R.id.ll_main_tab_vip)
    LinearLayout mTabVip;

    @BindView(R.id.ib_main_tab_travel)
    ImageButton mTabImgTravel;
    @BindView(R.id.ib_main_tab_school)
    ImageButton mTabImgSchool;
    @BindView(R.id.ib_main_tab_home)
    ImageButton mTabImgHome;
    @BindView(R.id.ib_main_tab_benefit)
    ImageButton mTabImgBenefit;
    @BindView(R.id.ib_main_tab_vip)
    ImageButton mTabImgVip;

    @BindView(R.id.tv_main_tab_travel)
    TextView mTabTvTravel;
    @BindView(R.id.tv_main_tab_school)
    TextView mTabTvSchool;
    @BindView(R.id.tv_main_tab_home)
    TextView mTabTvHome;
    @BindView(R.id.tv_main_tab_benefit)
    TextView mTabTvBenefit;
    @BindView(R.id.tv_main_tab_vip)
    TextView mTabTvVip;

    /**
     * Each fragment stays null until its tab is first shown and is then reused, so switching tabs
     * hides and shows fragments rather than rebuilding them.
     */
    private Fragment mTravel;
    private Fragment mSchool;
    private Fragment mHome;
    private Fragment mBenefit;
    private Fragment mVip;
    /**
     * Time of the last toast-showing back press, in ms. Starting at 0 makes the first press always
     * show the toast.
     */
    private long exitTime = 0;
    public AMapLocationClient mLocationClient = null;
    /**
     * True while back should start the exit sequence. Any tab change clears it, and a back press
     * that returns to tab 0 sets it again.
     */
    private boolean isInHome = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 不恢复系统保存的标签页: 下面 setSelect 会重新加, 恢复的会和新加的叠在一起
        super.onCreate(null);
        // Order matters here. The content must be set before ButterKnife binds the views, and the
        // views must be bound before listeners are attached and setSelect changes the icons.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        // Pairs with unregister in onDestroy; the three onMoonEvent methods receive events only
        // between the two calls.
        EventBus.getDefault().register(this);
        mTabTravel.setOnClickListener(this);
        mTabSchool.setOnClickListener(this);
        mTabHome.setOnClickListener(this);
        mTabBenefit.setOnClickListener(this);
        mTabVip.setOnClickListener(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Tab 0 is shown first, and isInHome starts true to match it. No resetImgs is done here,
        // so the other tabs keep whatever icons they start with.
        setSelect(0);
        initEvents();
    }

    private void initEvents() {
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // Updates every 20000 ms, that is every 20 seconds, in high-accuracy mode.
        mLocationOption.setInterval(20000);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationOption(mLocationOption);
        // Started here as well as in onResume, and stopped in onPause, so after creation the
        // updates follow the resume and pause cycle.
        mLocationClient.startLocation();
    }

    /**
     * 设置当前显示的Fragment
     *
     * @param i
     */
    private void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding everything first in the same transaction leaves only the chosen fragment visible
        // once it commits; a fragment not yet created is added visible instead of shown.
        hideFragment(transaction);
        // An index outside 0 to 4 leaves every fragment hidden and highlights nothing, but the
        // transaction is still committed.
        switch (i) {
            case 0:
                if (mTravel == null) {
                    mTravel = new TravelFragment();
                    transaction.add(R.id.fl_content, mTravel);
                } else {
                    transaction.show(mTravel);
                }
                // Only the chosen tab is highlighted here. The other icons are not reset, which is
                // why callers run resetImgs before this.
                mTabImgTravel.setImageResource(R.drawable.main_tab_travel_img_pressed);
                mTabTvTravel.setTextColor(getResources().getColor(R.color.main_tab_img));
                break;
            case 1:
                if (mSchool == null) {
                    mSchool = new SchoolFragment();
                    transaction.add(R.id.fl_content, mSchool);
                } else {
                    transaction.show(mSchool);
                }
                mTabImgSchool.setImageResource(R.drawable.main_tab_school_img_pressed);
                mTabTvSchool.setTextColor(getResources().getColor(R.color.main_tab_img));
                break;
            case 2:
                if (mHome == null) {
                    mHome = new HomeFragment();
                    transaction.add(R.id.fl_content, mHome);
                } else {
                    transaction.show(mHome);
                }
                mTabImgHome.setImageResource(R.drawable.main_tab_home_img_pressed);
                mTabTvHome.setTextColor(getResources().getColor(R.color.main_tab_img));
                break;
            case 3:
                if (mBenefit == null) {
                    mBenefit = new BenefitFragment();
                    transaction.add(R.id.fl_content, mBenefit);
                } else {
                    transaction.show(mBenefit);
                }
                mTabImgBenefit.setImageResource(R.drawable.main_tab_benefit_img_pressed);
                mTabTvBenefit.setTextColor(getResources().getColor(R.color.main_tab_img));
                break;
            case 4:
                if (mVip == null) {
                    mVip = new VipFragment();
                    transaction.add(R.id.fl_content, mVip);
                } else {
                    transaction.show(mVip);
                }
                mTabImgVip.setImageResource(R.drawable.main_tab_vip_img_pressed);
                mTabTvVip.setTextColor(getResources().getColor(R.color.main_tab_img));
                break;
            default:
                break;
        }
        // commit schedules the changes rather than applying them at once.
        transaction.commit();
    }

    /**
     * 隐藏所有的Fragment
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        // The null checks skip tabs that were never opened and so have no fragment yet.
        if (mTravel != null) {
            transaction.hide(mTravel);
        }
        if (mSchool != null) {
            transaction.hide(mSchool);
        }
        if (mHome != null) {
            transaction.hide(mHome);
        }
        if (mBenefit != null) {
            transaction.hide(mBenefit);
        }
        if (mVip != null) {
            transaction.hide(mVip);
        }
    }

    /**
     * 切换主页
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Icons are reset before the switch, so a click on a view with any other id also clears
        // every highlight without selecting a tab.
        resetImgs();
        switch (v.getId()) {
            case R.id.ll_main_tab_travel:
                // Clicking a tab, even tab 0, clears isInHome. The next back press then reselects
                // tab 0 and sets isInHome again instead of starting the exit.
                isInHome = false;
                setSelect(0);
                break;
            case R.id.ll_main_tab_school:
                isInHome = false;
                setSelect(1);
                break;
            case R.id.ll_main_tab_home:
                isInHome = false;
                setSelect(2);
                break;
            case R.id.ll_main_tab_benefit:
                isInHome = false;
                setSelect(3);
                break;
            case R.id.ll_main_tab_vip:
                isInHome = false;
                setSelect(4);
                break;
            default:
                break;
        }
    }

    /**
     * 重置底部导航图标，文字颜色
     */
    private void resetImgs() {
        mTabImgTravel.setImageResource(R.drawable.main_tab_travel_img_normal);
        mTabImgSchool.setImageResource(R.drawable.main_tab_school_img_normal);
        mTabImgHome.setImageResource(R.drawable.main_tab_home_img_normal);
        mTabImgBenefit.setImageResource(R.drawable.main_tab_benefit_img_normal);
        mTabImgVip.setImageResource(R.drawable.main_tab_vip_img_normal);
        mTabTvTravel.setTextColor(getResources().getColor(R.color.main_tab_text));
        mTabTvSchool.setTextColor(getResources().getColor(R.color.main_tab_text));
        mTabTvHome.setTextColor(getResources().getColor(R.color.main_tab_text));
        mTabTvBenefit.setTextColor(getResources().getColor(R.color.main_tab_text));
        mTabTvVip.setTextColor(getResources().getColor(R.color.main_tab_text));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // mLocationClient is created in onCreate, so it is non-null here.
        mLocationClient.onDestroy();
    }

    //切换到好处页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Only a value of 1 switches; any other value is ignored and the current tab stays.
        if (messageEvent.getToBenefit() == 1) {
            isInHome = false;
            resetImgs();
            setSelect(3);
        }
    }

    //切换到校园页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventToHome eventToHome) {
        // EventBus picks among the three onMoonEvent overloads by event type; this one selects tab
        // 1 when getToHome is 1.
        if (eventToHome.getToHome() == 1) {
            isInHome = false;
            resetImgs();
            setSelect(1);
        }
    }

    //切换到VIP页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventToVipEntity eventToVipEntity) {
        // Same pattern for tab 4: reset the icons, select the tab, and clear isInHome so back
        // returns to tab 0.
        if (eventToVipEntity.getToVip() == 1) {
            isInHome = false;
            resetImgs();
            setSelect(4);
        }
    }

    private void exit() {
        // Two presses within 2000 ms exit. A press at t shows the toast and stores t; another
        // press at t+1500 exits, while one at t+2500 shows the toast again and restarts the
        // window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            ActivityManagerUtils.getInstance().exit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // result stays false when back is handled here; only other keys return super's result.
        boolean result = false;
        switch (keyCode) {
            default:

                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    // When isInHome is false, back returns to tab 0 and sets isInHome again; only
                    // the next back press reaches exit.
                    if (isInHome) {
                        exit();
                    } else {
                        isInHome = true;
                        resetImgs();
                        setSelect(0);
                    }
                } else {
                    result = super.onKeyDown(keyCode, event);
                }
                break;
        }
        return result;
    }

    /**
     * 获取定位相关信息
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a non-zero error code leaves the saved values unchanged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                Log.d("", "onLocationChanged: ==========================" + aMapLocation.getCity());
                String subCity = aMapLocation.getCity();
                // The last character of the city name is dropped before saving, so a
                // three-character name is stored as its first two; an empty name stays empty. The
                // search screen reads this city, latitude and longitude.
                SharedAccount.getInstance(this).saveLatlng(aMapLocation.getLatitude(), aMapLocation.getLongitude(), subCity.substring(0, Math.max(0, subCity.length() - 1)), aMapLocation.getAoiName());
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts location updates again each time the screen returns to the foreground, matching
        // the stop in onPause.
        mLocationClient.startLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLocationClient.stopLocation();
    }
}
