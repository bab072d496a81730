/*
 * Shows one shop's page: doBusiness reads the "shop_id" extra and fetches the store record, which
 * fills the title, name, address, distance, photo banner and the booking and navigation taps,
 * while a two-tab area switches between a service fragment and a comment fragment. The header
 * starts transparent over the banner and turns opaque once the app bar leaves its resting offset.
 * isCollection and mVerticalOffset are shared by the scroll listener, the favorite toggle and the
 * network replies, so each picks the matching icon variant. Spoken route guidance goes through a
 * TTS controller that onDestroy releases.
 */
package com.cyvelix.qicai.view.activity.benefit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.BenefitCollectionShopEntity;
import com.cyvelix.qicai.model.entity.BenefitDetailBean;
import com.cyvelix.qicai.model.entity.BenefitIsBespokeEntity;
import com.cyvelix.qicai.util.AMapUtil;
import com.cyvelix.qicai.util.AmapTTSController;
import com.cyvelix.qicai.util.GlideImageLoader;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.fragment.benefit.CommentFragment;
import com.cyvelix.qicai.view.fragment.benefit.ServiceFragment;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements INaviInfoCallback so the activity itself receives the events of the navigation page
 * it opens, and View.OnClickListener so one switch handles the header and tab clicks.
 */
public class ShopActivity extends BaseActivity implements INaviInfoCallback, View.OnClickListener {

