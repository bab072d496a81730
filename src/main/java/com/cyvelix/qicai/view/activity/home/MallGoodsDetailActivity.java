/*
 * Shows one mall product, picked by the "group_id" intent extra, with three tabs that swap
 * fragments in one shared container, plus collect, add-to-cart, buy and cart actions. doBusiness
 * reads the id, requests the product detail and shows the first tab; the detail reply sets the
 * collect icon and wires the buy button. Taps on the back button, tabs, cart, collect and
 * add-to-cart all pass through onClick. Each network call runs on the io scheduler and updates
 * views on the main thread. The isCollection flag is shared between the detail reply and the
 * collect toggle, and an EventBus event can switch to the comment tab.
 */
package com.cyvelix.qicai.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.MallAddCartEntity;
import com.cyvelix.qicai.model.entity.MallCollectionGoodEntity;
import com.cyvelix.qicai.model.entity.MallDetailToPingEntity;
import com.cyvelix.qicai.model.entity.MallGoodDetailsEntity;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.activity.vip.CartActivity;
import com.cyvelix.qicai.view.activity.vip.LoginActivity;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.fragment.home.MallCommentFragment;
import com.cyvelix.qicai.view.fragment.home.MallContentDetailFragment;
import com.cyvelix.qicai.view.fragment.home.MallGoodsDetailFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallGoodsDetailActivity extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;


    @BindView(R.id.tv_mall_goods)
    TextView tv_good; //商品
    @BindView(R.id.tv_mall_goods_details)
    TextView tv_details; //商品详情
    @BindView(R.id.tv_mall_goods_comment)
    TextView tv_comment; //商品评论

    @BindView(R.id.ll_gouwuceh)
    LinearLayout mLlMallCart;  //购物车
    @BindView(R.id.tv_mall_detail_shop)
    TextView mTvMallDetailShop;  //店铺
    @BindView(R.id.ll_mall_detail_collection)
    LinearLayout mLlMallDetailCollection;  //收藏
    @BindView(R.id.iv_mall_detail_collection)
    ImageView mIvMallDetailCollection;  //收藏图标改变  0=false  取消收藏，1=true 收藏
    @BindView(R.id.tv_mall_detail_collection)
    TextView mTvMallDetailCollection;  //收藏
    @BindView(R.id.tv_mall_good_detail_buy)
    TextView mTvMallDetailBuy;  //立刻购买
    @BindView(R.id.tv_mall_addcart)
    TextView mTvAddCart;//添加到购物车
    /**
     * Tab labels in the same order as the indices of setSelect (0 goods, 1 details, 2 comments);
     * setSelectClick walks this array to restyle them.
     */
    private TextView[] tvs;
    /**
     * Filled in doBusiness and passed to every request and into each fragment's arguments; it
     * stays null if the intent carries no such extra.
     */
    private String group_id;
    /**
     * 0 means not collected and 1 means collected; any other value from the server leaves both the
     * icon and the onClick toggle unchanged.
     */
    private int isCollection = 0;//默认未收藏

    /**
     * Each tab fragment is created on its first selection and is only hidden or shown after that,
     * so it keeps its state across tab switches.
     */
    private Fragment goods;
    private Fragment goodscomment;
    private Fragment goodsdetails;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_goods_detail;
    }


    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroy; without this call onMoonEvent would never be
        // invoked.
        EventBus.getDefault().register(this);  //注册订阅器

        tvs = new TextView[]{tv_good, tv_details, tv_comment};
        // The first tab is styled as selected here because setSelect only swaps fragments and
        // never restyles labels.
        tv_good.setBackgroundResource(R.drawable.textview_bottomblue1);
        tv_good.setTextColor(getResources().getColor(R.color.textview_bottomblue));
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvTopLeft.setOnClickListener(this);


        tv_good.setOnClickListener(this);
        tv_details.setOnClickListener(this);
        tv_comment.setOnClickListener(this);

        mTvMallDetailShop.setOnClickListener(this);
        mLlMallDetailCollection.setOnClickListener(this);
        /*
        * 初始化购买事件
        * */
        mTvMallDetailBuy.setOnClickListener(this);
        mTvAddCart.setOnClickListener(this);
        mLlMallCart.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // This has to run before setSelect(0), because each fragment copies group_id into its
        // arguments at the moment it is created.
        group_id = getIntent().getStringExtra("group_id");

        ajaxGoodsData(group_id);

        setSelect(0);  //显示商品Fragment
    }

    /*
     * 请求商品详情数据
     * */
    private void ajaxGoodsData(String group_id) {
        apiService.saveMallGoodDetail(
                SharedAccount.getInstance(getApplication()).getClient(),
                SharedAccount.getInstance(getApplication()).getDeviceId(),
                SharedAccount.getInstance(getApplication()).getTicket(),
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
                        // Errors are only logged, so the collect icon keeps its layout default and
                        // the buy button keeps the generic listener.
                        Log.d("", "onError: " + e);
                    }

                    @Override
                    public void onNext(final MallGoodDetailsEntity mallGoodDetailsEntity) {
                        // Replies with a non-zero code are ignored without any message.
                        if (mallGoodDetailsEntity.getCode() == 0) {
                            isCollection = mallGoodDetailsEntity.getData().getNow_group().getIscollect();//0表示未收藏
                            if (isCollection == 0) {
                                mIvMallDetailCollection.setImageResource(R.drawable.icon_mall_detail_cancel_collection);
                                mTvMallDetailCollection.setText("收藏");
                                mTvMallDetailCollection.setTextColor(getResources().getColor(R.color.app_six_text));
                            } else if (isCollection == 1) {
                                mIvMallDetailCollection.setImageResource(R.drawable.icon_mall_detail_collection);
                                mTvMallDetailCollection.setText("已收藏");
                                mTvMallDetailCollection.setTextColor(getResources().getColor(R.color.seckill_time));
                            }

                            // Replaces the activity-wide listener, and onClick has no case for the
                            // buy id, so a buy tap does nothing until this reply arrives. The
                            // listener captures the reply, which supplies the image url and group
                            // id passed to the order screen.
                            mTvMallDetailBuy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A user who is not logged in is sent to the login screen
                                    // instead of the order screen.
                                    if (!UserIsLoginEntity.getInstance().is_login()) {
                                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                    } else {
                                        Intent intent = new Intent(getApplicationContext(), MallSureOrderActivity.class);
                                        intent.putExtra("url", mallGoodDetailsEntity.getData().getNow_group().getImage());
                                        intent.putExtra("group_id", mallGoodDetailsEntity.getData().getNow_group().getGroup_id());
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }
                });
    }


    /*
     * 请求收藏数据
     * action 收藏或取消收藏
     * id 商品ID
     * */
    private void ajaxCollectionGood(String action, String id) {
        // action is "add" or "del", as chosen by onClick from isCollection.
        apiService.saveMallCollectionGood(
                SharedAccount.getInstance(getApplication()).getClient(),
                SharedAccount.getInstance(getApplication()).getDeviceId(),
                SharedAccount.getInstance(getApplication()).getTicket(),
                action,
                id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallCollectionGoodEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "onError: " + e);
                    }

                    @Override
                    public void onNext(MallCollectionGoodEntity mallCollectionGoodEntity) {
                        if (mallCollectionGoodEntity.getCode() == 0) {

                            showToast(mallCollectionGoodEntity.getData().getMsg());

                            // The icon follows the exact message text, so any other success
                            // message leaves the icon as it was, even though onClick has already
                            // flipped isCollection.
                            if (mallCollectionGoodEntity.getData().getMsg().equals("收藏成功")) {
                                mIvMallDetailCollection.setImageResource(R.drawable.icon_mall_detail_collection);
                                mTvMallDetailCollection.setText("已收藏");
                                mTvMallDetailCollection.setTextColor(getResources().getColor(R.color.seckill_time));
                            } else if (mallCollectionGoodEntity.getData().getMsg().equals("取消收藏成功")) {
                                mIvMallDetailCollection.setImageResource(R.drawable.icon_mall_detail_cancel_collection);
                                mTvMallDetailCollection.setText("收藏");
                                mTvMallDetailCollection.setTextColor(getResources().getColor(R.color.app_six_text));
                            }

                        } else {
                            showToast("请求失败");
                        }
                    }
                });
    }


    /**
     * Hides every fragment already added, then adds or shows the one for index i. For example, the
     * first setSelect(1) hides goods and adds a new MallContentDetailFragment with group_id. An
     * index outside 0 to 2 leaves every fragment hidden.
     */
    private void setSelect(int i) {  //切换显示的Fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The bundle is used only when a fragment is first created; on later calls it is
        // discarded.
        Bundle bundle = new Bundle();
        // Hiding everything first keeps exactly one fragment visible in the container.
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (goods == null) {
                    bundle.putString("group_id", group_id);
                    goods = new MallGoodsDetailFragment();
                    goods.setArguments(bundle);
                    transaction.add(R.id.fl_mall_goods_content, goods);
                } else {
                    transaction.show(goods);
                }
                break;
            case 1:
                if (goodsdetails == null) {
                    bundle.putString("group_id", group_id);
                    goodsdetails = new MallContentDetailFragment();
                    goodsdetails.setArguments(bundle);
                    transaction.add(R.id.fl_mall_goods_content, goodsdetails);
                } else {
                    transaction.show(goodsdetails);
                }
                break;
            case 2:
                if (goodscomment == null) {
                    bundle.putString("group_id", group_id);
                    goodscomment = new MallCommentFragment();
                    goodscomment.setArguments(bundle);
                    transaction.add(R.id.fl_mall_goods_content, goodscomment);
                } else {
                    transaction.show(goodscomment);
                }
                break;
        }
        transaction.commit();
    }

    /*
    * 隐藏已添加的Fragment
    * */
    private void hideFragment(FragmentTransaction transaction) {
        // A fragment still null has never been added, so it is skipped.
        if (goods != null) {
            transaction.hide(goods);
        }
        if (goodsdetails != null) {
            transaction.hide(goodsdetails);
        }
        if (goodscomment != null) {
            transaction.hide(goodscomment);
        }
    }

    /*
     * 点击事件
     * */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_mall_goods:
                // The index passed here must match the case numbers in setSelect and the order of
                // tvs.
                setSelectClick(0, v);
                break;
            case R.id.tv_mall_goods_details:
                setSelectClick(1, v);
                break;
            case R.id.tv_mall_goods_comment:
                setSelectClick(2, v);
                break;
            case R.id.ll_gouwuceh:
                startActivity(CartActivity.class);
                break;
            case R.id.ll_mall_detail_collection:  //收藏
                // The flag flips at once, before the server replies, so a quick second tap sends
                // the opposite action.
                if (isCollection == 0) {
                    ajaxCollectionGood("add", group_id);  //收藏
                    isCollection = 1;
                } else if (isCollection == 1) {
                    ajaxCollectionGood("del", group_id);  //取消
                    isCollection = 0;
                }
                break;
            case R.id.tv_mall_addcart:
                // Disabled to block repeated requests; only an error or a non-zero code enables it
                // again, and after success it stays disabled.
                mTvAddCart.setClickable(false);
                ajaxAddCart(group_id);
                break;
        }
    }

    /*
    * 切换标签的选中样式
    * */
    private void setSelectClick(int num, View v) {
        setSelect(num);
        for (TextView tv : tvs) {
            // The tapped view is matched against each label by id, so only the tapped label gets
            // the selected style.
            if (v.getId() == tv.getId()) {
                tv.setBackgroundResource(R.drawable.textview_bottomblue1);
                tv.setTextColor(getResources().getColor(R.color.textview_bottomblue));
            } else {
                tv.setBackgroundDrawable(null);
                tv.setTextColor(getResources().getColor(R.color.main_tab_text));
            }
        }
    }

    /*
    * 添加购物车接口
    * */
    private void ajaxAddCart(String group_id) {
        apiService.saveMallAddCartRx(SharedAccount.getInstance(this).getClient(),
                SharedAccount.getInstance(this).getDeviceId(),
                SharedAccount.getInstance(this).getTicket(),
                group_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallAddCartEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "onError: ==========" + e);
                        // Enabled again here so the user can retry after a network failure.
                        mTvAddCart.setClickable(true);  //失败后可以再点
                        showToast("请求失败");
                    }

                    @Override
                    public void onNext(MallAddCartEntity mallAddCartEntity) {
                        if (mallAddCartEntity.getCode() == 0) {
                            // On success the label changes to say the item is already in the cart.
                            mTvAddCart.setText("已在购物车");

                            // A success message from the server is shown only on code 0. Other
                            // codes let the button be tapped again.
                            ToastUtils.showToast(MallGoodsDetailActivity.this, mallAddCartEntity.getData().getMsg());
                        } else {
                            mTvAddCart.setClickable(true);
                            showToast("请求失败");
                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)  //声明方式订阅器
    public void onMoonEvent(MallDetailToPingEntity detailEntity) {  //接受订阅器中的信息
        // Only a toPing value of 1 opens the comment tab; any other value is ignored.
        if (detailEntity.getToPing() == 1) {
            setSelect(2);

            // The goods and comment labels are restyled by hand because setSelect does not touch
            // label styles.
            tv_good.setBackgroundDrawable(null);
            tv_good.setTextColor(getResources().getColor(R.color.main_tab_text));
            tv_comment.setBackgroundResource(R.drawable.textview_bottomblue1);
            tv_comment.setTextColor(getResources().getColor(R.color.textview_bottomblue));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to this finished activity.
        EventBus.getDefault().unregister(this);   //注销订阅器
    }
}
