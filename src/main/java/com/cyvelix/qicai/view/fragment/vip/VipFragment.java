/*
 * Runs the member-center screen: it shows a logged-in or a logged-out header, asks an injected
 * presenter for the user's profile, and fills the name, phone, balance, points, level and avatar
 * views from the reply. onResume reads the login flag from UserIsLoginEntity to pick the header.
 * When logged in, it calls initPresenter, which builds the Dagger component, injects the presenter
 * and sends the first request; pull-to-refresh repeats the same request through onRefresh. The
 * presenter answers through getUserInformationResult or showOnFailure, and both stop the refresh
 * animation. The avatar is downloaded on a worker thread, passed to the calling thread through a
 * Handler, and cached under the key that onResume reads back.
 */
package com.cyvelix.qicai.view.fragment.vip;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerUserInformationComponent;
import com.cyvelix.qicai.di.modules.UserInformationModule;
import com.cyvelix.qicai.model.entity.UserInformationEntity;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.presenter.UserInformationContract;
import com.cyvelix.qicai.presenter.UserInformationPresenter;
import com.cyvelix.qicai.util.ACache;
import com.cyvelix.qicai.util.RetrofitUtil;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.activity.school.WebActivity;
import com.cyvelix.qicai.view.activity.vip.BenefitAllOrderActivity;
import com.cyvelix.qicai.view.activity.vip.CartActivity;
import com.cyvelix.qicai.view.activity.vip.CouponActivity;
import com.cyvelix.qicai.view.activity.vip.ExerciseActivity;
import com.cyvelix.qicai.view.activity.vip.FeedbackActivity;
import com.cyvelix.qicai.view.activity.vip.LoginActivity;
import com.cyvelix.qicai.view.activity.vip.MallAllOrderActivity;
import com.cyvelix.qicai.view.activity.vip.MyCollectionActivity;
import com.cyvelix.qicai.view.activity.vip.MyInformationActivity;
import com.cyvelix.qicai.view.activity.vip.PacketActivity;
import com.cyvelix.qicai.view.activity.vip.SettingActivity;
import com.cyvelix.qicai.view.activity.vip.VipCardActivity;
import com.cyvelix.qicai.view.base.BaseFragment;
import com.cyvelix.qicai.view.view.WaveView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

/**
 * Acts as the presenter contract's View and as the refresh listener; all click listeners set in
 * initEvents also point at this fragment, so every tap arrives in onClick.
 */