    /**
     * Header controls: back arrow, favorite icon and title; each has a transparent-style look and
     * a solid-style look, chosen by the scroll position.
     */
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.iv_top_right)
    ImageView mIvTopRight;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    /**
     * Cycles the store's photos; ajaxBenefitBanner fills it once the store record arrives.
     */
    @BindView(R.id.bb_benefit)
    Banner mBbBenefit;
    @BindView(R.id.shop_name)
    TextView mTvShopName;
    @BindView(R.id.shop_address)
    TextView mTvShopAddress;
    /**
     * Holds the distance text that getData computes from the saved position and the store's
     * coordinates.
     */
    @BindView(R.id.shop_orange)
    TextView mTvShopOrange;
    /**
     * Booking entry; its click listener is attached only after the store record loads with code 0.
     */
    @BindView(R.id.tv_shop_bespoke)
    TextView mTvShopBespoke;
    /**
     * Location row: initEvents routes it to onClick, whose switch has no case for this id, so a
     * tap does nothing until getData replaces that listener with one that starts navigation.
     */
    @BindView(R.id.ll_shop_position)
    LinearLayout mllPosition;
    @BindView(R.id.tv_shop_detail)
    TextView mTvShopDetail;

    /**
     * Tab labels; setSelect gives the chosen one the main_tab_img color and shows its indicator
     * image.
     */
    @BindView(R.id.tv_fragment_benefit_detail_server)
    TextView mTvBenefitDetailServer;
    @BindView(R.id.tv_fragment_benefit_detail_comment)
    TextView mTvBenefitDetailComment;
    @BindView(R.id.iv_server)
    ImageView iv_server;
    @BindView(R.id.iv_comment)
    ImageView iv_comment;
    // 滑动
    @BindView(R.id.appbar)
    AppBarLayout mAppBar;
    /**
     * Header background and the divider below it; the scroll listener switches both between alpha
     * 0 and a visible alpha.
     */
    @BindView(R.id.main_top)
    RelativeLayout mMainTop;
    @BindView(R.id.tv_bottom_view)
    TextView mTvBottomView;

    @BindView(R.id.benefit_toolbar)
    Toolbar mToolBar;

    /**
     * Store id from the intent; reused by the service fragment, the favorite requests, the booking
     * check and the detail screen.
     */
    private String shopId;
    /**
     * Obtained in initViews and released in onDestroy.
     */
    private AmapTTSController amapTTSController;
    /**
     * Created on first selection and afterwards only hidden or shown, so each tab keeps its
     * fragment instead of getting a new one.
     */
    private Fragment mBenefitDetailServer;
    private Fragment mBenefitDetailComment;
    /**
     * Last offset the app bar reported; 0 means fully expanded, and the favorite reply uses it to
     * pick the transparent or the solid icon.
     */
    private int mVerticalOffset = 0;
    /**
     * 0 means not favorited and 1 means favorited; it is seeded from the store record and flipped
     * on each tap. Every icon branch tests only 0 and 1, so any other value leaves the icon as it
     * was.
     */
    private int isCollection = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_benefit_shop;
    }

    @Override
    protected void initViews() {

        // Starts in the expanded look (alpha 0 backgrounds, white title, transparent-variant
        // icons), because no offset event has arrived yet and offset 0 is the resting state.
        mIvTopLeft.setVisibility(View.VISIBLE);
        mIvTopRight.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setTextColor(getResources().getColor(R.color.white));
        mIvTopRight.setImageResource(R.drawable.collection_transparent_no);
        mIvTopLeft.setImageResource(R.drawable.icon_left_transparent);
        mMainTop.setBackgroundColor(Color.argb(0, 41, 161, 247));
        mTvBottomView.setBackgroundColor(Color.argb(0, 41, 161, 247));

        //初始化语音播报控制器
        amapTTSController = AmapTTSController.getInstance(this);
        amapTTSController.init();

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // mllPosition is registered here too, but getData replaces this listener once the store
        // loads.
        mIvTopLeft.setOnClickListener(this);
        mIvTopRight.setOnClickListener(this);
        mllPosition.setOnClickListener(this);
        mTvBenefitDetailServer.setOnClickListener(this);
        mTvBenefitDetailComment.setOnClickListener(this);
        mTvShopDetail.setOnClickListener(this);

        // AppBarLayout reports 0 when fully expanded and negative values as it collapses. Any
        // offset other than 0, even -1, switches straight to the opaque white header, so the
        // change is a switch, not a fade.
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                Log.d("66666", "onOffsetChanged: " + verticalOffset);
                mVerticalOffset = verticalOffset;
                if (verticalOffset == 0) {
                    // Both branches pick the favorite drawable from isCollection, so restyling the
                    // header never loses the favorite state.
                    if (isCollection == 0) {
                        mIvTopRight.setImageResource(R.drawable.collection_transparent_no);
                    } else if (isCollection == 1) {
                        mIvTopRight.setImageResource(R.drawable.collection_transparent);
                    }

                    mMainTop.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mTvBottomView.setBackgroundColor(Color.argb(0, 216, 216, 216));
                    mIvTopLeft.setImageResource(R.drawable.icon_left_transparent);
                    mTvTopCenter.setTextColor(getResources().getColor(R.color.white));
                } else {
                    if (isCollection == 0) {
                        mIvTopRight.setImageResource(R.drawable.collection_no);
                    } else if (isCollection == 1) {
                        mIvTopRight.setImageResource(R.drawable.collection);
                    }

                    // Alpha 255 makes the header opaque white and the divider gray at alpha 216,
                    // versus alpha 0 in the expanded branch.
                    mMainTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mTvBottomView.setBackgroundColor(Color.argb(216, 216, 216, 216));
                    mIvTopLeft.setImageResource(R.drawable.icon_left);
                    mTvTopCenter.setTextColor(getResources().getColor(R.color.vip_text_color));
                }


            }
        });


    }

    @Override
    protected void doBusiness() {
        // shopId must be set before setSelect(0), because the service fragment copies it into its
        // arguments only when first created.
        shopId = getIntent().getStringExtra("shop_id");
        // Returns at once; the reply is handled later on the main thread.
        getData(shopId);

        // resetImg clears both tab highlights, and setSelect(0) then highlights only the service
        // tab.
        resetImg();
        setSelect(0);
    }

    /**
     * Builds one transaction that hides every tab fragment already created, then adds the chosen
     * one to fl_benefit_detail_content on first use or shows it again, so at most one is visible.
     * Position 0 is service and 1 is comment; any other value only hides both. This method only
     * highlights, so callers run resetImg first.
     */
    private void setSelect(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Bundle bundle = new Bundle();
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (mBenefitDetailServer == null) {
                    // The id is read only at creation; a later change to shopId does not reach an
                    // existing fragment.
                    bundle.putString("shop_id", shopId);
                    Log.d("shopId", "setSelect: "+shopId);

                    mBenefitDetailServer = new ServiceFragment();
                    mBenefitDetailServer.setArguments(bundle);
                    transaction.add(R.id.fl_benefit_detail_content, mBenefitDetailServer);
                } else {
                    transaction.show(mBenefitDetailServer);
                }
                mTvBenefitDetailServer.setTextColor(getResources().getColor(R.color.main_tab_img));
                iv_server.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (mBenefitDetailComment == null) {
                    // Created with no arguments bundle, unlike the service fragment.
                    mBenefitDetailComment = new CommentFragment();
                    transaction.add(R.id.fl_benefit_detail_content, mBenefitDetailComment);
                } else {
                    transaction.show(mBenefitDetailComment);
                }
                mTvBenefitDetailComment.setTextColor(getResources().getColor(R.color.main_tab_img));
                iv_comment.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // commit schedules the hide, add and show steps as one unit on the fragment manager.
        transaction.commit();
    }

    /**
     * The null checks skip tabs not created yet, e.g. the comment tab before its first tap.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mBenefitDetailServer != null) {
            transaction.hide(mBenefitDetailServer);
        }
        if (mBenefitDetailComment != null) {
            transaction.hide(mBenefitDetailComment);
        }
    }

    /**
     * Puts both tabs back to the unselected color and hides both indicators, so the following
     * setSelect leaves exactly one tab highlighted.
     */
    private void resetImg() {


        mTvBenefitDetailServer.setTextColor(getResources().getColor(R.color.main_tab_text));
        mTvBenefitDetailComment.setTextColor(getResources().getColor(R.color.main_tab_text));
        iv_server.setVisibility(View.GONE);
        iv_comment.setVisibility(View.GONE);


    }

    /**
     * Sends an "add" or "del" favorite request with the account's client, device id and ticket,
     * runs it on the io scheduler and delivers the reply on the main thread. On code 0 the server
     * message is toasted and compared with the add-success and remove-success texts to set the
     * icon, using the transparent variant when mVerticalOffset is 0. Any other message leaves the
     * icon unchanged, a non-zero code toasts a failure, and an error is only logged.
     */
    private void ajaxCollectionShop(String action, String id) {
        apiService.saveBenefitCollectionShopRx(SharedAccount.getInstance(getApplication()).getClient(),
                SharedAccount.getInstance(getApplication()).getDeviceId(),
                SharedAccount.getInstance(getApplication()).getTicket(), action, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BenefitCollectionShopEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // isCollection keeps the value onClick gave it before the request was
                        // sent.
                        Log.d("", "onError: " + e);
                    }

                    @Override
                    public void onNext(BenefitCollectionShopEntity benefitCollectionShopEntity) {
                        if (benefitCollectionShopEntity.getCode() == 0) {
                            showToast(benefitCollectionShopEntity.getData().getMsg());
                            if (benefitCollectionShopEntity.getData().getMsg().equals("收藏成功")) {
                                if (mVerticalOffset == 0) {
                                    mIvTopRight.setImageResource(R.drawable.collection_transparent);
                                } else {
                                    mIvTopRight.setImageResource(R.drawable.collection);
                                }
                            } else if (benefitCollectionShopEntity.getData().getMsg().equals("取消收藏成功")) {
                                if (mVerticalOffset == 0) {
                                    mIvTopRight.setImageResource(R.drawable.collection_transparent_no);
                                } else {
                                    mIvTopRight.setImageResource(R.drawable.collection_no);
                                }
                            }
                        } else {
                            showToast("请求失败");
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
            case R.id.iv_top_right:
                // isCollection flips as soon as the request is sent rather than on the reply, so
                // header restyling during the request already uses the new value.
                if (isCollection == 0) {
                    ajaxCollectionShop("add", shopId);
                    isCollection = 1;
                } else if (isCollection == 1) {
                    ajaxCollectionShop("del", shopId);
                    isCollection = 0;

                }

                break;
            // Each tab tap clears both highlights, then selects and highlights the tapped tab.
            case R.id.tv_fragment_benefit_detail_comment:
                resetImg();
                setSelect(1);
                break;
            case R.id.tv_fragment_benefit_detail_server:
                resetImg();
                setSelect(0);
                break;
            case R.id.tv_shop_detail:
                // The detail screen gets the same shop id.
                Intent intent = new Intent(getApplicationContext(), BenefitShopDetailActivity.class);
                intent.putExtra("shop_id", shopId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fetches the store record for shop_id together with the saved latitude and longitude. Only a
     * code 0 reply fills the screen and attaches the booking and navigation listeners; a non-zero
     * code or an error leaves the page unfilled.
     */
    private void getData(String shop_id) {
        apiService.saveBenefitGoodListRx(SharedAccount.getInstance(getApplication()).getClient(),
                SharedAccount.getInstance(getApplication()).getDeviceId(),
                SharedAccount.getInstance(getApplication()).getTicket(), shop_id,
                SharedAccount.getInstance(getApplicationContext()).getLat(),
                SharedAccount.getInstance(getApplicationContext()).getLng())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BenefitDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.d("server", "onError: " + e);
                    }

                    @Override
                    public void onNext(final BenefitDetailBean benefitDetailBean) {
                        if (benefitDetailBean.getCode() == 0) {
                            // Seeds the favorite state; the icon is then set to the transparent
                            // variant whatever mVerticalOffset currently is.
                            isCollection = benefitDetailBean.getData().getStore().getIscollect();
                            if (isCollection == 0) {
                                mIvTopRight.setImageResource(R.drawable.collection_transparent_no);
                            } else if (isCollection == 1) {
                                mIvTopRight.setImageResource(R.drawable.collection_transparent);
                            }
                            ajaxBenefitBanner(benefitDetailBean.getData().getStore().getPic_list());
                            mTvTopCenter.setText(benefitDetailBean.getData().getStore().getName());
                            mTvShopName.setText(benefitDetailBean.getData().getStore().getName());
                            mTvShopAddress.setText(benefitDetailBean.getData().getStore().getAdress());

                            mTvShopBespoke.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog stays up until onNext or onError of
                                    // ajaxBenefitIfBespoke dismisses it.
                                    dialog.show();
                                    // Disabled until the booking check answers, so repeated taps
                                    // cannot start parallel requests. Every reply or error
                                    // re-enables it.
                                    mTvShopBespoke.setClickable(false);
                                    ajaxBenefitIfBespoke();
                                }
                            });

                            //计算距离
                            Double benefitMallPosition = AMapUtil.gps2m(Double.parseDouble(SharedAccount.getInstance(getApplicationContext()).getLat()),
                                    Double.parseDouble(SharedAccount.getInstance(getApplicationContext()).getLng()),
                                    Double.parseDouble(benefitDetailBean.getData().getStore().getLat()),
                                    Double.parseDouble(benefitDetailBean.getData().getStore().getLongX()));
                            // Distance from the saved position to the store via AMapUtil.gps2m;
                            // parseDouble throws NumberFormatException on non-numeric text.
                            // Concatenation uses Double's default format, so 1.5 shows as "1.5km".
                            mTvShopOrange.setText(benefitMallPosition + "km");

                            // Replaces the listener set in initEvents. The closure keeps this
                            // reply, so the coordinates are parsed again on each tap, and the
                            // activity is passed as the navigation callback.
                            mllPosition.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    LatLng epoint = new LatLng(Double.parseDouble(benefitDetailBean.getData().getStore().getLat()),
                                            Double.parseDouble(benefitDetailBean.getData().getStore().getLongX()));

                                    // 定点的名称名字可以自定义
                                    Poi epoi = new Poi(benefitDetailBean.getData().getStore().getName(),
                                            epoint, "");

                                    // 调用接口，第三个参数为导航回调
                                    AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                                            new AmapNaviParams(epoi), ShopActivity.this);
                                }
                            });

                        }


                    }
                });
    }

    /**
     * Copies each picture URL in list order, e.g. three pictures give three URLs shown in turn
     * every 4000 ms with autoplay on. A null list gives an empty image list, and the banner is
     * still started; start comes last, after every setting is applied.
     */
    private void ajaxBenefitBanner(List<BenefitDetailBean.DataBean.StoreBean.PicListBean> mBenefitBanner) {

        List<String> bannerUrl = new ArrayList<>();
        if (mBenefitBanner != null) {
            for (int i = 0; i < mBenefitBanner.size(); i++) {
                bannerUrl.add(mBenefitBanner.get(i).getUrl());
            }
        }

        //设置banner样式
        mBbBenefit.setBannerStyle(1);
        //设置图片加载器
        mBbBenefit.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBbBenefit.setImages(bannerUrl);
        //设置是否自动轮播
        mBbBenefit.isAutoPlay(true);
        //设置轮播时间
        mBbBenefit.setDelayTime(4000);
        //设置指示器位置
        mBbBenefit.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBbBenefit.start();

    }

    /**
     * Asks whether the account already has a booking at shopId. Both handlers first make the
     * booking label clickable again and dismiss the dialog. Status "1" opens BespokeActivity with
     * the existing phone, time and status "1"; status "0" opens it with the shop id and status
     * "0"; any other status does nothing, and a non-zero code toasts a failure.
     */
    private void ajaxBenefitIfBespoke() {
        apiService.saveBenefitIsBespokeRx(SharedAccount.getInstance(this).getClient(),
                SharedAccount.getInstance(this).getDeviceId(),
                SharedAccount.getInstance(this).getTicket(), shopId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BenefitIsBespokeEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mTvShopBespoke.setClickable(true);
                        dialog.dismiss();
                        showToast("请求失败");
                        Log.d("ShopActivity", "onError: ============" + e);

                    }

                    @Override
                    public void onNext(BenefitIsBespokeEntity benefitIsBespokeEntity) {
                        mTvShopBespoke.setClickable(true);
                        dialog.dismiss();
                        if (benefitIsBespokeEntity.getCode() == 0) {
                            Log.d("ShopActivity", "onNext: " + benefitIsBespokeEntity.getData().getStatus());
                            // 0表示没有预定，1表示已经预定
                            if (benefitIsBespokeEntity.getData().getStatus().equals("1")) {
                                Intent intent = new Intent(getApplicationContext(), BespokeActivity.class);

                                intent.putExtra("phone", benefitIsBespokeEntity.getData().getAppoint().getPhone());
                                intent.putExtra("appointtime", benefitIsBespokeEntity.getData().getAppoint().getAppointtime());

                                intent.putExtra("status", "1");
                                startActivity(intent);
                                // The toast is shown after the booking screen is started.
                                ToastUtils.showToast(ShopActivity.this, "您已经预约过了");

                            } else if (benefitIsBespokeEntity.getData().getStatus().equals("0")) {
                                Intent intent = new Intent(getApplicationContext(), BespokeActivity.class);

                                intent.putExtra("status", "0");
                                intent.putExtra("shop_id", shopId);
                                startActivity(intent);
                            }
                        } else {
                            showToast("请求失败");
                        }
                    }
                });

    }


    /**
     * Empty navigation callbacks: only the text and stop-speaking events are forwarded to the TTS
     * controller.
     */
    @Override
    public void onInitNaviFailure() {

    }

    /**
     * Each guidance text from the navigation page is passed to the TTS controller.
     */
    @Override
    public void onGetNavigationText(String text) {
        //播报实时导航信息
        amapTTSController.onGetNavigationText(text);
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    /**
     * Passes the navigation page's stop request to the TTS controller.
     */
    @Override
    public void onStopSpeaking() {
        amapTTSController.stopSpeaking();
    }

    /**
     * Releases the TTS controller after the base teardown, pairing with the init in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        amapTTSController.destroy();
    }
}
