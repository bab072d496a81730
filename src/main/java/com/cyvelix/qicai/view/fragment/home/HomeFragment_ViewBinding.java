/*
 * Binds HomeFragment's @BindView fields to views found by id under a root view, and clears them
 * again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * throws if the view is missing or has the wrong type and names the field in its message. unbind
 * nulls every field and drops the target, so a second call throws IllegalStateException.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gongwen.marqueen.MarqueeView;
import com.cyvelix.qicai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Every lookup runs once during construction, so a missing id fails at bind time rather than
    // when the fragment first uses the field.
    target.mSrlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'mSrlHome'", SmartRefreshLayout.class);
    target.mTvHomePosition = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_position, "field 'mTvHomePosition'", TextView.class);
    target.mBbHome = Utils.findRequiredViewAsType(source, R.id.bb_home, "field 'mBbHome'", Banner.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_home_group, "field 'mTvGroup'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
    target.mTvHomeFiveS = Utils.findRequiredViewAsType(source, R.id.tv_home_five_s, "field 'mTvHomeFiveS'", TextView.class);
    target.mRlHomeRecommend = Utils.findRequiredViewAsType(source, R.id.arl_home_recommend, "field 'mRlHomeRecommend'", RelativeLayout.class);
    target.mRlHomeHotActivity = Utils.findRequiredViewAsType(source, R.id.arl_home_hot_activity, "field 'mRlHomeHotActivity'", RelativeLayout.class);
    target.mRlHomeIntegralMall = Utils.findRequiredViewAsType(source, R.id.arl_home_integral_mall, "field 'mRlHomeIntegralMall'", RelativeLayout.class);
    target.mRlHomeShareCar = Utils.findRequiredViewAsType(source, R.id.arl_home_share_car, "field 'mRlHomeShareCar'", RelativeLayout.class);
    target.mRecommendList = Utils.findRequiredViewAsType(source, R.id.rl_home_recommend, "field 'mRecommendList'", RecyclerView.class);
    target.mTvToSchool = Utils.findRequiredViewAsType(source, R.id.tv_home_school, "field 'mTvToSchool'", TextView.class);
    target.mTvToBenefit = Utils.findRequiredViewAsType(source, R.id.tv_home_benefit, "field 'mTvToBenefit'", TextView.class);
    target.mTvHomeCoinmall = Utils.findRequiredViewAsType(source, R.id.tv_home_coinmall, "field 'mTvHomeCoinmall'", TextView.class);
    target.mLlPosition = Utils.findRequiredViewAsType(source, R.id.ll_home_position, "field 'mLlPosition'", LinearLayout.class);
    target.mEtMainTopSearch = Utils.findRequiredViewAsType(source, R.id.main_top_search, "field 'mEtMainTopSearch'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mLlHomeTop = Utils.findRequiredViewAsType(source, R.id.ll_home_top, "field 'mLlHomeTop'", LinearLayout.class);
    target.mIvHomeRightAdd = Utils.findRequiredViewAsType(source, R.id.iv_home_right_add, "field 'mIvHomeRightAdd'", ImageView.class);
    target.mIvHomePosition = Utils.findRequiredViewAsType(source, R.id.iv_home_position, "field 'mIvHomePosition'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so a view is never
    // reached through these fields after unbind.
    target.mSrlHome = null;
    target.mTvHomePosition = null;
    target.mBbHome = null;
    target.mTvGroup = null;
    target.marqueeView = null;
    target.mTvHomeFiveS = null;
    target.mRlHomeRecommend = null;
    target.mRlHomeHotActivity = null;
    target.mRlHomeIntegralMall = null;
    target.mRlHomeShareCar = null;
    target.mRecommendList = null;
    target.mTvToSchool = null;
    target.mTvToBenefit = null;
    target.mTvHomeCoinmall = null;
    target.mLlPosition = null;
    target.mEtMainTopSearch = null;
    target.mScrollView = null;
    target.mLlHomeTop = null;
    target.mIvHomeRightAdd = null;
    target.mIvHomePosition = null;
  }
}
