/*
 * Builds the group landing screen. onCreate inflates the layout, binds views through ButterKnife,
 * wires clicks, and then fills two non-scrolling two-column grids through GroupSelfAdapter. The
 * back icon closes the screen, and the two section rows open GroupSelfActivity or
 * GroupTravelActivity. The banner's auto-play follows the visible lifecycle: it starts in onStart
 * and stops in onStop.
 */
package com.cyvelix.qicai.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.GroupSelfBean;
import com.cyvelix.qicai.view.adapter.GroupSelfAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class GroupActivity extends AppCompatActivity implements View.OnClickListener {

	@BindView(R.id.bb_home)
	Banner mBbHome;
	@BindView(R.id.iv_group_back)
	ImageView mIvGroupBack;
	@BindView(R.id.rl_group_self)
	RecyclerView mRlSelf;
	@BindView(R.id.rl_group_together)
	RecyclerView mRlTogether;
	@BindView(R.id.ll_self)
	LinearLayout mLlSelf;
	@BindView(R.id.ll_group_travel)
	LinearLayout mLlTravel;
	private Intent intent;
	private Bundle bundle;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_group);
		// Binding must come before initEvents and the two data setters, because they all
		// dereference the bound fields.
		ButterKnife.bind(this);
		bundle = new Bundle();
		initEvents();
		setSelfData();
		setTogetherData();
	}

	private void setSelfData() {
		List<GroupSelfBean> list = new ArrayList<>();
		GroupSelfBean bean = new GroupSelfBean();
		// Three entries in a two-column grid give two rows, the second half full; setTogetherData adds
		// four for two full rows.
		for (int i = 0; i < 3; i++) {
			bean.setType("666");
			list.add(bean);
		}
		GroupSelfAdapter adapter = new GroupSelfAdapter(list, GroupActivity.this);
		mRlSelf.setAdapter(adapter);
		// Overriding canScrollVertically to return false stops the grid from scrolling vertically
		// on its own, so its rows are laid out within the screen's layout rather than in a
		// scrolling list.
		mRlSelf.setLayoutManager(new GridLayoutManager(this, 2) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
	}

	private void setTogetherData() {
		List<GroupSelfBean> list = new ArrayList<>();
		GroupSelfBean bean = new GroupSelfBean();
		for (int i = 0; i < 4; i++) {
			bean.setType("666");
			list.add(bean);
		}
		GroupSelfAdapter adapter = new GroupSelfAdapter(list, GroupActivity.this);
		mRlTogether.setAdapter(adapter);
		// Same grid setup as setSelfData, with scrolling disabled the same way.
		mRlTogether.setLayoutManager(new GridLayoutManager(this, 2) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
	}

	/**
	 * Registers this activity as the listener for exactly the three views that onClick handles.
	 */
	private void initEvents() {
		mIvGroupBack.setOnClickListener(this);
		mLlSelf.setOnClickListener(this);
		mLlTravel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id. Only the three views registered in initEvents are
		// expected, and any other id falls through the switch with no effect.
		switch (v.getId()) {
			case R.id.iv_group_back:
				finish();
				break;
			case R.id.ll_self:
				startActivity(new Intent(GroupActivity.this, GroupSelfActivity.class));
				break;
			case R.id.ll_group_travel:
				startActivity(new Intent(GroupActivity.this, GroupTravelActivity.class));
				break;

		}
	}

	/**
	 * Stopping auto-play when the screen is no longer visible keeps the banner from cycling in the
	 * background; onStart resumes it.
	 */
	@Override
	public void onStop() {
		super.onStop();
		//停止轮播
		mBbHome.stopAutoPlay();
	}

	@Override
	public void onStart() {
		super.onStart();
		//开始轮播
		mBbHome.startAutoPlay();
	}
}
