/*
 * Binds the views of the goods detail layout into fields of MallGoodsDetailFragment and clears
 * them again. The constructor takes the fragment and a root view, looks up each id inside that
 * root and stores the typed view straight into the matching fragment field, which requires those
 * fields to be non-private. unbind reverses this by nulling every one of those fields and dropping
 * its own reference to the fragment. Calls pair up: one construction on the UI thread, then one
 * successful unbind; any later unbind throws.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.util.page.Page;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @description: 商品详情
 */
public class MallGoodsDetailFragment_ViewBinding implements Unbinder {

  /**
   * The fragment whose fields were filled; it becomes null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private MallGoodsDetailFragment target;

  /**
   * Every lookup below is required: if an id is missing under source or the view found is not of
   * the given class, the lookup throws, and fields assigned before the failing lookup stay set.
   * Quoted text such as field 'banner' only names the field in that error message.
   */
  @UiThread
  public MallGoodsDetailFragment_ViewBinding(MallGoodsDetailFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.pageOne = Utils.findRequiredViewAsType(source, R.id.pageOne, "field 'pageOne'", Page.class);
    // The layout id is wb while the field is webview, so search for R.id.wb when tracing this view
    // in the layout.
    target.webview = Utils.findRequiredViewAsType(source, R.id.wb, "field 'webview'", WebView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.mTvMallGoodDetailName = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_name, "field 'mTvMallGoodDetailName'", TextView.class);
    target.mTvMallGoodDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_price, "field 'mTvMallGoodDetailPrice'", TextView.class);
    target.mTvMallGoodDetailPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_pay_money, "field 'mTvMallGoodDetailPayMoney'", TextView.class);
    // Both the no-comment and the have-comment containers must exist in the layout, since each is
    // a required lookup.
    target.mLlMallGoodDetailNoComment = Utils.findRequiredViewAsType(source, R.id.ll_mall_good_detail_no_comment, "field 'mLlMallGoodDetailNoComment'", LinearLayout.class);
    target.mLlMallGoodDetailHaveComment = Utils.findRequiredViewAsType(source, R.id.ll_mall_good_detail_have_comment, "field 'mLlMallGoodDetailHaveComment'", LinearLayout.class);
    target.mCivMallGoodDetailCommentImg = Utils.findRequiredViewAsType(source, R.id.civ_mall_good_detail_comment_img, "field 'mCivMallGoodDetailCommentImg'", CircleImageView.class);
    target.mTvMallGoodDetailCommentUserName = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_comment_username, "field 'mTvMallGoodDetailCommentUserName'", TextView.class);
    target.mTvMallGoodDetailCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_comment_time, "field 'mTvMallGoodDetailCommentTime'", TextView.class);
    target.mTvMallGoodDetailCommentDetail = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_comment_detail, "field 'mTvMallGoodDetailCommentDetail'", TextView.class);
    target.mIvMallGoodDetailShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_mall_good_detail_shop_logo, "field 'mIvMallGoodDetailShopLogo'", ImageView.class);
    target.mTvMallGoodDetailShopName = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_shop_name, "field 'mTvMallGoodDetailShopName'", TextView.class);
    target.mTvMallGoodDetailShopTime = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_shop_time, "field 'mTvMallGoodDetailShopTime'", TextView.class);
    target.mTvMallGoodDetailShopAllGoods = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_shop_all_goods, "field 'mTvMallGoodDetailShopAllGoods'", TextView.class);
    target.mTvMallGoodDetailShopHelp = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_shop_help, "field 'mTvMallGoodDetailShopHelp'", TextView.class);
    target.mTvMallGoodDetailShop = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_shop, "field 'mTvMallGoodDetailShop'", TextView.class);
    target.mTvMallGoodDetailCommentAllOpen = Utils.findRequiredViewAsType(source, R.id.tv_mall_good_detail_comment_all_open, "field 'mTvMallGoodDetailCommentAllOpen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsDetailFragment target = this.target;
    // The field is copied to a local and tested before being nulled, so a second unbind throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without keeping these
    // views reachable; code touching these fields after unbind sees null.
    target.banner = null;
    target.pageOne = null;
    target.webview = null;
    target.container = null;
    target.mTvMallGoodDetailName = null;
    target.mTvMallGoodDetailPrice = null;
    target.mTvMallGoodDetailPayMoney = null;
    target.mLlMallGoodDetailNoComment = null;
    target.mLlMallGoodDetailHaveComment = null;
    target.mCivMallGoodDetailCommentImg = null;
    target.mTvMallGoodDetailCommentUserName = null;
    target.mTvMallGoodDetailCommentTime = null;
    target.mTvMallGoodDetailCommentDetail = null;
    target.mIvMallGoodDetailShopLogo = null;
    target.mTvMallGoodDetailShopName = null;
    target.mTvMallGoodDetailShopTime = null;
    target.mTvMallGoodDetailShopAllGoods = null;
    target.mTvMallGoodDetailShopHelp = null;
    target.mTvMallGoodDetailShop = null;
    target.mTvMallGoodDetailCommentAllOpen = null;
  }
}
