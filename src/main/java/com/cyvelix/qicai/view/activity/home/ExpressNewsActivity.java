/*
 * Supplies the express-news layout id to BaseActivity and leaves the view, event, business and
 * click hooks empty. The screen therefore shows only what the layout declares. The two annotated
 * header views are filled by ExpressNewsActivity_ViewBinding but are not read here.
 */
package com.cyvelix.qicai.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.base.BaseActivity;

public class ExpressNewsActivity extends BaseActivity {
	@BindView(R.id.iv_top_left)
	ImageView ivTopLeft;
	@BindView(R.id.tv_top_center)
	TextView tvTopCenter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_home_express_news;
	}


	@Override
	protected void initViews() {

	}

	@Override
	protected void initEvents(Bundle savedInstanceState) {

	}

	@Override
	protected void doBusiness() {

	}

	@Override
	public void onClick(View v) {

	}
}
