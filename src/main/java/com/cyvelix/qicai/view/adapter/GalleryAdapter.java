/*
 * Shows a row of round avatars, one per image URL in the list, with each item view built in code
 * rather than inflated.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.util.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 车队房间顶部的成员头像条（横向），每个成员一个圆形头像
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mDatas;

    public GalleryAdapter(Context context, List<String> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Converts 40 dp to pixels; at density 3.0 each avatar is 120 px square with a 24 px right
        // margin (size / 5).
        int size = (int) (40 * mContext.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = size / 5;
        CircleImageView avatar = new CircleImageView(mContext);
        avatar.setLayoutParams(params);
        return new ViewHolder(avatar);
    }

    /**
     * Loads the URL at this position, passing the same drawable resource for both image arguments
     * of the loader.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // 没有头像时显示默认的人像
        GlideUtils.loadImageViewLoding(mContext, mDatas.get(position), viewHolder.avatar, R.drawable.otherpeople, R.drawable.otherpeople);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The item view is the CircleImageView itself, so the holder just casts it; onCreateViewHolder
     * must keep creating that type.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView;
        }
    }
}
