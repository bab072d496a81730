/*
 * Binds fleet rooms into rows that show a background image, the room id and how many people are
 * online in the room. Tapping a row's join area saves that room id in SharedAccount and then calls
 * the JoinRoomInf registered through setJoinRoomInf. The callback takes no argument, so the saved
 * id is what carries the chosen room onward.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.FleetEntity;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.SharedAccount;

import java.util.List;

public class FleetAdapter extends BaseQuickAdapter<FleetEntity.ListBean> {

    private Context context;
    /**
     * Set only through setJoinRoomInf. It must be set before any join area is tapped, because the
     * click handler calls it without a null check.
     */
    private JoinRoomInf joinRoomInf;
    public FleetAdapter(List<FleetEntity.ListBean> data,Context context) {
        super(R.layout.listitem_fleet, data);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, final FleetEntity.ListBean listBean) {
        TextView room_id=baseViewHolder.itemView.findViewById(R.id.room_id);
        TextView people=baseViewHolder.itemView.findViewById(R.id.tv_fleet_people);
        final TextView tvjoin=baseViewHolder.itemView.findViewById(R.id.tv_now_join);
        LinearLayout join=baseViewHolder.itemView.findViewById(R.id.ll_fleet_join);
        ImageView bg=baseViewHolder.itemView.findViewById(R.id.iv_fleet_bg);


        GlideUtils.loadImageView(context,listBean.getBgimg(),bg);
        room_id.setText("ID:"+listBean.getRoom_id());
        // The count is read from getOnline() at bind time, so 3 gives "已有3人加入". It changes only
        // when the row is rebound.
        people.setText("已有"+listBean.getOnline()+"人加入");

        tvjoin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is saved before the callback runs because buildJoinRoomInf receives
                // nothing and has to read the room from SharedAccount. The empty-string
                // concatenation turns the id into the String that the save call takes.
                SharedAccount.getInstance(context).saveRoomid(listBean.getRoom_id()+"");
                Log.d(TAG, "onClick: =================="+listBean.getRoom_id());
                joinRoomInf.buildJoinRoomInf();
            }
        });

    }
    public void setJoinRoomInf(JoinRoomInf joinRoomInf){
        this.joinRoomInf=joinRoomInf;
    }
    public interface JoinRoomInf{
        void buildJoinRoomInf();
    }
}
