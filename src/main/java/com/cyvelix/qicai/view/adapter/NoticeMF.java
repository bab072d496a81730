/*
 * Builds the marquee rows for MarqueeFactory: each news item becomes one single-line TextView that
 * shows its title.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyvelix.qicai.model.entity.HomeEntity;
import com.gongwen.marqueen.MarqueeFactory;

/**
 * 首页快讯跑马灯: 每条资讯一行标题
 */
public class NoticeMF extends MarqueeFactory<TextView, HomeEntity.DataBean.NewsListBean> {

    public NoticeMF(Context context) {
        super(context);
    }

    @Override
    protected TextView generateMarqueeItemView(HomeEntity.DataBean.NewsListBean data) {
        // mContext is the context the constructor passed to MarqueeFactory. Size 14 is in sp, and
        // a title too long for one line is cut with an ellipsis at its end.
        TextView tv = new TextView(mContext);
        tv.setText(data.getTitle());
        tv.setTextSize(14);
        tv.setTextColor(0xFF333333);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }
}
