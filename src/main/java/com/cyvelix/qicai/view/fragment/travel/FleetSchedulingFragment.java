/*
 * Shows the fleet dispatch screen and connects it to the shared WebSocket held by WsManager.
 * initViews registers this fragment as a ChangeListener, calls init so a connection exists, and
 * sends a grouplist request. Server replies reach change on an OkHttp thread, and getData moves
 * their parsing onto the UI thread. onDestroyView unregisters the fragment, and the two buttons
 * open the join screen or a password dialog.
 */
package com.cyvelix.qicai.view.fragment.travel;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.presenter.ChangeListener;
import com.cyvelix.qicai.util.ShowDialog;
import com.cyvelix.qicai.view.activity.travel.JoinFleetSchedulingVoiceActivity;
import com.cyvelix.qicai.view.base.BaseFragment;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车队调度
 */

public class FleetSchedulingFragment extends BaseFragment implements ChangeListener {
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.btn_fleet_scheduling_join)
    LinearLayout mBtnFleetSchedulingJoin;
    @BindView(R.id.btn_fleet_scheduling_create)
    LinearLayout mBtnFleetSchedulingCreate;
    @BindView(R.id.rv_fleet_list)
    RecyclerView mGroupList;
    private ShowDialog dialog;

    public FleetSchedulingFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fleet_scheduling;
    }

    @Override
    protected void initViews() {
        // Registering before the request is sent means the reply to grouplist cannot arrive before
        // a listener is in place, and a second registration of this fragment is ignored.
        WsManager.registerListtener(this);
        mTvCenter.setVisibility(View.VISIBLE);
        mTvCenter.setText("车队调度");
        dialog = new ShowDialog();
        WsManager.getInstance().init();
        // newWebSocket returns before the handshake finishes, so this text is handed to the socket
        // that init just stored rather than waiting for onOpen.
        WsManager.getInstance().sendMessage("{\"type\":\"grouplist\"}");

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        Logger.addLogAdapter(new AndroidLogAdapter());

        //加入车队
        mBtnFleetSchedulingJoin.setOnClickListener(this);
        //创建车队
        mBtnFleetSchedulingCreate.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onDestroyView() {
        // initViews 里登记的, 视图销毁时注销, 之后的消息不再交给这个 Fragment
        WsManager.unRegisterListener(this);
        super.onDestroyView();
    }

    @Override
    public void change(String data) {
        getData(data);
    }

    private void getData(String data){
        // Listener callbacks run on OkHttp's reader thread, so the JSON handling is posted to the
        // host activity's UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(data);
                    // getString throws JSONException when a key is missing, and the empty catch
                    // then drops the whole message, so a message without room_id or type is
                    // ignored entirely.
                    json.getString("room_id");
                    if(json.getString("type").equals("grouplist")){
                        JSONArray jsonArray = json.getJSONArray("list");
                        for(int i=0;i<jsonArray.length();i++){
                            // The cast expects each element of list to be a JSON object, and
                            // getJSONObject throws for an item that has no userinfo, which ends
                            // the loop through the catch.
                            JSONObject item = (JSONObject) jsonArray.opt(i);
                            item.getJSONObject("userinfo");
                        }
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fleet_scheduling_join:
                startActivity(JoinFleetSchedulingVoiceActivity.class);
                break;
            case R.id.btn_fleet_scheduling_create:
                // dialog is created in initViews, so this click depends on initViews having run
                // first.
                dialog.showPwdDialog(getContext());
                break;
        }
    }

}
