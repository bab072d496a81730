/*
 * Runs the fleet dispatch screen, where the user lists voice groups, creates a group with a
 * password and an optional route, or joins one by number or from the list, and then enters a voice
 * channel. Requests and replies travel as JSON over the WsManager socket. Replies arrive in
 * change() and are handled on the UI thread by getData, where a creategroup or selfjoin reply
 * calls join() to enter the voice channel. The voice SDK reports back through onEvent, which posts
 * Messages to three Handlers that update the tip text or open FleetSchedulingVoiceActivity. State
 * shared across these steps is mUserID, mRoomID (read back from SharedAccount) and five route
 * points, which onActivityResult fills according to changetv and which are reset once the voice
 * screen is started.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.FleetCreRoomEntity;
import com.cyvelix.qicai.model.entity.FleetEntity;
import com.cyvelix.qicai.presenter.ChangeListener;
import com.cyvelix.qicai.util.ACache;
import com.cyvelix.qicai.util.ActivityManagerUtils;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.StringUtils;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.adapter.FleetAdapter;
import com.cyvelix.qicai.view.fragment.travel.WsManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youme.voiceengine.MemberChange;
import com.youme.voiceengine.VoiceEngineService;
import com.youme.voiceengine.YouMeCallBackInterface;
import com.youme.voiceengine.api;
import com.youme.voiceengine.mgr.YouMeManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as click listener for the header buttons, as ChangeListener for socket messages, as
 * callback for the voice SDK and as pull-to-refresh listener, all on one instance whose fields
 * they share.
 */
public class FleetScheduingActivity extends Activity implements View.OnClickListener, ChangeListener, YouMeCallBackInterface, OnRefreshListener {

