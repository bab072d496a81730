/*
 * Shows another user's profile from values passed in the launching Intent. onCreate sets the
 * layout, binds the views and then runs three steps in order: read six string extras into fields,
 * write them into the views with fallback text for an empty car model or signature, and register
 * the back icon. The back icon is the only click handled, and it closes the screen.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.util.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class RadarCarInfoActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.main_top)
    RelativeLayout mRlMainTop;
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.tv_bottom_view)
    TextView mTvBottom;
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_info_name)
    TextView mTvName;
    @BindView(R.id.tv_info_autograph)
    TextView mTvAutograph;
    @BindView(R.id.tv_info_range)
    TextView mTvRange;
    @BindView(R.id.tv_info_carmodel)
    TextView mTvModel;
    @BindView(R.id.ci_info_pic)
    CircleImageView mCiPic;
    @BindView(R.id.iv_info_sex)
    ImageView mIvSex;
    /**
     * These profile values are copied from Intent extras by getData. Each one is null if the
     * launching Intent did not supply that extra.
     */
    private String nickname;
    private String avatar;
    private String sex;
    private String carmodels;
    private String autograph;
    private String range;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radar_carinfo);
        // Must come after setContentView, because binding searches the window's views by id.
        ButterKnife.bind(this);
        initEvents();
    }

    private void initEvents() {
        // getData has to run first, because initViews reads the fields it fills.
        getData();
        initViews();
        initClick();
    }

    private void getData() {
        avatar = getIntent().getStringExtra("avatar");
        sex = getIntent().getStringExtra("sex");
        nickname = getIntent().getStringExtra("nickname");
        carmodels = getIntent().getStringExtra("carmodels");
        autograph = getIntent().getStringExtra("autograph");
        range=getIntent().getStringExtra("range");
    }

    private void initViews() {
        // The bottom text is hidden but keeps its space (INVISIBLE rather than GONE), and the top
        // bar's background is set to the transparent colour.
        mTvBottom.setVisibility(View.INVISIBLE);
        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mRlMainTop.setBackgroundColor(getResources().getColor(R.color.transparent));
        mTvCenter.setText("车友信息");
        //头像
        GlideUtils.loadImageView(this, avatar, mCiPic);
        //性别
        if (sex.equals("man")) {
            // The sex extra picks a drawable by exact, case-sensitive match: "man" gives the man
            // icon and "girl" gives the girl icon.
            mIvSex.setImageResource(R.drawable.man);
        } else if (sex.equals("girl")) {
            mIvSex.setImageResource(R.drawable.girl);
        } else {
            // Any other value, for example "Man" or "unknown", falls through to the otherpeople
            // icon.
            mIvSex.setImageResource(R.drawable.otherpeople);
        }
        //用户名
        mTvName.setText(nickname);
        //汽车车型
        if (!"".equals(carmodels) && !"null".equals(carmodels)) {
            // An empty extra and the literal text "null" both count as no car model and show the
            // placeholder. An absent extra passes both checks and is passed to setText as null.
            mTvModel.setText(carmodels);
        } else {
            mTvModel.setText("暂时没有");
        }
        //个性签名
        if ("".equals(autograph)) {
            // Only an exactly empty signature gets the placeholder; whitespace or the text "null"
            // is shown as is.
            mTvAutograph.setText("我没有个性签名");
        } else {
            mTvAutograph.setText(autograph);
        }
        // The range is shown as it was received, with no fallback text.
        mTvRange.setText(range);
    }

    private void initClick() {
        // Only the back icon is registered, so onClick only receives clicks on iv_top_left.
        mIvLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
        }
    }
}
