/*
 * Builds the same kind of tabbed screen as GroupSelfActivity and reuses its layout and ids, but
 * sets a different title and uses a GroupTravelMenuAdapter for the pages. No offscreen page limit
 * is set, so the ViewPager keeps its default of one page per side. Tapping the back icon finishes
 * the activity.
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
import com.cyvelix.qicai.view.adapter.GroupTravelMenuAdapter;

public class GroupTravelActivity extends AppCompatActivity implements View.OnClickListener {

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
		// Shares activity_group_self with GroupSelfActivity, so the bound ids name that layout's
		// tab strip and pager.
		setContentView(R.layout.activity_group_self);
		ButterKnife.bind(this);
		initEvents();
	}

	private void initEvents() {
		mIvTopLeft.setVisibility(View.VISIBLE);
		mTvTopCenter.setVisibility(View.VISIBLE);
		mTvTopCenter.setTextSize(18);
		mTvTopCenter.setText("旅行团");
		mIvTopLeft.setImageResource(R.drawable.icon_left);
		mIvTopLeft.setOnClickListener(this);
		// The adapter must be on the pager before setupWithViewPager so the tabs reflect its
		// pages.
		GroupTravelMenuAdapter adapter = new GroupTravelMenuAdapter(getSupportFragmentManager());
		mSelfContent.setAdapter(adapter);
		//将TabLayout与ViewPager绑定在一起
		mSelfMenu.setupWithViewPager(mSelfContent);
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