    @BindView(R.id.btn_fleet_scheduling_join)
    LinearLayout mBtnFleetSchedulingJoin;
    @BindView(R.id.btn_fleet_scheduling_create)
    LinearLayout mBtnFleetSchedulingCreate;
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.tv_hot_fleet)
    TextView mTvHotFleet;
    @BindView(R.id.rv_fleet_list)
    RecyclerView mGroupList;
    @BindView(R.id.sf_grouplist)
    SmartRefreshLayout mSrlFleet;
    @BindView(R.id.tipTag)
    TextView mTipsTag;
    public static final String TAG = "YOUME_DEMO";
    /**
     * All five address pickers use this one request code, so onActivityResult cannot tell them
     * apart by code; changetv decides which slot a result fills.
     */
    private static final int REQUEST_CODE = 0;
    private static final int RESULT_YES = 0;
    /**
     * One Dialog serves the create, join-by-number and join-from-list dialogs; each opening
     * replaces its content through setGravity, so only one of them is on screen at a time.
     */
    private Dialog dialog;
    private final int INIT_OK = 0;// 引擎初始化完成
    private final int INIT_NOK = 1;// 引擎初始化失败
    /**
     * Starts at 0 and is set to NORMAL_ROOM_MODE by join(); join-success and leave events post
     * mMode as msg.what, so before any join the handlers match no case and ignore them.
     */
    private int mMode = 0;
    private final int NORMAL_ROOM_MODE = 3;// 普通房间
    /**
     * Kept apart from NORMAL_ROOM_MODE so joinHandler can tell a failed join from a successful
     * one.
     */
    private final int JOIN_FAIL = 100;// 加入房间失败
    /**
     * Written by onEvent before it posts a message, then read by initHandler and joinHandler to
     * fill mTipsTag.
     */
    private String strTips = "请先初始化";
    private boolean mInit = false;
    /**
     * Guard for join(): set true just before the channel request and set false again only by a
     * join-failure or leave event, so after a successful join a second join on this instance is
     * refused until a leave event arrives.
     */
    private boolean mInRoom = false;
    /**
     * Holds this default until a "connect" message supplies a client id or a random "ym" id.
     */
    private String mUserID = "user_1";
    /**
     * Replaced from SharedAccount in the creategroup and selfjoin branches right before join().
     */
    private String mRoomID = "room_1";
    /**
     * Slot of the address being picked: 1 start, 2 end, 3 to 5 the three via points; set by each
     * address view's click before the picker is opened.
     */
    private int changetv = 0;
    /**
     * Assigned each time showPwdDialog inflates its layout, so onActivityResult writes the picked
     * names into the dialog currently built.
     */
    private TextView start, end, address1, address2, address3;
    private Double lat = 0.0, lng = 0.0;
    /**
     * A point of (0, 0) means "not set": the create message leaves out any point whose latitude is
     * 0, and all five points are put back to (0, 0) after the voice screen is launched.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(0, 0), mEndPoint = new LatLonPoint(0, 0);
    private LatLonPoint mOnePoint = new LatLonPoint(0, 0), mTwoPoint = new LatLonPoint(0, 0), mThreePoint = new LatLonPoint(0, 0);
    /**
     * Only the city of the latest pick is kept, and the create message gives it to every point;
     * picking the start in one city and then the end in another sends both with the second city.
     */
    private String city = "";
    private FleetAdapter adapter;
    private List<FleetEntity.ListBean> bean;
    /**
     * Via-point row that the add button reveals next; cycles 1, 2, 3 and back to 1, and is a
     * field, so its value carries over between openings of the create dialog.
     */
    private int type = 1;
    /**
     * Progress dialog shown by join() and dismissed by joinHandler on success or failure.
     */
    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        YouMeManager.Init(this);
        super.onCreate(savedInstanceState);
        dialog = new Dialog(this, R.style.common_dialog);
        Intent intent = new Intent(this, VoiceEngineService.class);
        startService(intent);
        // The callback is registered before api.init, so the init result event reaches onEvent,
        // which posts it to initHandler to show in mTipsTag.
        api.SetCallback(this);
        setContentView(R.layout.fragment_fleet_scheduling);
        api.init("YOUR_YOUME_APP_KEY", "YOUR_YOUME_APP_SECRET", 0, "cn");
        // setContentView must come before initViews, because ButterKnife.bind there resolves the
        // @BindView fields from this layout.
        initViews();
        initEvents();
    }

    private void initViews() {
        ButterKnife.bind(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        materialDialog = new MaterialDialog.Builder(this).content("正在加入车队.....").progress(true, 0).build();
        // Makes change() the entry point for socket messages; the matching unRegisterListener runs
        // on every exit path (header back, back key, onDestroy).
        WsManager.registerListtener(this);
        mTvCenter.setVisibility(View.VISIBLE);
        mTvCenter.setText("车队调度");
        WsManager.getInstance().init();
        // Runtime permission requests apply only when both the device and the app's target are at
        // API 23 or above; on older setups the manifest permission is enough.
        if (Build.VERSION.SDK_INT >= 23 && this.getApplicationInfo().targetSdkVersion >= 23) {
            int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                Log.e("AudioMgr", "Request for record permission");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            } else {
                Log.i("AudioMgr", "Already got record permission");
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE is handled, and every address picker uses it.
        switch (requestCode) {
            case REQUEST_CODE:
                // nothing was picked, e.g. the address screen was closed with back
                if (data == null || data.getExtras() == null) {
                    break;
                }
                Bundle bundle = data.getExtras();
                String adn = bundle.getString("addressname");
                // lat, lng and city are stored even when the address name is empty; in that case
                // only the text and the slot's point are left as they were. With changetv 3, a
                // name and (31.2, 121.5) set address1's text and make mOnePoint (31.2, 121.5).
                lat = bundle.getDouble("latitue");
                lng = bundle.getDouble("longitude");
                city = bundle.getString("city");
                if (!"".equals(adn)) {
                    if (changetv == 1) {
                        start.setText(adn);
                        mStartPoint = new LatLonPoint(lat, lng);
                    } else if (changetv == 2) {
                        end.setText(adn);
                        mEndPoint = new LatLonPoint(lat, lng);
                    } else if (changetv == 3) {
                        address1.setText(adn);
                        mOnePoint = new LatLonPoint(lat, lng);
                    } else if (changetv == 4) {
                        address2.setText(adn);
                        mTwoPoint = new LatLonPoint(lat, lng);
                    } else if (changetv == 5) {
                        address3.setText(adn);
                        mThreePoint = new LatLonPoint(lat, lng);
                    }
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the group list each time the screen returns to the foreground, for example on
        // coming back from the voice screen; the "grouplist" reply rebuilds the grid in getData.
        WsManager.getInstance().sendMessage("{\"type\":\"grouplist\"}");
    }

    private void initEvents() {
        Logger.addLogAdapter(new AndroidLogAdapter());
        mIvTopLeft.setVisibility(View.VISIBLE);
        mBtnFleetSchedulingJoin.setOnClickListener(this);
        mBtnFleetSchedulingCreate.setOnClickListener(this);
        mIvTopLeft.setOnClickListener(this);
        mSrlFleet.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Same request as onResume; the spinner is stopped only by finishRefresh in the grouplist
        // branch of getData, so it keeps spinning until such a reply arrives.
        WsManager.getInstance().sendMessage("{\"type\":\"grouplist\"}");
    }

    @Override
    public void change(String data) {
        // The socket may call this off the main thread; getData goes through runOnUiThread, which
        // runs at once when already on the UI thread and posts otherwise.
        getData(data);
    }

    /**
     * Dispatches one JSON message on its "type" field; each branch either updates the UI, stores
     * ids and enters the voice channel, or answers the server.
     */
    private void getData(final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    JSONObject json = new JSONObject(data);
                    if (json.getString("type").equals("grouplist")) {
                        // A new adapter and a two-column GridLayoutManager are made on every list
                        // reply; the list is read from the message's "list" field, and the
                        // hot-fleet header is shown only when it has at least one group.
                        mSrlFleet.finishRefresh();
                        bean = new ArrayList<>();
                        bean.clear();
                        Gson gson = new Gson();
                        // A TypeToken is needed because List<ListBean> loses its element type at
                        // runtime, and Gson would otherwise build generic maps.
                        Type type = new TypeToken<List<FleetEntity.ListBean>>() {
                        }.getType();
                        bean = gson.fromJson(json.getString("list"), type);
                        adapter = new FleetAdapter(bean, FleetScheduingActivity.this);
                        if (bean.size() > 0) {
                            mTvHotFleet.setVisibility(View.VISIBLE);
                        } else {
                            mTvHotFleet.setVisibility(View.GONE);
                        }
                        mGroupList.setAdapter(adapter);
                        mGroupList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        // The adapter's join callback opens the password-only dialog, which takes
                        // the room id from SharedAccount rather than from the clicked item.
                        adapter.setJoinRoomInf(new FleetAdapter.JoinRoomInf() {
                            @Override
                            public void buildJoinRoomInf() {
                                showJoinRoomDialog(FleetScheduingActivity.this);
                            }
                        });
                    } else if (json.getString("type").equals("creategroup")) {
                        Log.d(TAG, "run: ===============" + json.getString("room_id"));
                        // The new room id goes through SharedAccount and is read back into
                        // mRoomID, so showJoinRoomDialog and later selfjoin handling see the same
                        // stored id.
                        String room_id = json.getString("room_id");
                        SharedAccount.getInstance(getApplicationContext()).saveRoomid(room_id);
                        mRoomID = SharedAccount.getInstance(getApplicationContext()).getROOMID();
                        join();
                    } else if (json.getString("type").equals("selfjoin")) {
                        // Uses the room id last saved in SharedAccount; showJoinDialog saves the
                        // typed number there before sending its request.
                        mRoomID = SharedAccount.getInstance(getApplicationContext()).getROOMID();
                        JSONObject jsonaddress = json.optJSONObject("route");
                        // The route is cached under "jsonaddress" for later screens. One without a
                        // first_address is not cached, and the room is joined all the same.
                        if (jsonaddress != null && jsonaddress.has("first_address")) {
                            ACache.get(FleetScheduingActivity.this).put("jsonaddress", jsonaddress);
                        }
                        join();
                    } else if (json.getString("type").equals("pwderror")) {
                        ToastUtils.showToast(FleetScheduingActivity.this, "密码错误");
                    } else if (json.getString("type").equals("connect")) {
                        // An empty client_id gives a random id from "ym0" to "ym9999"
                        // (nextInt(10000) ranges 0 to 9999), for example "ym4821", which is used
                        // for this session only and not saved; a non-empty one is both used and
                        // stored as the talker.
                        if ("".equals(json.getString("client_id"))) {
                            mUserID = "ym" + new Random().nextInt(10000);
                        } else {
                            mUserID = json.getString("client_id");
                            SharedAccount.getInstance(getApplication()).saveTalker(mUserID);
                        }

                    } else if (json.getString("type").equals("ping")) {
                        // Answers each ping with a pong message over the same socket.
                        WsManager.getInstance().sendMessage("{\"type\":\"pong\"}");
                    } else if (json.get("type").equals("roomerror")) {
                        ToastUtils.showToast(FleetScheduingActivity.this, "房间已经不存在");
                    }
                } catch (JSONException e) {

                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fleet_scheduling_join:
                showJoinDialog(this);
                break;
            case R.id.btn_fleet_scheduling_create:
                showPwdDialog(this);
                break;
            case R.id.iv_top_left:
                // Same teardown as onKeyDown and onDestroy, so leaving through this button runs it
                // twice: once here and once in onDestroy.
                WsManager.getInstance().closeSocket();
                WsManager.unRegisterListener(this);
                Logger.clearLogAdapters();
                finish();
                break;

        }
    }

    /**
     * Returning true for back consumes the key, so the default back handling never runs; the
     * teardown and finish() here replace it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //执行关闭webScoket代码
            WsManager.getInstance().closeSocket();
            WsManager.unRegisterListener(this);
            Logger.clearLogAdapters();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers exits that do not go through the back key or the header button; Logger adapters
        // are global, so clearing them pairs with the add in initEvents and stops them piling up
        // over repeated visits.
        WsManager.getInstance().closeSocket();
        WsManager.unRegisterListener(this);
        Logger.clearLogAdapters();
    }


    void log(String logStr) {
        Log.d(TAG, logStr);
    }

    /**
     * Only events 0 to 5 post the Message: 0 and 1 go to initHandler, 2 and 3 to joinHandler, 4
     * and 5 to leaveHandler; every other case only logs. For 2, 4 and 5, msg.what is mMode, so
     * after join() set it to 3 an event 2 posts what = 3 and joinHandler opens the voice screen.
     */
    @Override
    public void onEvent(int iEventType, int iErrorCode, String strChannelName, Object param) {
        log("OnEvent:event " + iEventType + ",error " + iErrorCode + ",channel " + strChannelName + ",param_" + param.toString());
        Message msg = new Message();
        switch (iEventType) {
            case 0: {
                log("Talk 初始化成功");
                strTips = "初始化成功";
                mInit = true;
                msg.what = INIT_OK;
                initHandler.sendMessage(msg);
            }
            break;
            case 1: {
                log("Talk 初始化失败");
                strTips = "初始化失败";
                mInit = false;
                msg.what = INIT_NOK;
                initHandler.sendMessage(msg);
            }
            break;
            case 2: {
                log("Talk 进入频道成功，频道：" + strChannelName + " 用户id:" + param);
                msg.what = mMode;
                joinHandler.sendMessage(msg);
            }
            break;
            case 3: {

                log("Talk 进入频道:" + strChannelName + "失败,code:" + iErrorCode);
                // strTips is set before the message is sent, so joinHandler shows this failure
                // text.
                strTips = "进入房间失败,error code:" + iErrorCode;
                msg.what = JOIN_FAIL;
                joinHandler.sendMessage(msg);
                mInRoom = false;
            }
            break;
            case 4: {
                log("Talk 离开单个频道:" + strChannelName);
                msg.what = mMode;
                leaveHandler.sendMessage(msg);
                mInRoom = false;
            }
            break;
            case 5: {
                log("Talk 离开所有频道，这个回调channel参数为空字符串");
                msg.what = mMode;
                leaveHandler.sendMessage(msg);
                mInRoom = false;
            }
            break;
            case 6: {
                log("Talk 暂停");
            }
            break;
            case 7: {
                log("Talk 恢复");
            }
            break;
            case 10: {
                log("Talk 正在重连");
            }
            break;
            case 11: {
                log("Talk 重连成功");
            }
            break;
            case 12:// 录音启动失败
                log("录音启动失败，code：" + iErrorCode);
                break;
            case 13: {
                log("背景音乐播放结束,path：" + param);
                break;
            }
            case 14: {
                log("背景音乐播放失败,code：" + iErrorCode);
                break;
            }
            case 16: {
                log("其他用户麦克风打开,userid:" + param);
                break;
            }
            case 17: {
                log("其他用户麦克风关闭,userid:" + param);
                break;
            }
            case 18: {
                log("其他用户扬声器打开,userid:" + param);
                break;
            }
            case 19: {
                log("其他用户扬声器关闭,userid:" + param);
                break;
            }
            case 20: {
                log("开始讲话,userid:" + param);
                break;
            }
            case 21: {
                log("停止讲话userid:" + param);
                break;
            }
            case 22: {
                log("我当前讲话的音量级别是,数值：" + iErrorCode);
                break;
            }
            case 23: {
                log("自己的麦克风被其他用户打开，userid：" + param);
                break;
            }
            case 24: {
                log("自己的麦克风被其他用户关闭，userid：" + param);
                break;
            }
            case 25: {
                log("自己的扬声器被其他用户打开，userid：" + param);
                break;
            }
            case 26: {
                log("自己的扬声器被其他用户关闭，userid：" + param);
                break;
            }
            case 27: {
                log("取消屏蔽某人语音，userid：" + param);
                break;
            }
            case 28: {
                log("屏蔽某人语音,userid：" + param);
                break;
            }
        }
    }

    /**
     * Created as field initializers while the activity is built on the main thread, so this and
     * the other two handlers run handleMessage there and may touch views.
     */
    private Handler initHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INIT_NOK:
                    mTipsTag.setText(strTips);
                    break;
                case INIT_OK:
                    mTipsTag.setText(strTips);
                    break;
            }
        }
    };

    private Handler joinHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // NORMAL_ROOM_MODE is the value join() puts in mMode. The user id is passed
                // twice, as userID and as client_id.
                case NORMAL_ROOM_MODE:
