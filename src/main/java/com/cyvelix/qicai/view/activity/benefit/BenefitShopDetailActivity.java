/*
 * Shop detail screen that loads one shop by the "shop_id" Intent extra and lets the user phone it
 * or navigate to it. doBusiness issues an Rx request. On a zero result code, the callback fills
 * the views, shows the distance from the stored user position, and replaces the phone and position
 * click listeners with ones bound to that shop. Route navigation opens the AMap route page with
 * this activity as callback, and spoken guidance text is passed to a TTS controller that initViews
 * sets up and onDestroy releases.
 */
package com.cyvelix.qicai.view.activity.benefit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.BenefitDetailBean;
import com.cyvelix.qicai.util.AMapUtil;
import com.cyvelix.qicai.util.AmapTTSController;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.base.BaseActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BenefitShopDetailActivity extends BaseActivity implements INaviInfoCallback {
  
  @BindView(R.id.iv_top_left)
  ImageView mIvTopLeft;
  @BindView(R.id.tv_top_center)
  TextView mTvTopCenter;
  @BindView(R.id.iv_benefit_mall_detail_logo)
  ImageView mIvBenefitDetailLogo;
  @BindView(R.id.tv_benefit_mall_detail_name)
  TextView mTvBenefitDetailName;
  @BindView(R.id.tv_benefit_mall_detail_good_speak)
  TextView mTvBenefitDetailGoodSpeak;
  @BindView(R.id.tv_benefit_mall_detail_all_pay)
  TextView mTvBenefitDetailAllPay;
  @BindView(R.id.tv_benefit_mall_detail_address)
  TextView mTvBenefitDetailAddress;
  @BindView(R.id.tv_benefit_mall_detail_orange)
  TextView mTvBenefitDetailOrange;
  @BindView(R.id.tv_benefit_mall_detail_detail)
  TextView mTvBenefitDetailDetail;
  @BindView(R.id.all_benefit_mall_detail_phone)
  LinearLayout mLlBenefitDetailPhone;
  @BindView(R.id.all_benefit_mall_detail_position)
  LinearLayout mLlBenefitDetailPosition;

  /**
   * Shared speech controller from AmapTTSController.getInstance, used by the navigation callbacks
   * below.
   */
  private AmapTTSController amapTTSController;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_benefit_mall_detail;
  }

  @Override
  protected void initViews() {
    amapTTSController = AmapTTSController.getInstance(this);
    // Initialised here, before any route page can send text to speak.
    amapTTSController.init();
    mIvTopLeft.setVisibility(View.VISIBLE);
    mTvTopCenter.setVisibility(View.VISIBLE);
    mTvTopCenter.setText("店铺详情");
  }

  @Override
  protected void initEvents(Bundle savedInstanceState) {
    mIvTopLeft.setOnClickListener(this);
    // Until the shop data arrives, these two clicks reach onClick below, which handles neither id,
    // so they do nothing.
    mLlBenefitDetailPhone.setOnClickListener(this);
    mLlBenefitDetailPosition.setOnClickListener(this);
  }

  @Override
  protected void doBusiness() {
    getData(getIntent().getStringExtra("shop_id"));
  }

  private void getData(String shop_id) {
    // Sends client, device id, ticket, shop id and the stored user latitude and longitude; the
    // call runs on the IO scheduler and results arrive on the main thread so onNext can update
    // views.
    apiService.saveBenefitGoodListRx(SharedAccount.getInstance(getApplication()).getClient(), SharedAccount.getInstance(getApplication()).getDeviceId(), SharedAccount.getInstance(getApplication()).getTicket(),
            shop_id, SharedAccount.getInstance(getApplicationContext()).getLat(), SharedAccount.getInstance(getApplicationContext()).getLng())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BenefitDetailBean>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                // Any failure only shows a toast; the views keep their layout values.
                showToast("请求失败");
              }

              @Override
              public void onNext(final BenefitDetailBean benefitDetailBean) {
                // A non-zero code leaves the screen unfilled and shows nothing.
                if (benefitDetailBean.getCode() == 0) {
                  GlideUtils.loadImageView(getApplicationContext(),
                          benefitDetailBean.getData().getStore().getImage(), mIvBenefitDetailLogo);
                  mTvBenefitDetailName.setText(benefitDetailBean.getData().getStore().getName());
                  mTvBenefitDetailGoodSpeak.setText(benefitDetailBean.getData().getStore().getStar());
                  mTvBenefitDetailAllPay.setText(benefitDetailBean.getData().getStore().getMonth_sale_count());
                  mTvBenefitDetailAddress.setText(benefitDetailBean.getData().getStore().getAdress());
                  mTvBenefitDetailDetail.setText(benefitDetailBean.getData().getStore().getShop_introduce());
                  mLlBenefitDetailPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      // If CALL_PHONE is not granted, the tap does nothing; no permission request
                      // is made here.
                      if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + benefitDetailBean.getData().getStore().getPhone()));
                        startActivity(intent);
                      }
                    }
                  });
                  // Arguments are user lat, user lng, shop lat and shop LongX, all parsed from
                  // strings, so any non-numeric value throws NumberFormatException.
                  Double benefitMallPosition = AMapUtil.gps2m(Double.parseDouble(SharedAccount.getInstance(getApplicationContext()).getLat()),
                          Double.parseDouble(SharedAccount.getInstance(getApplicationContext()).getLng()),
                          Double.parseDouble(benefitDetailBean.getData().getStore().getLat()),
                          Double.parseDouble(benefitDetailBean.getData().getStore().getLongX()));
                  // The result of gps2m is shown as is with "km" appended, using Double's default
                  // formatting, so 1.5 reads "1.5km".
                  mTvBenefitDetailOrange.setText(benefitMallPosition + "km");
                  mLlBenefitDetailPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      // The shop's LongX value is used as the longitude.
                      LatLng epoint = new LatLng(Double.parseDouble(benefitDetailBean.getData().getStore().getLat()), Double.parseDouble(benefitDetailBean.getData().getStore().getLongX()));
                      Poi epoi = new Poi(benefitDetailBean.getData().getStore().getName(), epoint, "");
                      // Only the destination is given; passing this activity as the
                      // INaviInfoCallback routes the navigation events to the overrides below.
                      AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),new AmapNaviParams(epoi),BenefitShopDetailActivity.this);
                    }
                  });
                  
                }
              }
            });
  }

  @Override
  public void onClick(View v) {
    // Only the top-left icon is handled; it closes the screen.
    switch (v.getId()) {
      case R.id.iv_top_left:
        finish();
        break;
    }
  }

  /**
   * Left empty, so a navigation init failure gives the user no feedback.
   */
  @Override
  public void onInitNaviFailure() {

  }

  @Override
  public void onGetNavigationText(String text) {
    // Forwards each navigation prompt to the TTS controller to be spoken.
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

  @Override
  public void onStopSpeaking() {
    // Passed through to the controller's stopSpeaking.
    amapTTSController.stopSpeaking();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the TTS controller after the base teardown.
    amapTTSController.destroy();
  }
}
