/*
 * Binds product reply entries into comment rows, filling the reviewer's nickname, the reply time
 * and the comment text from each ReplyListBean.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.MallGoodDetailsEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MallCommentAdapter  extends BaseQuickAdapter<MallGoodDetailsEntity.DataBean.ReplyListBean> {
    private Context context;

    public MallCommentAdapter(List<MallGoodDetailsEntity.DataBean.ReplyListBean> data, Context context) {
        super(R.layout.item_fragment_mall_comment, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MallGoodDetailsEntity.DataBean.ReplyListBean replyListBean) {
        // Views are found from itemView on every bind, and all three text views are overwritten
        // each time, so a reused row shows only the current reply.
        CircleImageView civ_mall_good_detail_comment_home_img = baseViewHolder.itemView.findViewById(R.id.civ_mall_good_detail_comment_home_img);
        TextView mTvMallGoodDetailCommentHomeUserName = baseViewHolder.itemView.findViewById(R.id.tv_mall_good_detail_comment_home_username);
        TextView mTvMallGoodDetailCommentHomeTime =  baseViewHolder.itemView.findViewById(R.id.tv_mall_good_detail_comment_home_time);
        TextView mTvMallGoodDetailCommentHomeDetail =baseViewHolder.itemView.findViewById(R.id.tv_mall_good_detail_comment_home_detail);
        // Each value goes to setText exactly as returned. The time therefore appears just as the
        // entity holds it, unlike the order list, which turns its seconds value into a date
        // string.
        mTvMallGoodDetailCommentHomeUserName.setText(replyListBean.getNickname());
        mTvMallGoodDetailCommentHomeTime.setText(replyListBean.getAdd_time());
        mTvMallGoodDetailCommentHomeDetail.setText(replyListBean.getComment());
    }
}
