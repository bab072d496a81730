/*
 * Shows the user's profile screen: the title, the stored user name, the cached avatar, and whether
 * the consumption-coin account is bound. Each row tap routes to another screen. Taps on the name
 * row and the avatar row start screens for a result. onActivityResult puts a returned name into
 * the name label and passes a picked image's Uri on to ClipImageActivity under REQUEST_CLIP. The
 * avatar and the binding label are refreshed in onResume rather than initViews, so they change
 * when the user comes back from another screen.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.util.ACache;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的资料: 头像 (选图后去裁剪上传), 昵称, 修改密码, 收货地址, 消费币账号
 */
public class MyInformationActivity extends BaseActivity {
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;
    @BindView(R.id.rl_setting_name)
    RelativeLayout mRlName;
    @BindView(R.id.tv_back_my_name)
    TextView mTvBackMyName;
    @BindView(R.id.rl_setting_password)
    RelativeLayout mRlPassword;
    @BindView(R.id.rl_setting_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.iv_vip_setting_pic)
    CircleImageView mIvPic;
    @BindView(R.id.rl_setting_pic)
    RelativeLayout mRlPic;
    @BindView(R.id.rl_yingliu)
    RelativeLayout mRlYingliu;
    @BindView(R.id.tv_bangding_yingliu)
    TextView mTvBangdingYingliu;

    /**
     * These request codes keep the three result flows apart in onActivityResult, so they must stay
     * distinct.
     */
    private static final int REQUEST_NAME = 1; // 改昵称
    private static final int REQUEST_PICK = 2; // 选图片
    private static final int REQUEST_CLIP = 3; // 裁剪并上传头像

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_information;
    }

    @Override
    protected void initViews() {
        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setText("我的资料");
        // The name is read once here; later changes reach this label only through the REQUEST_NAME
        // result.
        mTvBackMyName.setText(SharedAccount.getInstance(this).getUserName());
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // The activity itself is the listener, so every registered row lands in onClick below,
        // dispatched on view id.
        mIvLeft.setOnClickListener(this);
        mRlPic.setOnClickListener(this);
        mRlName.setOnClickListener(this);
        mRlPassword.setOnClickListener(this);
        mRlAddress.setOnClickListener(this);
        mRlYingliu.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //头像用个人中心缓存的那张, 消费币账号 uc_id 为 0 表示没绑定
        mIvPic.setImageBitmap(ACache.get(this).getAsBitmap("testBitmap"));
        mTvBangdingYingliu.setText("0".equals(SharedAccount.getInstance(this).getUcId()) ? "未绑定" : "已绑定");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.rl_setting_pic:
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK);
                break;
            case R.id.rl_setting_name:
                startActivityForResult(new Intent(this, ChangeNameActivity.class), REQUEST_NAME);
                break;
            case R.id.rl_setting_password:
                startActivity(ChangePasswordActivity.class);
                break;
            case R.id.rl_setting_address:
                startActivity(AddressActivity.class);
                break;
            case R.id.rl_yingliu:
                startActivity(YinLiuBandActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The name result is matched on ChangeNameActivity's own result code, not RESULT_OK; the
        // new name arrives in the extra keyed back.
        if (requestCode == REQUEST_NAME && resultCode == ChangeNameActivity.RESULT_CODE) {
            mTvBackMyName.setText(data.getStringExtra("back"));
        } else if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent clip = new Intent(this, ClipImageActivity.class);
            clip.setData(data.getData());
            startActivityForResult(clip, REQUEST_CLIP);
        }
    }
}
