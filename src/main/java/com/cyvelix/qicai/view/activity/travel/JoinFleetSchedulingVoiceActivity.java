/*
 * Lets the user enter a fleet number and joins a voice channel of that id through the YouMe
 * engine. On success it announces the join over WsManager and opens FleetSchedulingVoiceActivity.
 * onCreate prepares the engine, registers this activity as its callback and starts init, then
 * binds the views. Engine results arrive in onEvent, which writes strTips, mInit and mInRoom and
 * posts a Message to initHandler, joinHandler or leaveHandler; onEvent changes no views itself.
 * mMode becomes the message code for join and leave events, and mInRoom blocks a second join until
 * a failure or leave event clears it.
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
import com.cyvelix.qicai.view.fragment.travel.WsManager;
import com.cyvelix.qicai.view.view.ClearEditText;
import com.youme.voiceengine.MemberChange;
import com.youme.voiceengine.VoiceEngineService;
import com.youme.voiceengine.YouMeCallBackInterface;
import com.youme.voiceengine.api;
import com.youme.voiceengine.mgr.YouMeManager;

import java.util.Random;

public class JoinFleetSchedulingVoiceActivity extends Activity implements View.OnClickListener, YouMeCallBackInterface {

	public static final String TAG = "YOUME_DEMO";

	/**
	 * INIT_OK and INIT_NOK are message codes for initHandler, and JOIN_FAIL is a code for
	 * joinHandler. NORMAL_ROOM_MODE is both a handler code and the value that mMode takes on a
	 * join click.
	 */
	private final int INIT_OK = 0;
	private final int INIT_NOK = 1;
	/**
	 * Starts at 0, so a join-success or leave event that comes before any join click posts what 0,
	 * which both handlers ignore.
	 */
	private int mMode = 0;
	private final int NORMAL_ROOM_MODE = 3;
	private final int JOIN_FAIL = 100;
	/**
	 * Written by onEvent before it posts a message, and read by the handlers when they show it in
	 * mTipsTag.
	 */
	private String strTips = "请先初始化";
	private boolean mInit = false;
	/**
	 * Set true on a join click and reset by onEvent types 3, 4 and 5 (join failed, left one
	 * channel, left all channels).
	 */
	private boolean mInRoom = false;
	/**
	 * Replaced in initViews by "ym" plus a random 0–9999, for example "ym4821".
	 */
	private String mUserID = "user_1";
	private String mRoomID = "room_1";

	@BindView(R.id.iv_top_left)
	ImageView mIvLeft;
	@BindView(R.id.tv_top_center)
	TextView mTvCenter;
	@BindView(R.id.cl_join_fleet_scheduling_voice)
	ClearEditText mClJoinFleetSchedulingVoice;
	@BindView(R.id.btn_join_fleet_scheduling_voice)
	Button mBtnJoinFleetSchedulingVoice;
	/**
	 * Has no binding annotation; initViews looks it up with findViewById.
	 */
	private TextView mTipsTag;

	private MaterialDialog dialog;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The callback is registered before api.init, so the init outcome (event 0 or 1) reaches
		// onEvent.
		YouMeManager.Init(this);
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, VoiceEngineService.class);
		startService(intent);
		api.SetCallback(this);
		setContentView(R.layout.activity_join_fleet_scheduling_voice);


		String strAppKey = "YOUR_YOUME_APP_KEY";
		String strAppSecret = "YOUR_YOUME_APP_SECRET";
		// The outcome is not checked here; onEvent handles it later.
		api.init(strAppKey, strAppSecret, 0, "cn");

		initViews();
		initEvents();
	}

	private void initViews() {
		// Must run after setContentView in onCreate, since it looks up views in the inflated
		// layout.
		ButterKnife.bind(this);
		ActivityManagerUtils.getInstance().addActivity(this);

		// An indeterminate progress dialog, shown on a join click and dismissed by joinHandler on
		// either success or failure.
		dialog = new MaterialDialog.Builder(this)
				.content("正在加入车队.....")
				.progress(true, 0)
				.build();

		mTvCenter.setVisibility(View.VISIBLE);
		mIvLeft.setVisibility(View.VISIBLE);
		mTvCenter.setText("加入车队");
		mTipsTag = findViewById(R.id.tipTag);
		Random rd = new Random();
		mUserID = "ym" + rd.nextInt(10000);

		//Android6.0中录音和摄像是单独的权限，所以新加入了接口来申请麦克风权限
		if (Build.VERSION.SDK_INT >= 23
				&& getApplicationInfo().targetSdkVersion >= 23) {
			// On platform 23+ with targetSdk 23+, asks for RECORD_AUDIO with request code 1 if it
			// is missing; otherwise it only logs.
			int hasRecordPermission = ContextCompat.checkSelfPermission(this,
					Manifest.permission.RECORD_AUDIO);
			if (hasRecordPermission != PackageManager.PERMISSION_GRANTED) {
				Log.e("AudioMgr", "Request for record permission");
				ActivityCompat.requestPermissions(this,
						new String[] {Manifest.permission.RECORD_AUDIO}, 1);
			} else {
				Log.i("AudioMgr", "Already got record permission");
			}
		}
	}

	private void initEvents() {
		mIvLeft.setOnClickListener(this);
		mBtnJoinFleetSchedulingVoice.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_top_left:
				// Leaves every channel before closing; the resulting event 5 clears mInRoom.
				api.leaveChannelAll();
				finish();
				break;

			case R.id.btn_join_fleet_scheduling_voice:
				//加入语音车队页面
				if(StringUtils.isEmpty(mClJoinFleetSchedulingVoice.getText().toString().trim())) {
					ToastUtils.showToast(getApplicationContext(), "请输入车队编号");
				} else {
					// A join that is pending or active shows a tip instead of starting another.
					if (mInRoom) {
						mTipsTag.setText("暂时不能进入新房间");
					} else {
						dialog.show();
					    // Set before the join call, so repeated taps during the pending join land
					    // in the branch above.
					    mInRoom = true;
						mMode = NORMAL_ROOM_MODE;
						// The trimmed input, e.g. " 1024 " becomes "1024".
						mRoomID = mClJoinFleetSchedulingVoice.getText().toString().trim();
						mTipsTag.setText("正在进入普通房间模式......");
						// Success or failure arrives later as onEvent type 2 or 3.
						api.joinChannelSingleMode(mUserID, mRoomID, 1);
					}
				}
				break;
		}
	}

	void log(String logStr) {
		Log.d(TAG, logStr);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key only finishes the activity; unlike the top-left icon, it does not leave the
		// channels.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		} else return super.onKeyDown(keyCode, event);
	}

	/**
	 * Both codes show whatever tip text onEvent stored.
	 */
	private Handler initHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case INIT_OK:
					mTipsTag.setText(strTips);
					break;

				case INIT_NOK:
					mTipsTag.setText(strTips);
					break;
			}
		}
	};

	/**
	 * Handles the join outcomes that onEvent posts; a success only lands in the NORMAL_ROOM_MODE
	 * case if mMode was set by a join click.
	 */
	private Handler joinHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

			case JOIN_FAIL:
				dialog.dismiss();
				mTipsTag.setText(strTips);
				break;

			case NORMAL_ROOM_MODE:
				//停止对话框
				dialog.dismiss();
				//连接数据服务器
				WsManager.getInstance().init();
				// Built by string concatenation. room_id goes in unquoted, so input 1024 gives
				// "room_id":1024, while uid, avatar, lat and lng go in as quoted strings. The id
				// is read again from the text field, not from mRoomID.
				WsManager.getInstance().sendMessage(
						"{\"type\":\"joingroup\",\"room_id\":" + mClJoinFleetSchedulingVoice.getText().toString().trim() + "," +
								"\"userinfo\":{\"uid\":\"" + SharedAccount.getInstance(getApplicationContext()).getUid() + "\"," +
								"\"avatar\":\"" + SharedAccount.getInstance(getApplicationContext()).getPhotoUrl() + "\"," +
								"\"lat\":\"" + SharedAccount.getInstance(getApplicationContext()).getLat() + "\"," +
								"\"lng\":\"" + SharedAccount.getInstance(getApplicationContext()).getLng() + "\"}}");

				// Passes on the generated user id and the joined room id.
				Intent intent = new Intent();
				intent.setClass(JoinFleetSchedulingVoiceActivity.this, FleetSchedulingVoiceActivity.class);
				intent.putExtra("userID", mUserID);
				intent.putExtra("roomID", mRoomID);

				startActivity(intent);
				break;
			}
		}
	};

	/**
	 * Shows a confirmation only when mMode equals NORMAL_ROOM_MODE.
	 */
	private Handler leaveHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case NORMAL_ROOM_MODE:
					mTipsTag.setText("已成功退出普通房间");
					break;
			}
		}
	};

	@Override
	public void onEvent(int eventType, int errorCode, String channelID, Object param) {
		// Logs every event before dispatching it.
		log("OnEvent:event " + eventType + ",error " + errorCode + ",channel " + channelID + ",param_" + param.toString());
		// A fresh Message is made per call; the cases that only log never send it.
		Message msg = new Message();
		switch (eventType) {
			case 0:
				log("Talk 初始化成功");
				strTips = "初始化成功";
				mInit = true;
				msg.what = INIT_OK;
				initHandler.sendMessage(msg);
				break;
			case 1:
				log("Talk 初始化失败");
				strTips = "初始化失败";
				mInit = false;
				msg.what = INIT_NOK;
				initHandler.sendMessage(msg);
				break;
			case 2:
				log("Talk 进入频道成功，频道：" + channelID + " 用户id:" + param);
				msg.what = mMode;
				joinHandler.sendMessage(msg);
				break;
			case 3:
				log("Talk 进入频道:" + channelID + "失败,code:" + errorCode);
				strTips = "进入房间失败,error code:" + errorCode;
				msg.what = JOIN_FAIL;
				joinHandler.sendMessage(msg);
				// Cleared after posting the failure so the user can try to join again.
				mInRoom = false;
				break;
			case 4:
				log("Talk 离开单个频道:" + channelID);
				msg.what = mMode;
				leaveHandler.sendMessage(msg);
				// Leaving a single channel resets the join guard and posts the leave tip.
				mInRoom = false;
				break;
			case 5:
				log("Talk 离开所有频道，这个回调channel参数为空字符串");
				msg.what = mMode;
				leaveHandler.sendMessage(msg);
				mInRoom = false;
				break;
			case 6:
				// Types 6 to 28 only write to the log and change no state.
				log("Talk 暂停");
				break;
			case 7:
				log("Talk 恢复");
				break;
			case 10:
				log("Talk 正在重连");
				break;
			case 11: {
				log("Talk 重连成功");
			}
			break;
			case 12:
				log("录音启动失败，code：" + errorCode);
				break;

			case 13://播放结束
				log("背景音乐播放结束,path：" + param);
				break;

			case 14: //播放失败
			{
				log("背景音乐播放失败,code：" + errorCode);
			}
			break;
			case 16:
				log("其他用户麦克风打开,userid:"+param);
				break;
			case 17:
				log("其他用户麦克风关闭,userid:"+param);
				break;
			case 18:
				log("其他用户扬声器打开,userid:"+param);
				break;
			case 19:
				log("其他用户扬声器关闭,userid:"+param);
				break;
			case 20:
				log("开始讲话,userid:"+param);
				break;
			case 21:
				log("停止讲话userid:"+param);
				break;

			case 22:
				// For this type, errorCode carries the level value that is logged.
				log("我当前讲话的音量级别是,数值：" + errorCode);
				break;

			case 23:
				log("自己的麦克风被其他用户打开，userid："+param);
				break;
			case 24:
				log("自己的麦克风被其他用户关闭，userid："+param);
				break;
			case 25:
				log("自己的扬声器被其他用户打开，userid："+param);
				break;
			case 26:
				log("自己的扬声器被其他用户关闭，userid："+param);
				break;
			case 27:
				log("取消屏蔽某人语音，userid："+param);
				break;
			case 28:
				log("屏蔽某人语音,userid："+param);
				break;
		}
	}

	@Override
	public void onRequestRestAPI(int requestID, int errorCode, String queryParam, String resultJsonStr) {
		// Request results are only logged.
		log("onRequestRestAPI requestID:" + requestID + " errorCode:" + errorCode + " queryParam" + queryParam);
		log(resultJsonStr);
	}

	@Override
	public void onMemberChange(String channelID, MemberChange[] arrayMemberChange) {
		// Logs the member count and then each member's id and join flag.
		log("OnMemberChange:" + channelID + " member count:" + arrayMemberChange.length);
		for (int i = 0; i < arrayMemberChange.length; i++) {
			MemberChange memberChange = arrayMemberChange[i];
			log("userid:" + memberChange.userID + " isJoin:" + memberChange.isJoin);
		}
	}

	@Override
	public void onBroadcast(int iBroadcastType, String strChannelID,String strUserID, String strParam, String strContent) {}
}
