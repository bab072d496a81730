/*
 * Shows a mall group item's main detail page: an image banner, name, price and sales count, the
 * first reply or an empty notice, the shop's name and hours, a call button and an embedded web
 * detail. The group id comes from the host activity's intent. doBusiness sends one detail request,
 * and its onNext, on the main thread, fills every section from that same response. Tapping the
 * all-replies text posts an EventBus event rather than opening anything here. The Subscription is
 * stored so onDestroyView can cancel it, and onPause stops the banner's automatic sliding.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.MallDetailToPingEntity;
import com.cyvelix.qicai.model.entity.MallGoodDetailsEntity;
import com.cyvelix.qicai.util.GlideImageLoader;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.StringUtils;
import com.cyvelix.qicai.util.page.Page;
import com.cyvelix.qicai.view.base.BaseFragment;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallGoodsDetailFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_mall_good_detail_name)
    TextView mTvMallGoodDetailName;
    @BindView(R.id.tv_mall_good_detail_price)
    TextView mTvMallGoodDetailPrice;
    @BindView(R.id.tv_mall_good_detail_pay_money)
    TextView mTvMallGoodDetailPayMoney;
    @BindView(R.id.pageOne)
    Page pageOne;
    @BindView(R.id.wb)
    WebView webview;
    @BindView(R.id.civ_mall_good_detail_comment_img)
    CircleImageView mCivMallGoodDetailCommentImg;
    @BindView(R.id.tv_mall_good_detail_comment_username)
    TextView mTvMallGoodDetailCommentUserName;
    @BindView(R.id.tv_mall_good_detail_comment_time)
    TextView mTvMallGoodDetailCommentTime;
    @BindView(R.id.ll_mall_good_detail_no_comment)
    LinearLayout mLlMallGoodDetailNoComment;
    @BindView(R.id.tv_mall_good_detail_comment_detail)
    TextView mTvMallGoodDetailCommentDetail;
    @BindView(R.id.ll_mall_good_detail_have_comment)
    LinearLayout mLlMallGoodDetailHaveComment;
    @BindView(R.id.tv_mall_good_detail_comment_all_open)
    TextView mTvMallGoodDetailCommentAllOpen;
    @BindView(R.id.iv_mall_good_detail_shop_logo)
    ImageView mIvMallGoodDetailShopLogo;
    @BindView(R.id.tv_mall_good_detail_shop_name)
    TextView mTvMallGoodDetailShopName;
    @BindView(R.id.tv_mall_good_detail_shop_time)
    TextView mTvMallGoodDetailShopTime;
    @BindView(R.id.tv_mall_good_detail_shop_all_goods)
    TextView mTvMallGoodDetailShopAllGoods;
    @BindView(R.id.tv_mall_good_detail_shop_help)
    TextView mTvMallGoodDetailShopHelp;
    private String group_id;
    private Subscription subscription;  //详情请求, 离开页面时取消
    @BindView(R.id.tv_mall_good_detail_shop)
    TextView mTvMallGoodDetailShop;
    @BindView(R.id.container)
    CoordinatorLayout container;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_goods_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // Only this view sends its clicks to the fragment's onClick; the shop help text gets its
        // own listener in onNext.
        mTvMallGoodDetailCommentAllOpen.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // The id is read from the activity's intent, so this fragment shows the item the activity
        // was opened for.
        group_id = getActivity().getIntent().getStringExtra("group_id");
        ajaxGoodsData(group_id);
    }

    private void ajaxGoodsData(String group_id) {
        dialog.show();

        // The request runs on the IO scheduler and its callbacks on the main thread, so onNext can
        // update views directly.
        subscription = apiService.saveMallGoodDetail(SharedAccount.getInstance(getContext()).getClient(),
                SharedAccount.getInstance(getContext()).getDeviceId(),
                SharedAccount.getInstance(getContext()).getTicket(),
                group_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallGoodDetailsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged under the tag onError before the toast. No section
                        // is filled, so the content container keeps its previous visibility.
                        Log.d("onError", "onError: " +e);
                        showToast("请求失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(MallGoodDetailsEntity mallGoodDetailsEntity) {
                        dialog.dismiss();
                        // Nonzero codes only close the dialog. The container is made visible only
                        // here, once data is present.
                        if (mallGoodDetailsEntity.getCode() == 0) {
                            container.setVisibility(View.VISIBLE);
                            //设置Banner轮播图
                            initSlider(mallGoodDetailsEntity.getData().getNow_group().getPic_list());
                            //设置详情
                            mTvMallGoodDetailName.setText(mallGoodDetailsEntity.getData().getNow_group().getGroup_name());
                            // Example: a price of 19.9 shows as "¥19.9", and a sale count of 25 as
                            // "已售：25".
                            mTvMallGoodDetailPrice.setText("¥"+mallGoodDetailsEntity.getData().getNow_group().getPrice());
                            mTvMallGoodDetailPayMoney.setText("已售："+mallGoodDetailsEntity.getData().getNow_group().getSale_count());
                            // With no replies the empty notice replaces the reply block. Otherwise
                            // only the first reply, at index 0, is shown, with its nickname, time
                            // and text.
                            if (mallGoodDetailsEntity.getData().getReply_list().size() == 0) {
                                mLlMallGoodDetailHaveComment.setVisibility(View.GONE);
                                mLlMallGoodDetailNoComment.setVisibility(View.VISIBLE);
                            } else {
                                mLlMallGoodDetailNoComment.setVisibility(View.GONE);
                                mLlMallGoodDetailHaveComment.setVisibility(View.VISIBLE);
                                mTvMallGoodDetailCommentUserName.setText(mallGoodDetailsEntity.getData().getReply_list().get(0).getNickname());
                                mTvMallGoodDetailCommentTime.setText(mallGoodDetailsEntity.getData().getReply_list().get(0).getAdd_time());
                                mTvMallGoodDetailCommentDetail.setText(mallGoodDetailsEntity.getData().getReply_list().get(0).getComment());
                            }

                            // The shop block is filled only when the shop name is non-empty. The
                            // logo is taken from the group's first picture, when there is one.
                            if (!StringUtils.isEmpty(mallGoodDetailsEntity.getData().getNow_shop().getName())){
                                if (mallGoodDetailsEntity.getData().getNow_group().getPic_list() != null && mallGoodDetailsEntity.getData().getNow_group().getPic_list().size() > 0) {
                                Log.d("ttt", "onNext: " +mallGoodDetailsEntity.getData().getNow_group().getPic_list().get(0).getImage());
                            GlideUtils.loadImageView(getContext(),mallGoodDetailsEntity.getData().getNow_group().getPic_list().get(0).getImage(),mIvMallGoodDetailShopLogo);
                                }
                            mTvMallGoodDetailShopName.setText(mallGoodDetailsEntity.getData().getNow_shop().getName());
                            // Example: open_1 "09:00" and close_1 "21:00" give
                            // "营业时间：09:00——21:00".
                            mTvMallGoodDetailShopTime.setText("营业时间："+mallGoodDetailsEntity.getData().getNow_shop().getOpen_1()+"——"
                                    + mallGoodDetailsEntity.getData().getNow_shop().getClose_1());
                            }
                            // The listener captures this response object, so a later tap reads the
                            // data from the response that set it.
                            mTvMallGoodDetailShopHelp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A call starts only when store_list is non-empty and
                                    // CALL_PHONE is already granted. Without the permission the
                                    // tap does nothing, and an empty store list shows a toast. The
                                    // number comes from now_shop; for example, phone 12345 dials
                                    // "tel:12345".
                                    if (mallGoodDetailsEntity.getData().getStore_list().size()!=0){
                                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                            //有权限  直接拨号
                                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mallGoodDetailsEntity.getData().getNow_shop().getPhone()));
                                            // ACTION_CALL dials directly without a confirmation
                                            // screen, which is why the permission check comes
                                            // first.
                                            startActivity(intent);
                                        }
                                    }else {
                                        showToast("没有店铺的信息");
                                    }
                                }
                            });
                            //设置web页面
                            WebSettings settings = webview.getSettings();
                            settings.setJavaScriptEnabled(true);
                            settings.setDatabaseEnabled(true);
                            String dir = getActivity().getDir("database", Context.MODE_PRIVATE).getPath();
                            settings.setGeolocationDatabasePath(dir);
                            settings.setGeolocationEnabled(true);
                            settings.setDomStorageEnabled(true);
                            // Appending "" yields a String even when the URL is null; in that case
                            // the text "null" is loaded.
                            webview.loadUrl(mallGoodDetailsEntity.getData().getNow_group().getDetaildes_url() + "");
                        }
                    }
                });
    }


    /**
     * Copies each picture's image URL, in order, into a list and starts the banner on it. A null
     * list gives an empty banner, and three pictures give three slides.
     */
    private void initSlider(List<MallGoodDetailsEntity.DataBean.NowGroupBean.PicListBean> mMallGoodDetailBanner) {

        List<String> bannerUrl = new ArrayList<>();
        if (mMallGoodDetailBanner != null) {
            for (int i = 0; i < mMallGoodDetailBanner.size(); i++) {
                bannerUrl.add(mMallGoodDetailBanner.get(i).getImage());
            }
        }

        // Style 1 and gravity 6 are passed to the Banner library as raw numbers.
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());

        banner.setImages(bannerUrl);
        banner.isAutoPlay(true);
        // While auto play is on, slides advance every 4000 ms, that is, every four seconds.
        banner.setDelayTime(4000);
        banner.setIndicatorGravity(6);
        // start is called after all the setters, so it runs with the loader, images and timing set
        // above.
        banner.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_mall_good_detail_comment_all_open:
                //查看全部评论
                EventBus.getDefault().post(new MallDetailToPingEntity(1));
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner's timed sliding while the fragment is paused.
        banner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is closed first so it does not outlive the screen.
        dialog.dismiss();
        // Cancelling keeps onNext from touching views after the view hierarchy is gone.
        subscription.unsubscribe();
    }
}
