/*
 * Pages through an array of drawable ids, inflating one page per position and attaching it to the
 * pager itself. The page view also serves as the key object handed back to the pager.
 */
package com.cyvelix.qicai.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.main.MainActivity;

/**
 * 引导页: 每页一张图, 最后一页的"立即体验"记下已看过引导 (以后启动走广告页), 进入主页
 */
public class GuideAdapter extends PagerAdapter {
    private int[] guides;
    private Context context;

    public GuideAdapter(int[] guides, Context context) {
        this.guides = guides;
        this.context = context;
    }

    @Override
    public int getCount() {
        return guides.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the very view it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated unattached, so the explicit addView below is the only attach.
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide, container, false);
        ((ImageView) view.findViewById(R.id.iv_guide)).setImageResource(guides[position]);
        View enter = view.findViewById(R.id.tv_guide_enter);
        // With three guides, only position 2 keeps its enter button.
        if (position == guides.length - 1) {
            enter.setVisibility(View.VISIBLE);
            enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is saved before leaving so the next launch skips the guide; finish
                    // needs the context to be an Activity.
                    SharedAccount.getInstance(context).saveIsFirst(false);
                    context.startActivity(new Intent(context, MainActivity.class));
                    ((Activity) context).finish();
                }
            });
        } else {
            //只有最后一页有按钮
            ((ViewGroup) view).removeView(enter);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