public class VipFragment extends BaseFragment implements UserInformationContract.View, OnRefreshListener {
    @BindView(R.id.iv_top_right)
    ImageView mIvRight;
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.wv_vip)
    WaveView mWvVip;
    @BindView(R.id.iv_vip_pic)
    CircleImageView mCvVipPic;
    @BindView(R.id.tv_vip_name)
    TextView mTvVipName;
    @BindView(R.id.tv_vip_mobile)
    TextView mTvVipMobile;
    @BindView(R.id.tv_vip_my_xiaofeib)
    TextView mTvVipXFB;
    @BindView(R.id.tv_vip_my_grade)
    TextView mTvVipMyGrade;
    @BindView(R.id.tv_vip_my_money)
    TextView mTvVipMyMoney;
    @BindView(R.id.tv_vip_my_integral)
    TextView mTvVipMyIntegral;
    // 个人信息接口
    @Inject
    UserInformationPresenter userInformationPresenter;
    @BindView(R.id.al_vip_my_mall_order)
    LinearLayout mLlVipMyMallOrder;
    @BindView(R.id.al_vip_my_benefit_order)
    LinearLayout mLlVipMyBenefitOrder;
    @BindView(R.id.al_vip_all_coupon)
    LinearLayout mLlVipAllCoupon;
    @BindView(R.id.al_vip_mall_coupon)
    LinearLayout mLlVipMallCoupon;
    @BindView(R.id.al_vip_coupon)
    LinearLayout mLlVipCoupon;
    @BindView(R.id.al_vip_activity_coupon)
    LinearLayout mLlVipActivityCoupon;
    @BindView(R.id.al_vip_customer_service)
    RelativeLayout mLlVipCustomerService;
    @BindView(R.id.al_vip_feedback)
    RelativeLayout mLlVipFeedback;
    @BindView(R.id.al_vip_illegal)
    RelativeLayout mLlVipIllegal;
    @BindView(R.id.srl_vip)
    SmartRefreshLayout mSrlVip;
    @BindView(R.id.al_vip_cart)
    RelativeLayout mLlVipCart;
    @BindView(R.id.al_vip_my_grade)
    LinearLayout mLlVipMyGrade;
    @BindView(R.id.al_vip_my_integral)
    LinearLayout mLlVipMyIntegral;
    @BindView(R.id.al_vip_my_money)
    LinearLayout mLlVipMyMoney;
    @BindView(R.id.al_vip_collection_mall)
    LinearLayout mLlCtShops;
    @BindView(R.id.al_vip_collection_good)
    LinearLayout mLlCtGoods;
    @BindView(R.id.rl_vip_packet)
    RelativeLayout mRlPacket;
    @BindView(R.id.al_is_login)
    RelativeLayout mRlIsLogin;
    @BindView(R.id.al_is_nologin)
    RelativeLayout mRlIsNoLogin;

    /**
     * Values the worker thread in getImg puts in msg.what; the handler only has a case for
     * SUCCESS, so a FAIL message changes nothing on screen.
     */
    private final int SUCCESS = 0;
    private final int FAIL = 1;
    /**
     * Request code used when the avatar opens MyInformationActivity with startActivityForResult.
     */
    private static final int REF_CODE = 1;

    /**
     * Set in onResume before the cached avatar is read; the getImg handler later writes the
     * downloaded avatar through it.
     */
    private ACache mCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void initViews() {
        //必须传入两个默认宽高WRAP_CONTENT   MATCH_PARENT 之一
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        //更改Gravity
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        // The callback only changes the margins on the layoutParams object created above, which it
        // captures: the bottom margin is the wave height cast to int plus 2, e.g. y = 10.7 gives
        // 10 + 2 = 12 pixels.
        mWvVip.setOnWaveAnimationListener(new WaveView.OnWaveAnimationListener() {
            @Override
            public void OnWaveAnimation(float y) {
                //刷新动画
                layoutParams.setMargins(0, 0, 0, (int) y + 2);

            }
        });
        // Turns on the shared title bar's center text and right icon; the icon serves as the
        // settings button handled in onClick.
        mTvCenter.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvCenter.setText("个人中心");
        mIvRight.setImageResource(R.drawable.icon_setting);
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // Every view registered below sends its taps to onClick, which switches on the view id; a
        // view left out here gets no click handling, even if onClick has a case for it.
        mSrlVip.setOnRefreshListener(this);
        mIvRight.setOnClickListener(this);
        mCvVipPic.setOnClickListener(this);
        mRlIsNoLogin.setOnClickListener(this);
        mRlIsLogin.setOnClickListener(this);
        mTvVipName.setOnClickListener(this);
        mTvVipMobile.setOnClickListener(this);
        mRlPacket.setOnClickListener(this);
        mLlCtShops.setOnClickListener(this);
        mLlCtGoods.setOnClickListener(this);
        mLlVipFeedback.setOnClickListener(this);
        mLlVipMyMoney.setOnClickListener(this);
        mLlVipMyIntegral.setOnClickListener(this);
        mLlVipMyGrade.setOnClickListener(this);
        mLlVipMyMallOrder.setOnClickListener(this);
        mLlVipMyBenefitOrder.setOnClickListener(this);
        mLlVipAllCoupon.setOnClickListener(this);
        mLlVipMallCoupon.setOnClickListener(this);
        mLlVipCoupon.setOnClickListener(this);
        mLlVipActivityCoupon.setOnClickListener(this);
        mLlVipIllegal.setOnClickListener(this);
        mLlVipFeedback.setOnClickListener(this);
        mLlVipCustomerService.setOnClickListener(this);
        mLlVipCart.setOnClickListener(this);
    }

    /**
     * Nothing is loaded here; loading happens in onResume, so it repeats each time the screen
     * comes back.
     */
    @Override
    protected void doBusiness() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        userInformationPresenter.getUserInformationList(SharedAccount.getInstance(getContext()).getClient(), SharedAccount.getInstance(getContext()).getDeviceId(), SharedAccount.getInstance(getContext()).getTicket());
    }


    private void initPresenter() {
        // Builds a new component on each call, binding this fragment as the contract's View and
        // taking network dependencies from the application's NetComponent; the presenter field
        // must be injected before the next line uses it.
        DaggerUserInformationComponent.builder().userInformationModule(new UserInformationModule(this)).netComponent(App.getInstance().getNetComponent()).build().injectUserInformationVersion(this);
        // Runs on every resume while logged in, so returning from any screen opened below fetches
        // the profile again.
        userInformationPresenter.getUserInformationList(SharedAccount.getInstance(getContext()).getClient(), SharedAccount.getInstance(getContext()).getDeviceId(), SharedAccount.getInstance(getContext()).getTicket());
    }

    @Override
    public void onClick(View v) {
        // Every case except the two header rows first checks the login flag; when it is false, the
        // case opens LoginActivity and returns without opening its target.
        switch (v.getId()) {
            case R.id.al_vip_cart://购物车
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(CartActivity.class);
                break;
            case R.id.al_vip_customer_service://客服
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Lists entries from the string array; tapping the first entry dials it only if
                // CALL_PHONE is already granted, and other entries do nothing.
                new MaterialDialog.Builder(getContext())
                        .title(R.string.VipCustomerServerPhone)
                        .items(R.array.VipCustomerServer)
                        .itemsCallback((dialog, view, which, text) -> {
                            if (which == 0) {
                                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                    // The tapped entry's text is used as-is after tel:, so the
                                    // first array entry must be a dialable number.
                                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + text));
                                    startActivity(callIntent);
                                }
                            }
                        })
                        .show();

                break;
            case R.id.al_vip_feedback://意见反馈
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.al_vip_illegal://违章查询
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                Intent intent = new Intent(getContext(), WebActivity.class);
                Bundle bundle = new Bundle();
                // WebActivity receives the page address and the screen title as Bundle extras
                // under the keys htmlUrl and title.
                bundle.putString("htmlUrl", "http://m2.weizhang8.cn/");
                bundle.putString("title", "违章查询");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.al_vip_activity_coupon://活动历史
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), ExerciseActivity.class));
                break;
            case R.id.al_vip_coupon://券包
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), VipCardActivity.class));
                break;
            case R.id.al_vip_mall_coupon://商城卡券
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                Intent mallCouponIntent = new Intent(getActivity(), CouponActivity.class);
                // Both coupon rows open CouponActivity and differ only in the int extra title: 2
                // for this mall row, 1 for the repair row below.
                mallCouponIntent.putExtra("title", 2);
                startActivity(mallCouponIntent);
                break;
            case R.id.al_vip_all_coupon://车维修卡券
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                Intent couponIntent = new Intent(getActivity(), CouponActivity.class);
                couponIntent.putExtra("title", 1);
                startActivity(couponIntent);
                break;
            case R.id.al_vip_my_benefit_order://车维修订单
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), BenefitAllOrderActivity.class));
                break;
            case R.id.al_vip_my_mall_order://商城订单
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), MallAllOrderActivity.class));
                break;
            case R.id.al_vip_my_grade://等级
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Level, points, balance and the wallet row all open PacketActivity with no
                // extras.
                startActivity(new Intent(getActivity(), PacketActivity.class));
                break;
            case R.id.al_vip_my_integral://积分
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), PacketActivity.class));
                break;
            case R.id.al_vip_my_money://余额
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), PacketActivity.class));
                break;
            case R.id.al_vip_collection_good://商品收藏
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.al_vip_collection_mall://门店
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                Intent storeCollectionIntent = new Intent(getActivity(), MyCollectionActivity.class);
                // Opens the same screen as the goods-collection row; the int extra id = 1 is the
                // only difference between the two.
                storeCollectionIntent.putExtra("id", 1);
                startActivity(storeCollectionIntent);
                break;
            case R.id.rl_vip_packet://钱包
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), PacketActivity.class));
                break;
            case R.id.tv_vip_mobile://手机号
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), MyInformationActivity.class));
                break;
            case R.id.tv_vip_name://用户名
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), MyInformationActivity.class));
                break;
            // The two header rows skip the login check, because onResume shows only the one that
            // matches the current login state.
            case R.id.al_is_login://登录后的个人中心
                startActivity(new Intent(getActivity(), MyInformationActivity.class));
                break;
            case R.id.al_is_nologin://登录前的个人中心
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.iv_top_right://右上角设置
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.iv_vip_pic://头像
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Only the avatar uses startActivityForResult with REF_CODE; on return, onResume
                // fetches the profile again.
                Intent avatarIntent = new Intent();
                avatarIntent.setClass(getActivity(), MyInformationActivity.class);
                startActivityForResult(avatarIntent, REF_CODE);
                break;
        }
    }

    @Override
    public void getUserInformationResult(UserInformationEntity userInformationEntity) {
        // The spinner is stopped before the code is checked, so it ends for both success and error
        // replies.
        mSrlVip.finishRefresh();
        // Code 0 means success; any other code shows the server's msg as a toast and leaves the
        // views unchanged.
        if (userInformationEntity.getCode() == 0) {
            // The avatar field is a path relative to the server, so it is appended to the server's
            // base URL. The same full URL is saved and then downloaded.
            SharedAccount.getInstance(getContext()).setPhotoUrl(RetrofitUtil.getInstance().baseUrl() + userInformationEntity.getData().getAvatar());
            SharedAccount.getInstance(getContext()).saveUserName(userInformationEntity.getData().getNickname());
            // The image view is updated later, after the worker thread in getImg finishes the
            // download.
            getImg(mCvVipPic, RetrofitUtil.getInstance().baseUrl() + userInformationEntity.getData().getAvatar());
            mTvVipName.setText(userInformationEntity.getData().getNickname());
            mTvVipMobile.setText(userInformationEntity.getData().getPhone());
            mTvVipMyMoney.setText(userInformationEntity.getData().getNow_money());
            // The integral view shows uc_score_expend, and the view below shows uc_score, so the
            // two score fields go to different views.
            mTvVipMyIntegral.setText(userInformationEntity.getData().getUc_score_expend());
            // The level number is prefixed, e.g. level 3 shows as VIP3.
            mTvVipMyGrade.setText("VIP" + userInformationEntity.getData().getLevel());
            mTvVipXFB.setText(userInformationEntity.getData().getUc_score());
        } else {
            ToastUtils.showToast(getContext(), userInformationEntity.getMsg());
        }

    }


    @Override
    public void showOnFailure() {
        // A request failure also ends the refresh and shows a fixed toast; the current views are
        // kept.
        mSrlVip.finishRefresh();
        ToastUtils.showToast(getContext(), "请求失败");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged in: refresh is enabled, the logged-in header is shown, the cached user name
        // appears at once, and initPresenter then fetches fresh data.
        if (UserIsLoginEntity.getInstance().is_login()) {
            mSrlVip.setEnableRefresh(true);
            mRlIsNoLogin.setVisibility(View.GONE);
            mRlIsLogin.setVisibility(View.VISIBLE);
            mTvVipName.setText(SharedAccount.getInstance(getContext()).getUserName());
            initPresenter();
        } else {
            // Logged out: refresh is disabled so no profile request can start, and the four number
            // fields show -- placeholders.
            mSrlVip.setEnableRefresh(false);
            mRlIsNoLogin.setVisibility(View.VISIBLE);
            mRlIsLogin.setVisibility(View.GONE);
            mTvVipMyMoney.setText("--");
            mTvVipMyIntegral.setText("--");
            mTvVipMyGrade.setText("--");
            mTvVipXFB.setText("--");
        }
        mCache = ACache.get(getActivity());
        //读取缓存的头像
        Bitmap testBitmap = mCache.getAsBitmap("testBitmap");
        // The avatar cached by the getImg handler under testBitmap is shown at once in both login
        // states, before any new download completes.
        mCvVipPic.setImageBitmap(testBitmap);
    }

    //从网络获取图片
    private void getImg(final ImageView imageView, final String url) {
        //网络请求比较耗时,不能放在UI线程中运行,所以开启线程来请求
        @SuppressLint("HandlerLeak")
        final Handler handler = new Handler() {
            // The Handler has no explicit Looper, so it runs handleMessage on the thread that
            // called getImg; the worker thread below only sends messages, and the view and cache
            // are touched here.
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SUCCESS:
                        //在这里绘制图片
                        Bitmap bitmap = (Bitmap) msg.obj;
                        imageView.setImageBitmap(bitmap);
                        // The whole cache is cleared before the new bitmap is stored, so
                        // testBitmap is the only entry after a successful download.
                        mCache.clear();
                        mCache.put("testBitmap", bitmap);
                        break;
                }
            }
        };
        //开启子线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                //请求网络,获取图片  网络请求是耗时的,为了避免主线程阻塞
                Bitmap bitmap = getImageFromNet(url);
                // A null result covers non-200 replies, exceptions and data that cannot be
                // decoded, and all of these are reported as FAIL.
                if (bitmap != null) {
                    //创建message
                    Message msg = new Message();
                    msg.what = SUCCESS;//请求成功
                    msg.obj = bitmap;//得到图片
                    //发送数据
                    handler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = FAIL;//请求失败
                    handler.sendMessage(msg);
                }
            }
        }).start();


    }

    //访问网络,得到bitmap对象并返回
    private Bitmap getImageFromNet(String url) {
        // Blocks on network I/O, so it must run off the main thread, as it does in getImg; it
        // returns the decoded bitmap only for an HTTP 200 reply and null otherwise.
        HttpURLConnection conn = null;
        try {
            URL mURL = new URL(url);
            //根据url打开http的连接
            conn = (HttpURLConnection) mURL.openConnection();
            //初始化connection
            conn.setRequestMethod("GET");//设置请求方式,一定得是大写
            // Waits up to 10 seconds to connect and up to 5 seconds for each read before an
            // exception ends the attempt.
            conn.setConnectTimeout(10000);//设置连接超时的时间,单位毫秒
            conn.setReadTimeout(5000);//设置读取超时的时间
            //连接网络
            conn.connect();
            //请求成功的话,会得到请求码200
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                //得到流
                InputStream inputStream = conn.getInputStream();
                //解码流,返回bitmap对象
                return BitmapFactory.decodeStream(inputStream);
            } else {
                Log.d("vip--", "访问失败===responseCode：" + responseCode);
            }
        } catch (Exception e) {
            // Any exception, such as a malformed URL, a timeout or a read error, is printed, and
            // the method returns null.
            e.printStackTrace();
        } finally {
            //断开连接
            if (conn != null) {
                // This runs after decodeStream has read the whole stream, because the return value
                // is computed before finally runs.
                conn.disconnect();
            }
        }
        return null;
    }
}
