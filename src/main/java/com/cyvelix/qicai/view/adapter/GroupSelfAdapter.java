/*
 * Makes each group row a tap target that opens GroupDetailsActivity. The row's GroupSelfBean is
 * never read, so every row opens the same screen with no extras and shows only what the layout
 * itself holds.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.GroupSelfBean;
import com.cyvelix.qicai.view.activity.home.GroupDetailsActivity;

import java.util.List;

public class GroupSelfAdapter extends BaseQuickAdapter<GroupSelfBean> {

    private Context context;

    public GroupSelfAdapter(List<GroupSelfBean> data, Context context) {
        super(R.layout.listitem_group_self, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupSelfBean groupSelfBean) {
        RelativeLayout item=baseViewHolder.itemView.findViewById(R.id.rl_groupitem);

        // Set anew on each bind. It carries no row data, so a tap on any row has the same effect.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, GroupDetailsActivity.class));
            }
        });
    }
}
