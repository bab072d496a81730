/*
 * Runs the home screen: an advert banner, a flipping news marquee and a two-column recommendation
 * grid, with taps routed to shop, web, city-picker, group and search screens or posted as EventBus
 * events. On its first doBusiness call it injects the presenter through Dagger, then requests the
 * home data for the stored city and an app-version check. The HomeContract.View callbacks
 * getHomeResult, getHomeUpdateResult and showOnFailure receive those results and fill the views,
 * show an update dialog or end the pull-to-refresh. A single Bundle field is shared by most
 * WebActivity navigations. Once the banner has been laid out, scrolling fades the top bar from
 * transparent to white over the banner's height.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerHomeComponent;
import com.cyvelix.qicai.di.modules.HomeModule;
import com.cyvelix.qicai.model.entity.EventToHome;
import com.cyvelix.qicai.model.entity.HomeEntity;
import com.cyvelix.qicai.model.entity.MessageEvent;
import com.cyvelix.qicai.model.entity.VersionEntity;
import com.cyvelix.qicai.presenter.HomeContract;
import com.cyvelix.qicai.presenter.HomePresenter;
import com.cyvelix.qicai.util.AppUtils;
import com.cyvelix.qicai.util.GlideImageLoader;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.activity.benefit.ShopActivity;
import com.cyvelix.qicai.view.activity.home.CityPickerActivity;
import com.cyvelix.qicai.view.activity.home.GroupActivity;
import com.cyvelix.qicai.view.activity.home.MallGoodsDetailActivity;
import com.cyvelix.qicai.view.activity.home.SearchActivity;
import com.cyvelix.qicai.view.activity.school.WebActivity;
import com.cyvelix.qicai.view.adapter.HomeRecommendAdapter;
import com.cyvelix.qicai.view.adapter.NoticeMF;
import com.cyvelix.qicai.view.base.BaseFragment;
import com.cyvelix.qicai.view.view.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment implements HomeContract.View, NestedScrollView.OnScrollChangeListener, OnRefreshListener {

    @BindView(R.id.bb_home)
    Banner mBbHome;
    @BindView(R.id.tv_home_group)
    TextView mTvGroup;
    @BindView(R.id.marquee_view)
    MarqueeView marqueeView;
    @BindView(R.id.tv_home_five_s)
    TextView mTvHomeFiveS;
    @BindView(R.id.arl_home_recommend)
    RelativeLayout mRlHomeRecommend;
    @BindView(R.id.arl_home_hot_activity)
    RelativeLayout mRlHomeHotActivity;
    @BindView(R.id.arl_home_integral_mall)
    RelativeLayout mRlHomeIntegralMall;
    @BindView(R.id.arl_home_share_car)
    RelativeLayout mRlHomeShareCar;
    @BindView(R.id.rl_home_recommend)
    RecyclerView mRecommendList;
    @BindView(R.id.tv_home_school)
    TextView mTvToSchool;
    @BindView(R.id.tv_home_benefit)
    TextView mTvToBenefit;
    @BindView(R.id.tv_home_coinmall)
    TextView mTvHomeCoinmall;
    @BindView(R.id.ll_home_position)
    LinearLayout mLlPosition;
    @BindView(R.id.main_top_search)
    EditText mEtMainTopSearch;
    @BindView(R.id.home_scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.ll_home_top)
    LinearLayout mLlHomeTop;
    @BindView(R.id.iv_home_right_add)
    ImageView mIvHomeRightAdd;
    @BindView(R.id.iv_home_position)
    ImageView mIvHomePosition;
    @BindView(R.id.srl_home)
    SmartRefreshLayout mSrlHome;
    @BindView(R.id.tv_fragment_home_position)
    TextView mTvHomePosition;
    /**
     * Shared by the banner click and the coin-mall case; the other branches build their own local
     * Intents.
     */
    private Intent intent;
    /**
     * Created in initViews and reused for every putExtras navigation to WebActivity; each use
     * overwrites both htmlUrl and title before starting the activity.
     */
    private Bundle bundle;
    /**
     * Request code for CityPickerActivity, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_CITY = 233;
    /**
     * Lets doBusiness inject and load only on its first call; later reloads come from onRefresh.
     */
    private boolean isUpdate = true;
    @Inject
    HomePresenter homePresenter;
    /**
     * Banner height in pixels, read after the first layout; onScrollChange spreads the top-bar
     * fade over scrollY 0..height.
     */
    private int height;
    /**
     * Offset for the slide animation in onActivityResult, which starts the fragment view -ySearch
     * pixels from its rest position.
     */
    private int ySearch;
    /**
     * 1 until ajaxHomeRecommend has installed the layout manager and divider, then 2, so later
     * loads don't add a second decoration.
     */
    private int isFirst = 1;
    /**
     * Held as a field so the close button's listener can cancel the dialog.
     */
    private Dialog dialogUpdate;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        // Starts the top bar in the same state as the scrollY <= 0 branch of onScrollChange: white
        // text and transparent icons over the banner.
        mTvHomePosition.setTextColor(getResources().getColor(R.color.white));
        mIvHomeRightAdd.setImageResource(R.drawable.main_more_transparent);
        mIvHomePosition.setImageResource(R.drawable.main_position_transparent);
        // The stored city is also what doBusiness and onRefresh load data for; a city picked later
        // changes only this label.
        mTvHomePosition.setText(SharedAccount.getInstance(getContext()).getCity());
        bundle = new Bundle();

        // The banner has no height before layout, so height is read in a global-layout callback,
        // and the scroll listener is attached only then, after height has been read.
        ViewTreeObserver vto = mBbHome.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlHomeTop.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = mBbHome.getHeight();
                mScrollView.setOnScrollChangeListener(HomeFragment.this);
            }
        });
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // All click listeners point at this fragment; onClick dispatches on the view id.
        mTvGroup.setOnClickListener(this);
        mRlHomeRecommend.setOnClickListener(this);
        mRlHomeHotActivity.setOnClickListener(this);
        mRlHomeIntegralMall.setOnClickListener(this);
        mRlHomeShareCar.setOnClickListener(this);
        mTvHomeFiveS.setOnClickListener(this);
        mTvToBenefit.setOnClickListener(this);
        mTvHomeCoinmall.setOnClickListener(this);
        mTvToSchool.setOnClickListener(this);
        mLlPosition.setOnClickListener(this);
        mEtMainTopSearch.setOnClickListener(this);
        mIvHomeRightAdd.setOnClickListener(this);
        // Pull-to-refresh calls onRefresh.
        mSrlHome.setOnRefreshListener(this);
    }


    @Override
    protected void doBusiness() {
        if (isUpdate) {
            // Injection has to come before the presenter calls below, because homePresenter is
            // null until injectHome runs.
            DaggerHomeComponent.builder()
                    .homeModule(new HomeModule(this))
                    .netComponent(App.getInstance().getNetComponent())
                    .build().injectHome(this);
            homePresenter.setHomeList(SharedAccount.getInstance(getContext()).getCity());
            // Sends the installed version name; the reply is compared in getHomeUpdateResult.
            homePresenter.setHomeUpdateList(AppUtils.getVersionName(this.getContext()));
            isUpdate = false;
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reloads only the home data, not the version check; getHomeResult or showOnFailure stops
        // the spinner.
        homePresenter.setHomeList(SharedAccount.getInstance(getContext()).getCity());
    }


    @Override
    public void getHomeResult(HomeEntity.DataBean mHomeEntity) {
        // Stops the refresh spinner before the views are rebuilt.
        mSrlHome.finishRefresh();
        ajaxHomeBanner(mHomeEntity.getAdver_list());
        // ajaxHomeNews installs a new marquee factory on every load, so the old item views are
        // cleared first; a failed refresh keeps them.
        marqueeView.removeAllViews();
        ajaxHomeNews(mHomeEntity);
        ajaxHomeRecommend(mHomeEntity.getNew_group_list());
    }

    @Override
    public void getHomeUpdateResult(VersionEntity versionEntity) {
        // The dialog appears only when code is 0 and the server version string is not equal to the
        // installed one, so any difference triggers it. Example: installed 1.2.0 and server 1.2.1
        // shows the dialog; server 1.2.0 shows nothing.
        if (versionEntity.getCode() == 0) {
            if (!AppUtils.getVersionName(this.getContext()).equals(versionEntity.getData().getVersion())) {
                updateApp(getContext(), versionEntity);
            }
        }
    }


    /**
     * Rebuilds the banner on every load; a null list gives an empty banner. Image i is taken from
     * mHomeBanner.get(i), so a click position maps straight back to the same advert.
     */
    private void ajaxHomeBanner(final List<HomeEntity.DataBean.AdverListBean> mHomeBanner) {
        List<String> bannerUrl = new ArrayList<>();
        List<String> bannerTitle = new ArrayList<>();
        if (mHomeBanner != null) {
            for (int i = 0; i < mHomeBanner.size(); i++) {
                bannerUrl.add(mHomeBanner.get(i).getPic());
                bannerTitle.add(mHomeBanner.get(i).getName());
            }
        }
        mBbHome.setBannerStyle(1);
        mBbHome.setImageLoader(new GlideImageLoader());
        mBbHome.setImages(bannerUrl);
        mBbHome.isAutoPlay(true);
        // 4000 ms between slides.
        mBbHome.setDelayTime(4000);
        mBbHome.setIndicatorGravity(6);
        // start() applies the settings above, so they have to be set before it; the click listener
        // is attached afterwards.
        mBbHome.start();
        // Opens WebActivity with the clicked advert's url and name, through the shared intent and
        // bundle fields.
        mBbHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                intent = new Intent(getActivity(), WebActivity.class);
                bundle.putString("htmlUrl", mHomeBanner.get(position).getUrl());
                bundle.putString("title", mHomeBanner.get(position).getName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    /**
     * A new factory is built on every load. getHomeResult clears the previous marquee views first.
     */
    private void ajaxHomeNews(HomeEntity.DataBean mHomeNews) {
        // NoticeMF turns each news item into a TextView for the marquee.
        MarqueeFactory<TextView, HomeEntity.DataBean.NewsListBean> marqueeFactory = new NoticeMF(getActivity());
        marqueeView.setMarqueeFactory(marqueeFactory);
        marqueeView.startFlipping();
        // Opens WebActivity with the item's title and url as direct extras, not through the shared
        // bundle.
        marqueeFactory.setOnItemClickListener(new MarqueeFactory.OnItemClickListener<TextView,
                HomeEntity.DataBean.NewsListBean>() {
            @Override
            public void onItemClickListener(MarqueeFactory.ViewHolder<TextView, HomeEntity
                    .DataBean.NewsListBean> holder) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", holder.data.getTitle());
                intent.putExtra("htmlUrl", holder.data.getUrl());
                startActivity(intent);
            }
        });
        // Data is set last, after the factory is installed and the click listener is attached.
        marqueeFactory.setData(mHomeNews.getNews_list());

    }

    /**
     * A new adapter replaces the old one on each load. The layout manager and divider are
     * installed only on the first call, because addItemDecoration would otherwise stack another
     * spacing on every refresh.
     */
    private void ajaxHomeRecommend(List<HomeEntity.DataBean.NewGroupListBean> mHomeRecommend) {
        HomeRecommendAdapter adapter = new HomeRecommendAdapter(mHomeRecommend, getContext());
        if (isFirst == 1) {
            // Two vertical columns. canScrollVertically returns false, so the grid doesn't scroll
            // by itself and the outer NestedScrollView scrolls the whole page.
            StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mRecommendList.setLayoutManager(mLayoutManager);
            DividerItemDecoration decoration = new DividerItemDecoration(10);
            mRecommendList.addItemDecoration(decoration);
            isFirst = 2;
        }
        mRecommendList.setAdapter(adapter);
    }


    /**
     * Builds a cancelable dialog: Back closes it, but taps outside don't. show() runs before
     * setContentView, and the custom layout then replaces the dialog's own content; the server
     * version is placed inside the title prompt.
     */
    public void updateApp(Context context, VersionEntity versionEntity) {
        dialogUpdate = new AlertDialog.Builder(context,
                R.style.Translucent_NoTitle).create();
        dialogUpdate.setCancelable(true);
        dialogUpdate.setCanceledOnTouchOutside(false);
        dialogUpdate.show();
        View view = LayoutInflater.from(context).inflate(R.layout.app_update_dialog, null);
        dialogUpdate.setContentView(view);

        TextView mTvTitle = view.findViewById(R.id.tv_update_title);
        TextView mTvInfo = view.findViewById(R.id.tv_update_info);
        Button mBtnUpdate = view.findViewById(R.id.btn_update_ok);
        ImageView mIvUpdateClose = view.findViewById(R.id.iv_update_close);
        mTvTitle.setText("是否升级到" + versionEntity.getData().getVersion() + "版本？");
        mTvInfo.setText(versionEntity.getData().getUpdate_detail());

        // Opens download_url with ACTION_VIEW in whatever app handles the link; the dialog stays
        // open.
        mBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(versionEntity.getData().getDownload_url());
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        mIvUpdateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUpdate.cancel();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Shop and group ids are passed as String extras; the web cases fill the shared bundle.
        switch (v.getId()) {
            case R.id.arl_home_recommend: {
                Intent intent = new Intent(getContext(), ShopActivity.class);
                intent.putExtra("shop_id", "87");
                startActivity(intent);

                break;
            }
            case R.id.arl_home_hot_activity: {
                Intent intent = new Intent(getContext(), MallGoodsDetailActivity.class);
                intent.putExtra("group_id", "154");
                startActivity(intent);
                break;
            }
            case R.id.arl_home_integral_mall: {
                Intent intent = new Intent(getContext(), WebActivity.class);
                // The integral-mall and coin-mall entries open the same page with the same title.
                bundle.putString("htmlUrl", "http://www.vendor.example/app.php?c=business&a=newsdetail&id=119");
                bundle.putString("title", "两步轻松兑换使用七彩币购物");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case R.id.arl_home_share_car: {
                Intent intent = new Intent(getContext(), WebActivity.class);
                bundle.putString("htmlUrl", "http://www.vendor.example/app.php?c=common&a=share");
                bundle.putString("title", "共享汽车");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            // The school and benefit entries don't navigate here; they post events for whichever
            // subscriber is registered.
            case R.id.tv_home_school:
                EventBus.getDefault().post(new EventToHome(1));
                break;
            case R.id.tv_home_benefit:
                EventBus.getDefault().post(new MessageEvent(1));
                break;
            case R.id.tv_home_five_s: {
                Intent intent = new Intent(getContext(), ShopActivity.class);
                intent.putExtra("shop_id", "90");
                startActivity(intent);
                break;
            }
            case R.id.tv_home_coinmall:
                intent = new Intent(getContext(), WebActivity.class);
                bundle.putString("htmlUrl", "http://www.vendor.example/app.php?c=business&a=newsdetail&id=119");
                bundle.putString("title", "两步轻松兑换使用七彩币购物");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_home_position:
                // The picked city comes back through onActivityResult.
                startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), REQUEST_CODE_PICK_CITY);
                break;
            case R.id.tv_home_group:
                // Uses the base fragment's startActivity(Class) overload.
                startActivity(GroupActivity.class);
                break;
            case R.id.main_top_search:

                startActivity(SearchActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // Slides the whole fragment view from -ySearch to 0 over 520 ms, and setFillAfter
            // keeps it at the end position.
            TranslateAnimation animation = new TranslateAnimation(0, 0, -ySearch, 0);
            animation.setDuration(520);
            animation.setFillAfter(true);
            getView().startAnimation(animation);
        }
        switch (requestCode) {
            case REQUEST_CODE_PICK_CITY:
                // Only an OK result that carries data updates the label; a cancelled pick leaves
                // it as it was.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    String city = data.getStringExtra("picked_city");
                    mTvHomePosition.setText(city);
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the marquee that onPause stopped.
        marqueeView.startFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops both animations while the fragment isn't in the foreground.
        mBbHome.stopAutoPlay();
        marqueeView.stopFlipping();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showOnFailure() {
        // Ends the spinner and keeps whatever banner, marquee and list are already shown.
        mSrlHome.finishRefresh();
        ToastUtils.showToast(getContext(), "请求失败");

    }

    /**
     * Three bands of scrollY: at or above the top the bar is transparent; within the banner height
     * it fades in; below the banner it is opaque white.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        if (scrollY <= 0) {
            // Alpha 0 gives a fully transparent bar over the banner.
            mLlHomeTop.setBackgroundColor(Color.argb(0, 41, 161, 247));
            mTvHomePosition.setTextColor(getResources().getColor(R.color.white));
            mIvHomeRightAdd.setImageResource(R.drawable.main_more_transparent);
            mIvHomePosition.setImageResource(R.drawable.main_position_transparent);
        } else if (scrollY > 0 && scrollY <= height) {
            // Example: height 400 and scrollY 100 give scale 0.25 and alpha 63.75, cast to 63.
            // Text and icons keep the transparent style until scrollY passes height.
            float scale = (float) scrollY / height;
            float alpha = (255 * scale);
            mLlHomeTop.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

        } else {
            // Past the banner the bar is solid white, so the text and icons switch to their dark
            // variants.
            mTvHomePosition.setTextColor(getResources().getColor(R.color.vip_text_color));
            mLlHomeTop.setBackgroundColor(getResources().getColor(R.color.white));
            mIvHomeRightAdd.setImageResource(R.drawable.main_more);
            mIvHomePosition.setImageResource(R.drawable.main_position);
        }

    }


}