//关闭加入房间loding
                    materialDialog.dismiss();
//跳转对讲页面
                    Intent intent = new Intent();
                    intent.setClass(FleetScheduingActivity.this, FleetSchedulingVoiceActivity.class);
                    intent.putExtra("userID", mUserID);
                    intent.putExtra("roomID", mRoomID);
                    intent.putExtra("mStartPoint", mStartPoint);
                    intent.putExtra("mEndPoint", mEndPoint);
                    intent.putExtra("mOnePoint", mOnePoint);
                    intent.putExtra("mTwoPoint", mTwoPoint);
                    intent.putExtra("mThreePoint", mThreePoint);
                    intent.putExtra("client_id", mUserID);
                    startActivity(intent);
                    // New objects are assigned rather than the old ones being changed, so the
                    // points already put into the intent keep the picked values while the next
                    // create starts with none set.
                    mStartPoint = new LatLonPoint(0, 0);
                    mEndPoint = new LatLonPoint(0, 0);
                    mOnePoint = new LatLonPoint(0, 0);
                    mTwoPoint = new LatLonPoint(0, 0);
                    mThreePoint = new LatLonPoint(0, 0);
                    break;
                // JOIN_FAIL is sent from onEvent case 3.
                case JOIN_FAIL:
                    materialDialog.dismiss();
                    mTipsTag.setText(strTips);
                    break;
            }
        }
    };
    private Handler leaveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only NORMAL_ROOM_MODE is handled; leave events with any other mMode are ignored.
                case NORMAL_ROOM_MODE:
                    mTipsTag.setText("已成功退出普通房间");
                    break;
            }
        }
    };


    @Override
    public void onRequestRestAPI(int iRequestID, int iErrorCode, String strQuery, String strResult) {
        log("onRequestRestAPI requestID:" + iRequestID + " errorCode:" + iErrorCode + " queryParam" + strQuery);
        // Only logs the request id, error code, query and result.
        log(strResult);
    }


    @Override
    public void onBroadcast(int iBroadcastType, String strChannelID, String strParam1, String strParam2, String strContent) {

    }


    @Override
    public void onMemberChange(String channelID, MemberChange[] arrChange) {
        // Logs the member count, then one line for each change with its user id and join flag.
        log("OnMemberChange:" + channelID + " member count:" + arrChange.length);
        for (int i = 0; i < arrChange.length; i++) {
            MemberChange memberChange = arrChange[i];
            log("userid:" + memberChange.userID + " isJoin:" + memberChange.isJoin);
        }
    }

    /**
     * Builds the create dialog: start and end addresses, up to three optional via rows, and a
     * password. Each address view records its slot in changetv and opens FleetAddressActivity;
     * sure checks that the password is not empty, builds a FleetCreRoomEntity of type
     * "creategroup" with the user's data from SharedAccount and only the points that are set, and
     * sends it as JSON. The "creategroup" reply is what leads to join().
     */
    public void showPwdDialog(final Context context) {
        //填充对话框的布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_pwd, null);
        final LinearLayout one = inflate.findViewById(R.id.ll_address1);
        final LinearLayout two = inflate.findViewById(R.id.ll_address2);
        final LinearLayout three = inflate.findViewById(R.id.ll_address3);
        TextView cancel = inflate.findViewById(R.id.cre_cancel);
        TextView sure = inflate.findViewById(R.id.cre_sure);
        final EditText pwd = inflate.findViewById(R.id.cre_pwd);
        ImageView add = inflate.findViewById(R.id.fleet_add_address);
        ImageView del1 = inflate.findViewById(R.id.fleet_del_addressone);
        ImageView del2 = inflate.findViewById(R.id.fleet_del_addresstwo);
        ImageView del3 = inflate.findViewById(R.id.fleet_del_addressthree);
        // Stored in fields rather than locals so that onActivityResult can write the picked names
        // into this dialog.
        start = inflate.findViewById(R.id.address_start);
        end = inflate.findViewById(R.id.address_end);
        address1 = inflate.findViewById(R.id.address_one);
        address2 = inflate.findViewById(R.id.address_two);
        address3 = inflate.findViewById(R.id.address_three);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changetv = 1;
                Intent intent = new Intent(FleetScheduingActivity.this, FleetAddressActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        end.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                changetv = 2;
                Intent intent = new Intent(FleetScheduingActivity.this, FleetAddressActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发送数据
                if ("".equals(pwd.getText().toString().trim())) {
                    ToastUtils.showToast(context, "请输入密码");
                } else {
                    String password = pwd.getText().toString().trim();
                    FleetCreRoomEntity bean = new FleetCreRoomEntity();
                    bean.setType("creategroup");
                    bean.setPwd(password);
                    FleetCreRoomEntity.UserinfoBean userinfo = new FleetCreRoomEntity.UserinfoBean();
                    userinfo.setUid(SharedAccount.getInstance(context).getUid());
                    userinfo.setAvatar(SharedAccount.getInstance(context).getPhotoUrl());
                    userinfo.setLat(SharedAccount.getInstance(context).getLat());
                    userinfo.setLng(SharedAccount.getInstance(context).getLng());
                    bean.setUserinfo(userinfo);
                    FleetCreRoomEntity.FirstAddressBean first = new FleetCreRoomEntity.FirstAddressBean();
                    // A point counts as set only when its latitude is not 0, so an unset start
                    // leaves first_address off the entity.
                    if (mStartPoint.getLatitude() != 0) {
                        first.setLat("" + mStartPoint.getLatitude());
                        first.setLongX("" + mStartPoint.getLongitude());
                        first.setCity(city);
                        bean.setFirst_address(first);
                    }
                    FleetCreRoomEntity.EndAddressBean end = new FleetCreRoomEntity.EndAddressBean();
                    if (mEndPoint.getLatitude() != 0) {
                        end.setLat("" + mEndPoint.getLatitude());
                        end.setLongX("" + mEndPoint.getLongitude());
                        end.setCity(city);
                        bean.setEnd_address(end);
                    }
                    // Via points are added in the order one, two, three, skipping unset ones, and
                    // the list is attached only if it has an entry; with only mTwoPoint set,
                    // through holds one entry with its coordinates.
                    List<FleetCreRoomEntity.ThroughAddressBean> through = new ArrayList<>();
                    FleetCreRoomEntity.ThroughAddressBean throughbean = new FleetCreRoomEntity.ThroughAddressBean();
                    if (mOnePoint.getLatitude() != 0) {
                        throughbean.setLat("" + mOnePoint.getLatitude());
                        throughbean.setLongX("" + mOnePoint.getLongitude());
                        throughbean.setCity(city);
                        through.add(throughbean);
                    }
                    if (mTwoPoint.getLatitude() != 0) {
                        // A fresh bean for each further point keeps every list entry a distinct
                        // object.
                        throughbean = new FleetCreRoomEntity.ThroughAddressBean();
                        throughbean.setLat("" + mTwoPoint.getLatitude());
                        throughbean.setLongX("" + mTwoPoint.getLongitude());
                        throughbean.setCity(city);
                        through.add(throughbean);
                    }
                    if (mThreePoint.getLatitude() != 0) {
                        throughbean = new FleetCreRoomEntity.ThroughAddressBean();
                        throughbean.setLat("" + mThreePoint.getLatitude());
                        throughbean.setLongX("" + mThreePoint.getLongitude());
                        throughbean.setCity(city);
                        through.add(throughbean);
                    }
                    if (through.size() > 0) {
                        bean.setThrough_address(through);
                    }
                    Gson gson = new Gson();
                    String json = gson.toJson(bean, FleetCreRoomEntity.class);
                    WsManager.getInstance().sendMessage(json);
                    // The dialog closes right after sending, before any reply; what happens next
                    // comes through getData.
                    dialog.dismiss();
                }


            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Worked order: with rows one and two shown, type is 3; deleting row one sets type
                // to 1, so the next add shows row one again and sets type 2, and the add after
                // that targets row two, which is already visible, and moves type to 3.
                if (type == 1) {
                    one.setVisibility(View.VISIBLE);
                    type = 2;
                } else if (type == 2) {
                    two.setVisibility(View.VISIBLE);
                    type = 3;
                } else if (type == 3) {
                    three.setVisibility(View.VISIBLE);
                    type = 1;
                }
            }
        });
        del1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one.setVisibility(View.GONE);
                // Clearing the point makes the sure-click leave this via point out; the row's
                // address text is not cleared.
                mOnePoint = new LatLonPoint(0, 0);
                type = 1;
            }
        });
        del2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                two.setVisibility(View.GONE);
                mTwoPoint = new LatLonPoint(0, 0);
                type = 2;
            }
        });
        del3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                three.setVisibility(View.GONE);
                mThreePoint = new LatLonPoint(0, 0);
                type = 3;
            }
        });
        address1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changetv = 3;
                Intent intent = new Intent(FleetScheduingActivity.this, FleetAddressActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        address2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changetv = 4;
                Intent intent = new Intent(FleetScheduingActivity.this, FleetAddressActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        address3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changetv = 5;
                Intent intent = new Intent(FleetScheduingActivity.this, FleetAddressActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        //设置布局
        setGravity(context, inflate, "center");
    }

    /**
     * Enters the voice channel for mRoomID as mUserID; it refuses an empty room id or a join while
     * mInRoom is set. The result comes back asynchronously through onEvent as event 2 or 3.
     */
    private void join() {
        if (!StringUtils.isEmpty(mRoomID)) {
            if (mInRoom) {
                mTipsTag.setText("暂时不能进入新房间");
                return;
            } else {
                Log.d(TAG, "run: ===============222" + mUserID);
                materialDialog.show();
                // mInRoom and mMode are set before the SDK call, so the asynchronous event finds
                // mMode at NORMAL_ROOM_MODE and a second creategroup or selfjoin arriving
                // meanwhile is refused.
                mInRoom = true;
                mMode = NORMAL_ROOM_MODE;
                mTipsTag.setText("正在进入普通房间模式......");
                Log.d(TAG, "join: =============================" + mRoomID);
                api.joinChannelSingleMode(mUserID, mRoomID, 1);
            }

        } else {
            ToastUtils.showToast(getApplicationContext(), "没有车队编号");
        }
    }

    /**
     * Password-only join for a group chosen in the list; the room id is read from SharedAccount
     * when the dialog opens, not when sure is pressed.
     */
    public void showJoinRoomDialog(final Context context) {
        //填充对话框的布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_join_noid, null);
        //初始化控件
        TextView cancel = inflate.findViewById(R.id.join_cancel_noid);
        TextView sure = inflate.findViewById(R.id.join_sure_noid);
        final EditText pwd = inflate.findViewById(R.id.join_pwd_noid);
        final String roomid = SharedAccount.getInstance(context).getROOMID();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String password = pwd.getText().toString().trim();
                if ("".equals(pwd.getText().toString().trim())) {
                    ToastUtils.showToast(context, "请输入密码");
                } else {
                    Log.d(TAG, "onClick: ////////////////////////");
                    // The password goes through JSONObject.quote, which adds the surrounding
                    // quotes and escapes it; the room id is placed without quotes, so the server
                    // receives it as a bare JSON value. Replies are handled in getData, where a
                    // selfjoin reply leads to join().
                    WsManager.getInstance().sendMessage("{\"type\":\"joingroup\",\"room_id\":" + roomid + ",\"userinfo\":{\"uid\":\"" + SharedAccount.getInstance(context).getUid() + "\",\"avatar\":\"" + SharedAccount.getInstance(context).getPhotoUrl() + "\",\"lat\":\"" + SharedAccount.getInstance(context).getLat() + "\",\"lng\":\"" + SharedAccount.getInstance(context).getLng() + "\"},\"pwd\":" + JSONObject.quote(password) + "}");
                    dialog.dismiss();
                }
            }
        });
        //设置布局
        setGravity(context, inflate, "center");
    }

    /**
     * Join-by-number dialog; the password is checked before the room number, so with both empty
     * only the password prompt shows.
     */
    public void showJoinDialog(final Context context) {
        //填充对话框的布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_join_hid, null);
        //初始化控件
        TextView cancel = inflate.findViewById(R.id.join_cancel_hid);
        TextView sure = inflate.findViewById(R.id.join_sure_hid);
        final EditText pwd = inflate.findViewById(R.id.join_hid_pwd);
        final EditText roomid = inflate.findViewById(R.id.join_hid_id);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String password = pwd.getText().toString().trim();
                String roomNumber = roomid.getText().toString().trim();
                if ("".equals(password)) {
                    ToastUtils.showToast(context, "请输入密码");
                } else if ("".equals(roomNumber)) {
                    ToastUtils.showToast(context, "请输入房间号码");
                } else {
                    // Saved before sending so the selfjoin branch of getData can read the same
                    // number back into mRoomID.
                    SharedAccount.getInstance(context).saveRoomid(roomNumber);
                    WsManager.getInstance().sendMessage("{\"type\":\"joingroup\",\"room_id\":" + roomNumber + ",\"userinfo\":{\"uid\":\"" + SharedAccount.getInstance(context).getUid() + "\",\"avatar\":\"" + SharedAccount.getInstance(context).getPhotoUrl() + "\",\"lat\":\"" + SharedAccount.getInstance(context).getLat() + "\",\"lng\":\"" + SharedAccount.getInstance(context).getLng() + "\"},\"pwd\":" + JSONObject.quote(password) + "}");
                    dialog.dismiss();
                }

            }
        });
        //设置布局
        setGravity(context, inflate, "center");
    }

    /**
     * Sets the view as the shared dialog's content and shows it, then widens its window to the
     * full screen width with zero decor padding and places it centred, or at the bottom with the
     * popup animation.
     */
    private void setGravity(Context context, View inflate, String type) {
        //填充对话框的布局
        dialog.setContentView(inflate);
        //先得到对话框的显示
        dialog.show();
        // The window's attributes are changed after show(), as the comment above asks, so the
        // width and gravity are set on the window that is already displayed.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (type == "bottom") {
            //设置显示在底部
            p.gravity = Gravity.BOTTOM;
            //底部弹出的动画
            dialogWindow.setWindowAnimations(R.style.PopupAnimation);
        } else {
            //设置显示在中间
            p.gravity = Gravity.CENTER;
        }
        dialogWindow.setAttributes(p);
    }
}
