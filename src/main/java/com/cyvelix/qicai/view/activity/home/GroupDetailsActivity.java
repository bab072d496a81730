/*
 * Shows a details screen. The header gets a back icon and a fixed title, and a TabLayout is tied
 * to a ViewPager of ResumeAdapter pages placed inside a ScrollView. onCreate binds views, runs
 * initEvents to set up the header and pager, and then issues a zero-distance scroll on the outer
 * ScrollView. Each page selection repeats that on both a NestedScrollView found by id and the
 * outer ScrollView.
 */
package com.cyvelix.qicai.view.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.adapter.ResumeAdapter;

public class GroupDetailsActivity extends AppCompatActivity implements View.OnClickListener {


	@BindView(R.id.iv_top_left)
	ImageView mIvTopLeft;
	@BindView(R.id.tv_top_center)
	TextView mTvTopCenter;
	@BindView(R.id.tab_group_menu)
	TabLayout mTabGroupMenu;
	@BindView(R.id.vp_group_content)
	ViewPager mGroupContent;
	@BindView(R.id.sl_group_details)
	ScrollView mGroupScroll;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_details);
		ButterKnife.bind(this);
		// Runs before the scroll call, so the pager and tabs are already populated when the scroll
		// view is nudged.
		initEvents();
		mGroupScroll.smoothScrollBy(0, 0);
	}

	private void initEvents() {
		mIvTopLeft.setVisibility(View.VISIBLE);
		mTvTopCenter.setVisibility(View.VISIBLE);
		mTvTopCenter.setTextSize(18);
		mTvTopCenter.setText("商品详情");
		mIvTopLeft.setImageResource(R.drawable.icon_left);
		mIvTopLeft.setOnClickListener(this);
		// The adapter is attached before setupWithViewPager, so the tabs can be built from its
		// pages immediately.
		ResumeAdapter mPagerAdapter = new ResumeAdapter(getSupportFragmentManager());
		mGroupContent.setAdapter(mPagerAdapter);
		//将TabLayout与ViewPager绑定在一起
		mTabGroupMenu.setupWithViewPager(mGroupContent);
		// Retains up to two pages on each side of the current one instead of destroying them, so
		// switching tabs does not recreate their fragments.
		mGroupContent.setOffscreenPageLimit(2);
		//设置ViewPager的滚动事件
		mGroupContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// The NestedScrollView is looked up by id on every selection. findViewById returns
				// null when the id is not in the current hierarchy, and the cast requires that
				// view to be a NestedScrollView.
				NestedScrollView scroll = (NestedScrollView) findViewById(R.id.group_nestedScrollView);
				scroll.smoothScrollBy(0, 0);
				mGroupScroll.smoothScrollBy(0, 0);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}


	@Override
	public void onClick(View v) {
		// Only the back icon is registered for clicks, so every other id is ignored.
		switch (v.getId()) {
			case R.id.iv_top_left:
				finish();
				break;

		}
	}
}
