/*
 * Binds each insurance-class article into a row with title, formatted publish time, view and like
 * counts and a thumbnail loaded through GlideUtils. A tap on the row opens WebActivity, passing
 * the article URL, title and image URL in a Bundle under the keys htmlUrl, title and imageUrl.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.SchoolNewsListEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.view.activity.school.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
* 选课——车险学堂
*
*/
public class SchoolItemAdapter extends BaseQuickAdapter<SchoolNewsListEntity.DataBean.NewsListBean> {
    /**
     * A new Bundle is made on every tap, so this field only ever holds the extras of the most
     * recent launch.
     */
    private Bundle bundle;

    public SchoolItemAdapter(List<SchoolNewsListEntity.DataBean.NewsListBean> data) {
        super(R.layout.item_school_list, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,final SchoolNewsListEntity.DataBean.NewsListBean listBean) {
        LinearLayout layout=baseViewHolder.convertView.findViewById(R.id.forward);
        TextView mTvSchoolListTitle=baseViewHolder.convertView.findViewById(R.id.musictitle);

        LinearLayout mLlTvSchoolList=baseViewHolder.convertView.findViewById(R.id.ll_fragment_school);
        ImageView mIvSchoolList=baseViewHolder.convertView.findViewById(R.id.iv_fragment_school_list);
        TextView tv_time=baseViewHolder.convertView. findViewById(R.id.booketails);
        TextView tv_see=baseViewHolder.convertView. findViewById(R.id.tv_views);
        TextView tv_dz=baseViewHolder.convertView. findViewById(R.id.tv_school_dz);
        // A new formatter is built on each bind, and it uses the device's default time zone and
        // locale.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // add_time holds Unix seconds as a decimal string that must parse as an int. Multiplying
        // by 1000L makes the product a long, so "60" becomes 60000 ms, one minute after the epoch
        // in local time.
        int addTime = Integer.parseInt(listBean.getAdd_time());
        String times = format.format(new Date(addTime * 1000L));
        tv_time.setText(times);
        mTvSchoolListTitle.setText(listBean.getTitle());
        tv_see.setText(listBean.getSee());
        tv_dz.setText(listBean.getThumbs_up());
        // mContext is the context that BaseQuickAdapter itself holds, used here both for image
        // loading and to start WebActivity.
        GlideUtils.loadImageView(mContext,listBean.getImg(),mIvSchoolList);
        mLlTvSchoolList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(mContext,WebActivity.class);
                bundle=new Bundle();
                bundle.putString("htmlUrl",listBean.getUrl());
                bundle.putString("title",listBean.getTitle());
                bundle.putString("imageUrl",listBean.getImg());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
