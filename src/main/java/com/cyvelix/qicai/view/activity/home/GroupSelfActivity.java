/*
 * Presents a tabbed screen. onCreate inflates the layout and binds the header, tab strip and
 * pager. initEvents then shows the back icon and a fixed title, sets a SelfMenuAdapter on the
 * pager, and links the tabs to it. Tapping the back icon finishes the activity.
 */
package com.cyvelix.qicai.view.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.adapter.SelfMenuAdapter;

public class GroupSelfActivity extends AppCompatActivity implements View.OnClickListener {

	@BindView(R.id.iv_top_left)
	ImageView mIvTopLeft;
	@BindView(R.id.tv_top_center)
	TextView mTvTopCenter;
	@BindView(R.id.tab_self_menu)
	TabLayout mSelfMenu;
	@BindView(R.id.vp_self_content)
	ViewPager mSelfContent;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_self);
		// Binding must happen after setContentView and before initEvents, which uses every bound
		// field.
		ButterKnife.bind(this);
		initEvents();
	}

	private void initEvents() {
		mIvTopLeft.setVisibility(View.VISIBLE);
		mTvTopCenter.setVisibility(View.VISIBLE);
		mTvTopCenter.setTextSize(18);
		mTvTopCenter.setText("自驾游");
		mIvTopLeft.setImageResource(R.drawable.icon_left);
		mIvTopLeft.setOnClickListener(this);
		SelfMenuAdapter adapter = new SelfMenuAdapter(getSupportFragmentManager());
		// The adapter is set before setupWithViewPager so the tabs are created from its pages
		// right away.
		mSelfContent.setAdapter(adapter);
		//将TabLayout与ViewPager绑定在一起
		mSelfMenu.setupWithViewPager(mSelfContent);
		// Retains up to two pages on each side of the current one, so their fragments are not torn
		// down as the user moves between tabs.
		mSelfContent.setOffscreenPageLimit(2);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_top_left:
				finish();
				break;

		}
	}
}
