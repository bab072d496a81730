/*
 * Shows the saved fleet number and, when the button is pressed, joins the YouMe voice channel for
 * that fleet under a random user id, then opens FleetSchedulingVoiceActivity. onCreate starts the
 * voice service, registers this activity as the engine callback and calls api.init. The engine
 * then reports through onEvent, which updates strTips, mInit and mInRoom and posts messages to
 * three handlers. Those handlers set the tip text, dismiss the progress dialog or start the next
 * screen. A join starts only from onClick, which first sets mMode so that the join-success event
 * can be matched to NORMAL_ROOM_MODE.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.util.ActivityManagerUtils;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.StringUtils;
import com.cyvelix.qicai.util.ToastUtils;
import com.youme.voiceengine.MemberChange;
import com.youme.voiceengine.VoiceEngineService;
import com.youme.voiceengine.YouMeCallBackInterface;
import com.youme.voiceengine.api;
import com.youme.voiceengine.mgr.YouMeManager;

import java.util.Random;

public class CreateFleetSchedulingVoiceActivity extends Activity implements View.OnClickListener,
        YouMeCallBackInterface {

    @BindView(R.id.tv_create_fleet_scheduling_voice)
    TextView mTvCreateFleetSchedulingVoice;
    @BindView(R.id.btn_create_fleet_scheduling_voice)
    Button mBtnCreateFleetSchedulingVoice;
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;
    /**
     * Log tag used by log(); all engine callback output is written at debug level under it.
     */
    public static final String TAG = "YOUME_DEMO";
    private MaterialDialog dialog;
    /**
     * Message codes for initHandler; INIT_OK shares the value 0 with the starting value of mMode,
     * but the two are posted to different handlers.
     */
    private final int INIT_OK = 0;
    private final int INIT_NOK = 1;
    private TextView mTipsTag;
    /**
     * Room mode of the pending or current join, copied into msg.what on join and leave events; it
     * stays 0 until the first button press, and 0 matches no case in joinHandler or leaveHandler.
     */
    private int mMode = 0;
    private final int NORMAL_ROOM_MODE = 3;
    /**
     * Posted to joinHandler when a join fails; its value differs from NORMAL_ROOM_MODE so both
     * outcomes can share one handler.
     */
    private final int JOIN_FAIL = 100;

    /**
     * Tip text written by onEvent and shown later by the handlers; it starts as the prompt to
     * initialize first.
     */
    private String strTips = "请先初始化";

    private boolean mInit = false;// 是否已经初始化
    /**
     * Blocks a second join: set to true before joining and cleared only by the join-failed and
     * leave events.
     */
    private boolean mInRoom = false;// 是否已经在房间中
    /**
     * Replaced in initViews by a random id before any join can happen.
     */
    private String mUserID = "user_1";// 默认用户id
    /**
     * Replaced in onCreate by the room id saved in SharedAccount.
     */
    private String mRoomID = "room_1";// 默认房间号


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The YouMe manager is initialized before super.onCreate, ahead of every other engine
        // call.
        YouMeManager.Init(this);
        super.onCreate(savedInstanceState);
        mRoomID = SharedAccount.getInstance(getApplicationContext()).getROOMID();
        Intent intent = new Intent(this, VoiceEngineService.class);
        this.startService(intent);
        // The listener is set before api.init so that the init result event reaches onEvent.
        api.SetCallback(this);
        setContentView(R.layout.activity_create_fleet_scheduling_voice);
        api.init("YOUR_YOUME_APP_KEY",
                "YOUR_YOUME_APP_SECRET",
                0, "cn");/// 填入申请到的AppKey appSecret, 其他参数若无特殊需求填上述值即可
        // initViews binds the views, so it must run after setContentView; initEvents and the
        // setText below both rely on those bound fields.
        initViews();
        initEvents();
        // Shows the fleet number after a fixed label; the button handler later tests this label
        // text, not mRoomID.
        mTvCreateFleetSchedulingVoice.setText("你的车队编号是："+SharedAccount.getInstance(getApplicationContext()).getROOMID());
    }

    private void initViews() {
        ButterKnife.bind(this);
        ActivityManagerUtils.getInstance()
                .addActivity(this);
        // Indeterminate progress dialog shown while joining; joinHandler dismisses it on both
        // success and failure.
        dialog = new MaterialDialog.Builder(this).content("正在加入车队.....").progress(true, 0).build();
        mTvCenter.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setText("创建车队");
        mTipsTag = findViewById(R.id.tipTag);

        // nextInt(10000) returns 0 to 9999, so ids run from ym0 to ym9999, and two devices can
        // draw the same id.
        mUserID = "ym" + new Random().nextInt(10000);// 简单随机一个用户id

        // The microphone is requested at runtime only when both the device and the app's target
        // SDK are API 23 or later.
        if (Build.VERSION.SDK_INT >= 23) {
            if (getApplicationInfo().targetSdkVersion >= 23) {

                int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

                if(permissionState != PackageManager.PERMISSION_GRANTED) {
                    Log.e("AudioMgr", "Request for record permission");
                    // Asks for the microphone with request code 1.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.RECORD_AUDIO}, 1);

                }else{
                    Log.i("AudioMgr", "Already got record permission");
                }

            }
        }
    }

    private void initEvents() {
        mIvLeft.setOnClickListener(this);
        mBtnCreateFleetSchedulingVoice.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and consumes the key, so the default handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_create_fleet_scheduling_voice:
                // The text checked includes the fixed label prefix, not just mRoomID.
                if (!StringUtils.isEmpty(mTvCreateFleetSchedulingVoice.getText()
                        .toString()
                        .trim())) {
                    // A second press while a join is pending or active only shows a tip.
                    if (mInRoom) {
                        mTipsTag.setText("暂时不能进入新房间");
                        return;
                    }
                    dialog.show();
                    // mInRoom and mMode are set before the call because the engine answers later
                    // through onEvent, which reads mMode to choose the handler case.
                    mInRoom = true;
                    mMode = NORMAL_ROOM_MODE;
                    mTipsTag.setText("正在进入普通房间模式......");
                    // The outcome arrives later in onEvent as event type 2 (success) or 3
                    // (failure).
                    api.joinChannelSingleMode(mUserID, mRoomID, 1);
                } else {
                    ToastUtils.showToast(getApplicationContext(), "没有车队编号");
                }
                break;
            case R.id.iv_top_left:
                finish();
                break;
            default:
        }
    }

    void log(String logStr) {
        Log.d(TAG, logStr);
    }


    /**
     * Engine callback. It logs every event and does no view work itself; any UI change goes
     * through the handlers. Types 0 and 1 set the init state, 2 and 3 end a join, and 4 and 5 end
     * a stay in a channel; all other types are only logged.
     */
    @Override
    public void onEvent(int eventType, int errorcode, String channel, Object param) {
        log("OnEvent:event " + eventType + ",error " + errorcode + ",channel " + channel
                + ",param_" + param.toString());
        // A new Message is built for every event; for log-only types it is never sent.
        Message msg = new Message();
        switch (eventType) {
            case 0: {
                log("Talk 初始化成功");

                strTips = "初始化成功";
                mInit = true;

                msg.what = INIT_OK;
                initHandler.sendMessage(msg);
                break;
            }
            case 1: {
                log("Talk 初始化失败");
                strTips = "初始化失败";
                mInit = false;

                msg.what = INIT_NOK;
                initHandler.sendMessage(msg);
                break;
            }
            case 2: {
                log("Talk 进入频道成功，频道：" + channel + " 用户id:" + param);
                // Example: after a button press mMode is 3, so joinHandler opens the voice screen;
                // if mMode is still 0, joinHandler does nothing.
                msg.what = mMode;
                joinHandler.sendMessage(msg);
                break;
            }
            case 3: {// joinChanelFailed
                log("Talk 进入频道:" + channel + "失败,code:" + errorcode);
                strTips = "进入房间失败,error code:" + errorcode;
                msg.what = JOIN_FAIL;

                joinHandler.sendMessage(msg);
                // Cleared after posting so the user can try to join again.
                mInRoom = false;
                break;
            }
            case 4: {
                log("Talk 离开单个频道:" + channel);
                msg.what = mMode;
                leaveHandler.sendMessage(msg);
                // Leaving clears the guard, so a later button press can join again.
                mInRoom = false;
                break;
            }
            case 5: {
                log("Talk 离开所有频道，这个回调channel参数为空字符串");
                msg.what = mMode;
                leaveHandler.sendMessage(msg);
                mInRoom = false;
                break;
            }
            case 6:
                log("Talk 暂停");
                break;
            case 7:
                log("Talk 恢复");
                break;
            case 10:
                log("Talk 正在重连");
                break;
            case 11:
                log("Talk 重连成功");
                break;
            case 12:
                log("录音启动失败，code：" + errorcode);
                break;
            case 13:
                log("背景音乐播放结束,path：" + param);
                break;
            case 14:
                log("背景音乐播放失败,code：" + errorcode);
                break;
            case 16:
                log("其他用户麦克风打开,userid:" + param);
                break;
            case 17:
                log("其他用户麦克风关闭,userid:" + param);
                break;
            case 18:
                log("其他用户扬声器打开,userid:" + param);
                break;
            case 19:
                log("其他用户扬声器关闭,userid:" + param);
                break;
            case 20:
                log("开始讲话,userid:" + param);
                break;
            case 21:
                log("停止讲话userid:" + param);
                break;
            case 22:
                log("我当前讲话的音量级别是,数值：" + errorcode);
                break;
            case 23:
                log("自己的麦克风被其他用户打开，userid：" + param);
                break;
            case 24:
                log("自己的麦克风被其他用户关闭，userid：" + param);
                break;
            case 25:
                log("自己的扬声器被其他用户打开，userid：" + param);
                break;
            case 26:
                log("自己的扬声器被其他用户关闭，userid：" + param);
                break;
            case 27:
                log("取消屏蔽某人语音，userid：" + param);
                break;
            case 28:
                log("屏蔽某人语音,userid：" + param);
                break;
        }
    }

    /**
     * The handlers are created with the activity on its main thread, so handleMessage runs there
     * whatever thread calls onEvent.
     */
    private Handler initHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INIT_OK:
                    // Both cases show strTips, which onEvent set just before posting.
                    mTipsTag.setText(strTips);
                    break;
                case INIT_NOK:
                    mTipsTag.setText(strTips);
                    break;

            }
        }
    };
    /**
     * Ends a join. On success it dismisses the dialog and starts FleetSchedulingVoiceActivity with
     * the user and room ids as extras; on failure it shows the error tip.
     */
    private Handler joinHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NORMAL_ROOM_MODE:
                    dialog.dismiss();
                    Intent in = new Intent();
                    in.setClass(CreateFleetSchedulingVoiceActivity.this, FleetSchedulingVoiceActivity.class);
                    in.putExtra("userID", mUserID);
                    in.putExtra("roomID", mRoomID);
                    startActivity(in);
                    break;
                case JOIN_FAIL:
                    dialog.dismiss();
                    mTipsTag.setText(strTips);
                    break;
                default:
            }
        }
    };

    private Handler leaveHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A leave is reported only when mMode is NORMAL_ROOM_MODE.
                case NORMAL_ROOM_MODE:
                    mTipsTag.setText("已成功退出普通房间");
                    break;
                default:
            }
        }
    };

    @Override
    public void onRequestRestAPI(int requestID, int iErrorCode, String query, String strResult) {
        // Only logs the REST request and its result; no state changes.
        log("onRequestRestAPI requestID:" + requestID + " errorCode:" + iErrorCode + " queryParam"
                + query);
        log(strResult);
    }

    /**
     * Broadcast events are ignored.
     */
    @Override
    public void onBroadcast(int broadcastType, String channelID, String param1, String param2, String content) {

    }

    @Override
    public void onMemberChange(String channel, MemberChange[] changeList) {
        // Logs the member count and each user's join or leave; membership is not stored.
        log("OnMemberChange:" + channel + " member count:" + changeList.length);
        for (int i = 0; i < changeList.length; ++i) {
            MemberChange memberChange = changeList[i];
            log("userid:" + memberChange.userID + " isJoin:" + memberChange.isJoin);
        }
    }

}
