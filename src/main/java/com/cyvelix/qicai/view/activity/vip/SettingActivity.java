/*
 * Settings screen that shows the cache size and app version, and lets the user clear the cache,
 * rate the app in a store, open an about page, share a download QR code, check for updates and log
 * out. initViews fills the views from the login state and cache size, and initEvents sends clicks
 * on all seven views to onClick. doBusiness injects versionPresenter through Dagger and then
 * requests version data, which getVersionResult stores in mVersionEntity while also drawing the QR
 * code. The update and share clicks do nothing until that field is set.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerVersionComponent;
import com.cyvelix.qicai.di.modules.VersionModule;
import com.cyvelix.qicai.model.entity.EventToVipEntity;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.model.entity.VersionEntity;
import com.cyvelix.qicai.presenter.VersionContract;
import com.cyvelix.qicai.presenter.VersionPresenter;
import com.cyvelix.qicai.util.ACache;
import com.cyvelix.qicai.util.AppUtils;
import com.cyvelix.qicai.util.CleanMessageUtil;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.activity.school.WebActivity;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity 设置界面
 */

public class SettingActivity extends BaseActivity implements VersionContract.View {

    /**
     * 左侧图片
     */
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;
    /**
     * 中间文本标题
     */
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.arl_setting_version)
    RelativeLayout mRlVersion;
    @BindView(R.id.tv_setting_version)
    TextView mTvVersion;
    @BindView(R.id.arl_setting_score)
    RelativeLayout mRlSettingScore;
    @BindView(R.id.arl_clean_cache)
    RelativeLayout mRlCleanCache;
    /**
     * Shows the size string from CleanMessageUtil, and is refreshed after each cache clear.
     */
    @BindView(R.id.tv_cache)
    TextView mTvCaChe;
    /**
     * Logout entry, visible only while UserIsLoginEntity reports a logged-in user.
     */
    @BindView(R.id.tv_exit_login)
    TextView mTvExitLogin;
    @BindView(R.id.rl_setting_aboutus)
    RelativeLayout mRlAboutUs;
    /**
     * Shows the download QR code once version data arrives, and opens the share panel when tapped.
     */
    @BindView(R.id.iv_vip_setting_zxing)
    ImageView mIvVipSettingZxing;

    /**
     * 用于清理缓存，退出登录
     */
    private ACache mCache;

    /**
     * 清理缓存前数据
     */
    private String before_cache;
    /**
     * 清理缓存后数据
     */
    private String after_cache;
    /**
     * Kept as a field so the close icon's listener, created inside updateApp, can cancel it.
     */
    private Dialog dialogUpdate;
    /**
     * Created on first use by addLoginType, which indexes it with the stored login type.
     */
    private List<Platform> lists;
    /**
     * Chosen by addLoginType and read right after it in the logout handler to remove the
     * platform's authorization.
     */
    private Platform plat;
    /**
     * Set only when getVersionResult receives code 0, and null until then; the version and share
     * clicks check for null before using it.
     */
    private VersionEntity mVersionEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_setting;
    }

    @Override
    protected void initViews() {
        if (UserIsLoginEntity.getInstance().is_login()) {
            mTvExitLogin.setVisibility(View.VISIBLE);
        } else {
            mTvExitLogin.setVisibility(View.GONE);
        }
        //设置缓存显示
        try {
            // If the size lookup throws, before_cache stays null and the label is given null text.
            before_cache = CleanMessageUtil.getTotalCacheSize(getApplicationContext());
        } catch(Exception e) {
            e.printStackTrace();
        }
        mTvCaChe.setText(before_cache);
        //APP版本号
        mTvVersion.setText("当前版本是" + AppUtils.getVersionName(this) + "版本");

        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setText("设置");
        //用于清理缓存，退出登录
        mCache = ACache.get(this);
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvLeft.setOnClickListener(this);
        mRlSettingScore.setOnClickListener(this);
        mRlCleanCache.setOnClickListener(this);
        mTvExitLogin.setOnClickListener(this);
        mRlAboutUs.setOnClickListener(this);
        mRlVersion.setOnClickListener(this);
        mIvVipSettingZxing.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // Injection must finish before the next statement, or versionPresenter is still null; the
        // module receives this activity.
        DaggerVersionComponent.builder()
                .versionModule(new VersionModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build().injectVersion(this);
        // Requests version data for the installed version name; getVersionResult is the callback
        // here that consumes such data.
        versionPresenter.getVersionList(AppUtils.getVersionName(this));

    }

    /**
     * Package-private rather than private so SettingActivity_MembersInjector can assign it
     * directly.
     */
    @Inject
    VersionPresenter versionPresenter;


    @Override
    public void onClick(View v) {
        switch(v.getId()) {
        //左侧点击
            case R.id.iv_top_left:
                finish();
                break;
        //清理缓存
            case R.id.arl_clean_cache:
                // Clears the caches, then reads the size again so the label shows the total after
                // clearing; if reading throws, after_cache keeps its earlier value, which is null
                // on the first clear.
                CleanMessageUtil.clearAllCache(getApplication());
                //清理缓存后显示数据
                try {
                    after_cache = CleanMessageUtil.getTotalCacheSize(getApplicationContext());
                } catch(Exception e) {
                    e.printStackTrace();
                }
                mTvCaChe.setText(after_cache);
                break;
            //版本更新
            case R.id.arl_setting_version:
                //版本信息尚未获取成功
                if (mVersionEntity == null) {
                    break;
                }
                // This is a string inequality test, so any server version that differs from the
                // installed name opens the update dialog, newer or not; an equal version shows the
                // server's message instead.
                if (!AppUtils.getVersionName(this).equals(mVersionEntity.getData().getVersion())) {
                    updateApp(this,mVersionEntity);
                } else {
                    showToast(mVersionEntity.getData().getMsg());
                }

                break;
            //给七彩出行评分
            case R.id.arl_setting_score:
                // Opens this package's store page through a market: URI; when no app handles it,
                // startActivity throws, and the catch shows a toast and opens FeedbackActivity.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(i);
                } catch(Exception e) {
                    showToast("您的应用商城没有上传七彩出行app，请反馈给客服，谢谢！");
                    startActivity(FeedbackActivity.class);
                    e.printStackTrace();
                }
                break;
            //分享下载二维码
            case R.id.iv_vip_setting_zxing:
                //版本信息尚未获取成功
                if (mVersionEntity == null) {
                    break;
                }
                // onOneKeyShare reads mVersionEntity without checking it, so the null check above
                // must stay ahead of this call.
                onOneKeyShare();
                break;
            //关于七彩
            case R.id.rl_setting_aboutus:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "关于七彩");
                intent.putExtra("htmlUrl","http://www.travel-app.example/app.php?c=common&a=about");
                startActivity(intent);
                break;
            case R.id.tv_exit_login:
                // Logout runs only in the positive callback. Both branches clear the ACache, mark
                // the user logged out, delete the saved account data, post EventToVipEntity(1) and
                // finish. Only a login type other than "100" also removes the platform
                // authorization and deletes the stored login type, and only the "100" branch shows
                // a success toast.
                new MaterialDialog.Builder(this)
                        .content("是否退出当前账号")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog1, which) -> {
                            //第三方登录
                            if (!SharedAccount.getInstance(getApplicationContext()).getIsThree().equals("100")) {
                                //确定key值声明各个平台
                                addLoginType(Integer.parseInt(SharedAccount.getInstance(getApplicationContext()).getIsThree()));
                                //判断指定平台是否已经完成授权
                                if(plat.isAuthValid()) {
                                    //移除授权
                                    plat.removeAccount(true);
                                }
                                //退出登录
                                mCache.clear();
                                UserIsLoginEntity.getInstance().setIs_login(false);
                                //清空保存的用户信息
                                SharedAccount.getInstance(getApplication()).deleteExitLogin();
                                SharedAccount.getInstance(getApplication()).deleteLoginIsThree();
                                //发送退出登录事件
                                EventBus.getDefault().post(new EventToVipEntity(1));
                                finish();
                            } else {
                                ToastUtils.showToast(getApplicationContext(), "退出成功");
                                //退出登录
                                mCache.clear();
                                UserIsLoginEntity.getInstance().setIs_login(false);
                                //清空保存的用户信息
                                SharedAccount.getInstance(getApplication()).deleteExitLogin();
                                //发送退出登录事件
                                EventBus.getDefault().post(new EventToVipEntity(1));
                                finish();
                            }
                        })
                        .onNegative((dialog1, which) -> {
                            ToastUtils.showToast(getApplicationContext(), "已取消");
                        })
                        .show();
                break;
            default:
                break;
        }
    }
    /**
     * Maps the stored login type to a ShareSDK platform by list index: 0 gives Wechat and 1 gives
     * SinaWeibo, so a stored "1" selects SinaWeibo. An index past the end of the list throws
     * IndexOutOfBoundsException, and a non-numeric value fails earlier in Integer.parseInt.
     */
    private void addLoginType(int position) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        lists.add(ShareSDK.getPlatform(Wechat.NAME));
        lists.add(ShareSDK.getPlatform(SinaWeibo.NAME));
        plat = lists.get(position);
    }

    @Override
    public void getVersionResult(VersionEntity versionEntity) {
        // Code 0 means success: the download URL is encoded into a 300x300 QR bitmap with the
        // zxing_logo image as its logo, and the entity is stored to enable the update and share
        // clicks. Any other code only shows the message and leaves mVersionEntity as it was.
        if (versionEntity.getCode() == 0) {
            Bitmap mBitmap = CodeUtils.createImage(versionEntity.getData().getDownload_url(), 300, 300, BitmapFactory.decodeResource(getResources(),R.drawable.zxing_logo));
            mIvVipSettingZxing.setImageBitmap(mBitmap);
            mVersionEntity = versionEntity;
        } else {
            showToast(versionEntity.getMsg());
        }
    }
    /**
     * Shows a dialog built from app_update_dialog with the target version and the update notes.
     * The update button opens the download URL with ACTION_VIEW and leaves the dialog open. Only
     * the close icon or back closes it, because touches outside the dialog are ignored.
     */
    public void updateApp(Context context,final VersionEntity versionEntity){
        dialogUpdate =new AlertDialog.Builder(context,R.style.Translucent_NoTitle).create();
        dialogUpdate.setCancelable(true);
        dialogUpdate.setCanceledOnTouchOutside(false);
        dialogUpdate.show();
        View view =LayoutInflater.from(context).inflate(R.layout.app_update_dialog, null);
        dialogUpdate.setContentView(view);
        TextView mTvTitle = view.findViewById(R.id.tv_update_title);
        TextView mTvInfo = view.findViewById(R.id.tv_update_info);
        Button mBtnUpdate = view.findViewById(R.id.btn_update_ok);
        ImageView mIvUpdateClose = view.findViewById(R.id.iv_update_close);
        mTvTitle.setText("是否升级到"+versionEntity.getData().getVersion()+"版本？");
        mTvInfo.setText(versionEntity.getData().getUpdate_detail());
        mBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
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

    //分享
    private void onOneKeyShare() {
        // Uses the download URL as the title link, image, link and site link, so it needs a
        // non-null mVersionEntity; its only caller checks this first.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("七彩出行");
        oks.setTitleUrl(mVersionEntity.getData().getDownload_url());
        // 分享文本
        oks.setText("七彩出行");
        // 分享图片地址
        oks.setImageUrl(mVersionEntity.getData().getDownload_url());
        // 分享链接
        oks.setUrl(mVersionEntity.getData().getDownload_url());
        // 分享评论
        oks.setComment("来自七彩出行app");
        // 分享内容的网站名称
        oks.setSite("七彩出行");
        // 分享内容的网站地址
        oks.setSiteUrl(mVersionEntity.getData().getDownload_url());
        //启动分享GUI
        oks.show(SettingActivity.this);
    }

    @Override
    public void LoadingShow() {
        // dialog is not declared here, so it comes from the base activity.
        dialog.show();
    }

    @Override
    public void LoadingDis() {
        dialog.dismiss();
    }

    @Override
    public void showOnFailure() {
        // Shows a generic request-failed toast and leaves mVersionEntity unchanged, so the update
        // and share clicks stay inactive.
        ToastUtils.showToast(getApplicationContext(), "请求失败");
    }
}
