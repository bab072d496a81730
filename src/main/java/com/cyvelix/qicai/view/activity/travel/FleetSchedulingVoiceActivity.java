/*
 * Runs a shared fleet room screen: a map with the planned driving route and its waypoints, one
 * animated car marker per room member, and push-to-talk voice through the voice engine api.
 * initViews reads route points from the intent, registers the orientation sensors, starts a route
 * search and mutes the microphone. initEvents builds the map and may replace the route from a
 * cached address entry; doBusiness needs the aMap and mUiSettings set there, and starts location
 * plus a timer that sends this device's position to the room every two seconds. Room messages
 * reach change(), which toggles the microphone on "200" and "500" and hands every message to
 * getData, where markers, the avatar strip, the member count and the talk state are updated on the
 * UI thread. Position flows through SharedAccount: onLocationChanged stores it, and the timer, the
 * distance display and the location button read it back.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.presenter.ChangeListener;
import com.cyvelix.qicai.util.ACache;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.adapter.GalleryAdapter;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.fragment.travel.WsManager;
import com.orhanobut.logger.Logger;
import com.youme.voiceengine.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for touch, location, room messages, sensors, marker clicks, geocoding and
 * route search; of the route callbacks only the drive result is handled.
 */
public class FleetSchedulingVoiceActivity extends BaseActivity implements View.OnTouchListener, AMapLocationListener, ChangeListener, SensorEventListener, AMap.OnMarkerClickListener, GeocodeSearch.OnGeocodeSearchListener, RouteSearch.OnRouteSearchListener {

    private boolean isVoice = true;

    /**
     * clientid lists the client ids that have a marker, index-aligned with showMarks, and stays
     * null until the first group message; clientid1 holds the ids of the latest group message and
     * is rebuilt each time.
     */
    private List<String> clientid, clientid1;

    @BindView(R.id.tv_fleet_type)
    TextView mTvFleetType;

    @BindView(R.id.iv_fleet_scheduling_voice_backstage)
    ImageView mIvFleetVoice;

    @BindView(R.id.iv_fleet_scheduling_voice_click)
    ImageView mIvFleetSchedulingVoiceClick;

    @BindView(R.id.rl_fleet_scheduling_voice)
    RecyclerView mList;

    /**
     * mDatas holds the avatar URLs shown in the horizontal strip, in client_list order.
     */
    private List<String> mDatas, clent_id;

    @BindView(R.id.iv_fleet_scheduling_voice_close)
    ImageView mIvFleetSchedulingVoiceClose;

    @BindView(R.id.tv_fleet_scheduling_voice_id)
    TextView mTvFleetSchedulingVoiceId;

    private GalleryAdapter mAdapter;

    /**
     * Read from SharedAccount and spliced into every outgoing room message.
     */
    private String mRoomID;

    @BindView(R.id.tv_fleet_scheduling_voice)
    TextView mTvFleetSchedulingVoice;

    @BindView(R.id.fleet_mylocation)
    ImageView mIvFleetLocation;

    private TextView mTitleTV;

    /**
     * 地图对象
     */
    private AMap aMap;
    @BindView(R.id.fleet_bottom)
    RelativeLayout bottom;

    /**
     * Last car icon chosen in getData: mycar for this device's client id, othercar for everyone
     * else.
     */
    private BitmapDescriptor icon;

    /**
     * Holds the last successful drive result; its first path is the one drawn.
     */
    private DriveRouteResult mDriveRouteResult;

    @BindView(R.id.fleet_map)
    TextureMapView mMapView;

    /**
     * 高德地图定位类
     */
    public AMapLocationClient mLocationClient = null;

    private RouteSearch mRouteSearch;

    private MyLocationStyle myLocationStyle;

    private List<LatLng> points;

    /**
     * Straight-line distance in meters from this device to the last clicked marker; set in
     * onMarkerClick and shown in km by onRegeocodeSearched.
     */
    private float distances;

    @BindView(R.id.address)
    TextView address;

    private GeocodeSearch geocoderSearch;

    private String addressName;

    /**
     * Route destination, taken from the intent or from the cached address entry in initEvents.
     */
    private LatLonPoint mEndPoint;

    @BindView(R.id.distance)
    TextView distance;

    /**
     * Route origin; while it is null, searchRouteResult only shows a toast.
     */
    private LatLonPoint mStartPoint;

    private String mUserID;

    private UiSettings mUiSettings;

    /**
     * Markers in the order of clientid: a member's marker sits at the index of its client_id
     * there, whatever its index in the latest client_list.
     */
    private List<SmoothMoveMarker> showMarks;

    /**
     * Sends the periodic position message; cancelled on leaving and in onDestroy.
     */
    private Timer timer;

    private float floats;

    private Sensor mSensor;

    /**
     * Last accelerometer reading, combined with the magnetic reading on every sensor event.
     */
    private float[] accelerometerValues = new float[3];

    private float[] magneticFieldValues = new float[3];

    private SensorManager sm;

    private Sensor aSensor;

    /**
     * Orientation output of getOrientation; after each event, values[0] holds the azimuth in
     * degrees rather than radians.
     */
    private float[] values = new float[3];

    /**
     * 3x3 rotation matrix stored row by row in nine floats.
     */
    private float[] r = new float[9];

    /**
     * The share dialog created in setGravity; its buttons dismiss it through this field.
     */
    private Dialog dialog;

    private ACache aCache;

    /**
     * These defaults are replaced by the intent extras in initViews, which may be null; a point
     * with latitude 0 counts as unset.
     */
    private LatLonPoint mOnePoint = new LatLonPoint(0, 0);

    private LatLonPoint mTwoPoint = new LatLonPoint(0, 0);

    private LatLonPoint mThreePoint = new LatLonPoint(0, 0);


    /**
     * Waypoints, each shown with a marker and passed to the drive query in list order.
     */
    private List<LatLonPoint> pointList = new ArrayList<>();

    /**
     * Scratch values for the member position parsed last in getData.
     */
    private Double lat, lng;

    /**
     * This device's client id in the room; the member with this id gets the mycar icon.
     */
    private String myId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fleet_scheduling_voice;
    }

    /**
     * Sets up everything that does not need the map: the message listener, the lists, the route
     * points, the sensors, the room title and the voice defaults.
     */
    @Override
    protected void initViews() {

        // Registered before anything else so that change() receives room messages; onPause
        // unregisters it and onResume registers it again.
        WsManager.registerListtener(this);

        aCache = ACache.get(this);

        // Creates the lists getData uses before any room message can arrive; getData calls
        // showMarks.get and clientid1.clear without null checks.
        startMove();

        // A missing extra comes back null and replaces the non-null default; the checks below cope
        // with that.
        mStartPoint = getIntent().getParcelableExtra("mStartPoint");

        mEndPoint = getIntent().getParcelableExtra("mEndPoint");

        mOnePoint = getIntent().getParcelableExtra("mOnePoint");

        mTwoPoint = getIntent().getParcelableExtra("mTwoPoint");

        mThreePoint = getIntent().getParcelableExtra("mThreePoint");

        myId = getIntent().getStringExtra("client_id");

        Log.d("", "initViews: =========================" + myId);

        // Waypoints join pointList in the order one, two, three, skipping null ones and those at
        // latitude 0. For example, with only mOnePoint and mThreePoint set, the list has two
        // entries.
        if (mOnePoint != null && mOnePoint.getLatitude() != 0) {
            pointList.add(mOnePoint);
        }
        if (mTwoPoint != null && mTwoPoint.getLatitude() != 0) {
            pointList.add(mTwoPoint);
        }
        if (mThreePoint != null && mThreePoint.getLatitude() != 0) {
            pointList.add(mThreePoint);
        }

        mRouteSearch = new RouteSearch(this);

        mRouteSearch.setRouteSearchListener(this);
        // Drive search with mode 0. If no start point came in the intent, it just shows a toast,
        // and initEvents may search again with cached points.
        searchRouteResult(ROUTE_TYPE_DRIVE, 0);

        sm = (SensorManager) getSystemService(SENSOR_SERVICE);

        aSensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER); //加速度传感器

        mSensor = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);  //地磁场传感器

        // Both sensors feed onSensorChanged at game rate; onPause unregisters them.
        sm.registerListener(this, aSensor, SensorManager.SENSOR_DELAY_GAME);

        sm.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME);

        mRoomID = SharedAccount.getInstance(this).getROOMID();

        Intent intent = getIntent();
        mUserID = intent.getStringExtra("userID");

        api.getSdkInfo();

        mTitleTV = findViewById(R.id.titleTag3);

        Log.d("", "initViews: ==================================" + mUserID + "进入普通房间" + mRoomID + api.getSdkInfo());

        // The title shows the user id, the room id and the engine's SDK info, joined by a fixed
        // label.
        mTitleTV.setText(mUserID + "进入普通房间" + mRoomID + api.getSdkInfo());

        mTvFleetSchedulingVoiceId.setText("房间号：" + SharedAccount.getInstance(getApplicationContext()).getROOMID());/*房间号*/

        // Speaker on but microphone muted: this device sends no voice until the room grants it the
        // floor and change("200") unmutes it.
        api.setSpeakerMute(false);

        api.setMicrophoneMute(true);

        api.setVolume(70);

    }

    /**
     * Keeps the latest accelerometer and magnetic readings and recomputes the device orientation
     * on each event, whichever sensor fired.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {  //获取地磁场传感器系数
            //获取到地磁场传感器的变量系数
            magneticFieldValues = sensorEvent.values.clone();
        }

        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) { //获取加速度传感器系数
            // Copied because the framework may reuse the event's values array for later events;
            // the magnetic reading above is copied for the same reason.
            accelerometerValues = sensorEvent.values.clone();
        }

        if (sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            floats = sensorEvent.values[1];
        }

        // Builds r from gravity and the magnetic field; the inclination matrix is not wanted, so
        // null is passed.
        SensorManager.getRotationMatrix(r, null, accelerometerValues, magneticFieldValues);

        SensorManager.getOrientation(r, values);

        // getOrientation yields radians; only the azimuth is converted, so for example 1.5708
        // becomes about 90 while pitch and roll stay in radians.
        values[0] = (float) Math.toDegrees(values[0]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Builds the map, marks the waypoints and wires the click, touch and map listeners; it reads
     * pointList and aCache, which initViews filled.
     */
    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);// 此方法必须调用
        // mMapView.onCreate must come before getMap; the null check keeps a map that already
        // exists.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }

        for (int i = 0; i < pointList.size(); i++) {
            aMap.addMarker(new MarkerOptions().position(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_through)));
        }

        // A cached jsonaddress entry overrides the route: start and end come from its
        // first_address and end_address, with lat and long stored as strings.
        if (aCache.getAsJSONObject("jsonaddress") != null) {

            try {
                JSONObject add = aCache.getAsJSONObject("jsonaddress");

                JSONObject start = add.getJSONObject("first_address");

                JSONObject end = add.getJSONObject("end_address");

                mStartPoint = new LatLonPoint(Double.parseDouble(start.getString("lat")), Double.parseDouble(start.getString("long")));

                mEndPoint = new LatLonPoint(Double.parseDouble(end.getString("lat")), Double.parseDouble(end.getString("long")));


                // A missing or bad through_address only drops the extra waypoints, and the cached
                // start and end still stand. A failure in first_address or end_address skips the
                // whole block through the outer catch, leaving the intent points in place.
                try {
                    JSONArray jsonArray = add.getJSONArray("through_address");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = (JSONObject) jsonArray.opt(i);

                        Log.d("", "initEvents: ==============" + json.getString("lat"));
                        LatLonPoint latlng = new LatLonPoint(Double.parseDouble(json.getString("lat")), Double.parseDouble(json.getString("long")));

                        pointList.add(latlng);
                    }
                }catch (Exception e){
                    Log.d("", "initEvents: "+e);
                }


                // pointList now holds the intent waypoints followed by the cached ones, and every
                // entry gets a marker here.
                for (int i = 0; i < pointList.size(); i++) {
                    aMap.addMarker(new MarkerOptions().position(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_through)));
                }

                // Searches again with the cached start, end and waypoints, since the first search
                // in initViews used the intent points.
                searchRouteResult(ROUTE_TYPE_DRIVE, 0);

            } catch (Exception e) {
                Log.e("", "initEvents: ==================", e);
            }

        }

        geocoderSearch = new GeocodeSearch(this);

        geocoderSearch.setOnGeocodeSearchListener(this);
        // Button taps go to onClick; the talk button uses onTouch so that press and release are
        // seen separately.
        mIvFleetSchedulingVoiceClose.setOnClickListener(this);
        mIvFleetVoice.setOnClickListener(this);
        mIvFleetLocation.setOnClickListener(this);
        mIvFleetSchedulingVoiceClick.setOnTouchListener(this);
        aMap.setOnMarkerClickListener(this);

        // Any touch on the map hides the address panel that onMarkerClick shows.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {

            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (aMap != null && aMap.getMapScreenMarkers() != null) {
                    bottom.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Starts location updates, styles the map and starts the position timer; it uses aMap and
     * mUiSettings, so it must run after initEvents.
     */
    @Override
    protected void doBusiness() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(true);
        // Fixes arrive in onLocationChanged, which stores them in SharedAccount for the rest of
        // the screen.
        mLocationClient.startLocation();
        //更换自定义位置样式；

        myLocationStyle = new MyLocationStyle();
        //初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点。
        //自定义精度圈边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //自定义精度圈填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        //将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        mUiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
        mUiSettings.setRotateGesturesEnabled(false);//是否可以旋转图
        mUiSettings.setTiltGesturesEnabled(false);//是否可以倾斜
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        // With the location layer off, the style above is not drawn, and this device's car appears
        // only as the mycar marker from getData.
        aMap.setMyLocationEnabled(false);//设置为true表示启动显示定位蓝点
        // The task runs on the timer's own thread and only builds a string and hands it to
        // WsManager.
        timer = new Timer();

        TimerTask task = new TimerTask() {

            @Override
            public void run() {

                // Reads the position from SharedAccount on each tick, so the latest stored fix is
                // sent. uid and avatar are fixed strings here, and room_id is written unquoted, as
                // in reloadgroup, while applysay and endsay quote it.
                WsManager.getInstance().sendMessage("{\"type\":\"pos\",\"room_id\":" + mRoomID + ",\"userinfo\":{\"uid\":\"1\",\"avatar\":\"avatarurl\",\"lat\":\"" + SharedAccount.getInstance(getApplicationContext()).getLat() + "\",\"lng\":\"" + SharedAccount.getInstance(getApplicationContext()).getLng() + "\"}}");

            }
        };

        // First send after 1000 ms, then every 2000 ms until timer.cancel().
        timer.schedule(task, 1000, 2000);


    }

    /**
     * Only a fix with error code 0 is stored; on failure it logs, and the last stored position
     * stays in use.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                SharedAccount.getInstance(this).saveLatlng(aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getCity(), aMapLocation.getAoiName());
            } else {
                //定位失败:
                //errCode 错误码, errInfo 错误信息, 详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Receives room messages as raw strings. "200" and "500", the same strings getData broadcasts
     * when the floor is granted and on endsay, unmute and mute the microphone. Every value is then
     * passed to getData, where such plain strings fail JSON parsing and are only logged.
     */
    @Override
    public void change(String value) {

        if (value.equals("200")) {
            api.setMicrophoneMute(false);
        } else if (value.equals("500")) {
            api.setMicrophoneMute(true);
        }

        getData(value);
    }


    /**
     * 响应逆地理编码
     */
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 changes the panel. The distance in meters is divided by 1000, so for
        // example 2345.0 shows as "2.345km"; onMarkerClick set it right after issuing this
        // request, so it is ready here.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = "坐标：" + result.getRegeocodeAddress().getFormatAddress() + "附近";
                address.setText(addressName);
                distance.setText("距离：" + distances / 1000 + "km");
            } else {
                address.setText("查询不到地址");
                ToastUtils.showToast(this, "查询不到地址");
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Asks for the address within 200 meters of the point in AMap coordinates; the answer comes
     * back asynchronously in onRegeocodeSearched.
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    /**
     * 实现标签点击的时候的回调接口
     *
     * @param marker
     * @return true,如果此侦听器使用该事件;
     * false,如果该事件应该被操作系统进一步处理
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Shows the panel first; the address and distance text fill in when the reverse geocode
        // returns.
        bottom.setVisibility(View.VISIBLE);//底部查看详细地址布局

        if (aMap != null) {
            LatLonPoint latLonPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);

            getAddress(latLonPoint);

            // The distance is measured from the last position stored by onLocationChanged, not
            // from a fresh fix.
            LatLng mylocation = new LatLng(Double.parseDouble(SharedAccount.getInstance(this).getLat()), Double.parseDouble(SharedAccount.getInstance(this).getLng()));

            /*计算自己位置到标点距离*/

            distances = AMapUtils.calculateLineDistance(mylocation, marker.getPosition());

            // Info windows are off for clicked markers; the bottom panel shows the details
            // instead.
            marker.setInfoWindowEnable(false);
        }

        // Returning false leaves the map's default marker-click handling in place.
        return false;
    }

    /**
     * Close leaves through the confirmation dialog, the share button opens the share sheet, and
     * the location button centers on the stored position.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_fleet_scheduling_voice_close:/*退出房间*/

                // Position updates and voice stop only when leaving is confirmed.
                showNormalDialog();

                break;

            case R.id.iv_fleet_scheduling_voice_backstage: //分享

                showShaareDialog(this);

                break;

            case R.id.fleet_mylocation: //定位到我的位置

                // Centers and then zooms in two separate camera moves, both based on the position
                // stored in SharedAccount.
                LatLng myLocation = new LatLng(Double.parseDouble(SharedAccount.getInstance(getApplication()).getLat()), Double.parseDouble(SharedAccount.getInstance(getApplication()).getLng()));

                aMap.moveCamera(CameraUpdateFactory.changeLatLng(myLocation));

                aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));

                break;
        }

    }

    /**
     * Push-to-talk: pressing asks the room for the floor with applysay, and releasing sends endsay
     * only while the talk flag saved in getData says this device holds the floor.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        if (view.getId() == R.id.iv_fleet_scheduling_voice_click) {

            if (event.getAction() == MotionEvent.ACTION_UP) {

                mIvFleetSchedulingVoiceClick.setImageResource(R.drawable.voice_click_shadow_before);


                Log.d("", "onTouch: ============================" + SharedAccount.getInstance(this).getTalk());

                // The flag is set true only when an applysay reply grants this device's talker id,
                // so a denied press sends no endsay on release.
                if (SharedAccount.getInstance(getApplication()).getTalk()) {
                    Log.d("", "onTouch: ============================" + SharedAccount.getInstance(this).getTalk());

                    WsManager.getInstance().sendMessage("{\"type\":\"endsay\",\"room_id\":" + "\"" + mRoomID + "\"}");

                } else {
                    Log.d("", "onTouch: ============================不是你在说话，不能结束");
                }
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                mIvFleetSchedulingVoiceClick.setImageResource(R.drawable.voice_click_shadow_after);

                WsManager.getInstance().sendMessage("{\"type\":\"applysay\",\"room_id\":" + "\"" + mRoomID + "\"}");

            }

        }

        // Returning true consumes the gesture, which keeps ACTION_UP coming to this listener after
        // ACTION_DOWN.
        return true;
    }

    /**
     * Compared against routeType in searchRouteResult; only this type issues a search.
     */
    private static final int ROUTE_TYPE_DRIVE = 2;

    /**
     * Makes the avatar strip a horizontal list and creates each list only if it is still null, so
     * a second call keeps existing entries.
     */
    private void startMove() {
        // 设置RecyclerView 水平布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mList.setLayoutManager(linearLayoutManager);

        if (showMarks == null) {
            showMarks = new ArrayList<>();
        }

        if (points == null) {
            points = new ArrayList<>();
        }

        if (clent_id == null) {
            clent_id = new ArrayList<>();
        }

        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }

        if (clientid1 == null) {
            clientid1 = new ArrayList<>();
        }
    }


    /**
     * Parses one room message and applies it on the UI thread, because the map, the markers and
     * the views are touched here; the branch is chosen by the type field.
     */
    private void getData(final String value) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {

                    JSONObject json = new JSONObject(value);

                    // pos only moves markers of ids already in clientid; a new id in a pos message
                    // is ignored until a group message adds its marker.
                    if (json.getString("type").equals("pos")) {

                        JSONArray jsonArray = json.getJSONArray("client_list");

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject client = (JSONObject) jsonArray.opt(i);

                            JSONObject jsonpos = client.getJSONObject("userinfo");

                            lat = Double.parseDouble(jsonpos.getString("lat"));

                            lng = Double.parseDouble(jsonpos.getString("lng"));

                            LatLng latLng = new LatLng(lat, lng);

                            new SmoothMoveMarker(aMap);


                            if (clientid != null && clientid.contains(client.getString("client_id"))) {

                                // showMarks shares indices with clientid, so the id's index finds
                                // its marker.
                                SmoothMoveMarker mark = showMarks.get(clientid.indexOf(client.getString("client_id")));

                                // Builds the path from the current position to the new one. With
                                // drivePoint equal to data[0], the nearest point is data[0]
                                // itself, so pair.first is 0, set(0, …) stores the same point, and
                                // subList keeps both; the marker then glides there over 2 seconds.
                                List<LatLng> data = new ArrayList<>();

                                data.add(mark.getMarker().getPosition());

                                data.add(latLng);

                                LatLng drivePoint = data.get(0);
                                Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(data, drivePoint);

                                data.set(pair.first, drivePoint);

                                List<LatLng> subList = data.subList(pair.first, data.size());

                                mark.setPoints(subList);

                                mark.setTotalDuration(2);

                                mark.startSmoothMove();

                            }

                        }
                    } else if (json.getString("type").equals("joingroup") || json.getString("type").equals("reloadgroup") || json.getString("type").equals("selfjoin")) {

                        // joingroup, reloadgroup and selfjoin all carry the full member list and
                        // are handled the same way: markers are added, moved or removed to match
                        // the list, and the camera is fitted to all members.
                        Log.d("", "run: " + myId);

                        // mDatas is emptied and replaced, so the avatar strip shows only this
                        // message's members.
                        if (mDatas != null) {
                            mDatas.clear();
                            mDatas = new ArrayList<>();
                        }
                        // Gathers every member position for the camera fit at the end.
                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

                        JSONArray jsonArray = json.getJSONArray("client_list");

                        // Refilled below with this message's ids; the removal pass compares
                        // clientid against it.
                        clientid1.clear();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            //车队人数
                            mTvFleetSchedulingVoice.setText(jsonArray.length() + "人在共享位置");

                            JSONObject client = (JSONObject) jsonArray.opt(i);

                            JSONObject jsonpos = client.getJSONObject("userinfo");

                            lat = Double.parseDouble(jsonpos.getString("lat"));

                            lng = Double.parseDouble(jsonpos.getString("lng"));

                            clientid1.add(client.getString("client_id"));

                            LatLng latLng = new LatLng(lat, lng);

                            SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);

                            boundsBuilder.include(latLng);

                            mDatas.add(i, jsonpos.getString("avatar"));

                            mAdapter = new GalleryAdapter(getApplicationContext(), mDatas);

                            mList.setAdapter(mAdapter);

                            mAdapter.notifyDataSetChanged();

                            // On the first group message, clientid is null and showMarks is empty,
                            // so this branch runs for index 0 only, and showMarks.get(i) is the
                            // marker just added.
                            if (clientid == null) {
                                clientid = new ArrayList<>();
                                clientid.add(client.getString("client_id"));

                                showMarks.add(smoothMarker);

                                if (client.getString("client_id").equals(myId)) {
                                    icon = BitmapDescriptorFactory.fromResource(R.drawable.mycar);

                                    showMarks.get(i).setDescriptor(icon);
                                } else {
                                    icon = BitmapDescriptorFactory.fromResource(R.drawable.othercar);

                                    showMarks.get(i).setDescriptor(icon);
                                }

                                // Start and end are the same point, so the marker is placed at the
                                // member's position with no visible motion.
                                List<LatLng> data = new ArrayList<>();

                                data.add(latLng);

                                data.add(latLng);

                                LatLng drivePoint = data.get(0);
                                Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(data, drivePoint);

                                data.set(pair.first, drivePoint);

                                List<LatLng> subList = data.subList(pair.first, data.size());

                                showMarks.get(i).setPoints(subList);

                                showMarks.get(i).setTotalDuration(2);

                                showMarks.get(i).startSmoothMove();

                                // The title carries the client id; the removal pass below finds
                                // markers by it.
                                showMarks.get(i).getMarker().setTitle(client.getString("client_id"));
                            } else if (clientid.contains(client.getString("client_id"))) {

                                SmoothMoveMarker mark = showMarks.get(clientid.indexOf(client.getString("client_id")));

                                List<LatLng> data = new ArrayList<>();

                                data.add(mark.getMarker().getPosition());

                                data.add(latLng);

                                LatLng drivePoint = data.get(0);
                                Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(data, drivePoint);

                                data.set(pair.first, drivePoint);

                                List<LatLng> subList = data.subList(pair.first, data.size());

                                mark.setPoints(subList);

                                mark.setTotalDuration(2);

                                mark.startSmoothMove();

                            } else {

                                // New member: its id and marker are appended together, keeping
                                // clientid and showMarks index-aligned.
                                clientid.add(client.getString("client_id"));

                                showMarks.add(smoothMarker);

                                if (client.getString("client_id").equals(myId)) {
                                    icon = BitmapDescriptorFactory.fromResource(R.drawable.mycar);

                                    smoothMarker.setDescriptor(icon);
                                } else {
                                    icon = BitmapDescriptorFactory.fromResource(R.drawable.othercar);

                                    smoothMarker.setDescriptor(icon);
                                }

                                List<LatLng> data = new ArrayList<>();

                                data.add(latLng);

                                data.add(latLng);

                                LatLng drivePoint = data.get(0);
                                Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(data, drivePoint);

                                data.set(pair.first, drivePoint);

                                List<LatLng> subList = data.subList(pair.first, data.size());

                                smoothMarker.setPoints(subList);

                                smoothMarker.setTotalDuration(2);

                                smoothMarker.startSmoothMove();

                                smoothMarker.getMarker().setTitle(client.getString("client_id"));

                            }
                        }
                        // Ids that have a marker but are missing from this message's list are
                        // dropped: the marker with that title is removed from the map and from
                        // showMarks, and then the id is removed from clientid.
                        if (clientid != null) {
                            for (int i = 0; i < clientid.size(); i++) {
                                if (!clientid1.contains(clientid.get(i))) {

                                    for (int j = 0; j < showMarks.size(); j++) {
                                        Log.d("title", "run: " + showMarks.get(j).getMarker().getTitle());
                                        if (showMarks.get(j).getMarker().getTitle().equals(clientid.get(i))) {
                                            showMarks.remove(j).removeMarker();
                                        }
                                    }
                                    clientid.remove(i);
                                }
                            }

                        }
                        // Fits the camera to all members with 300 pixels of padding.
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 300));//缩放地图

                    } else if (json.getString("type").equals("applysay")) {


                        //房间里面讲话的人
                        if (json.getString("allow").equals("1") && json.getString("from_client_id").equals(SharedAccount.getInstance(getApplication()).getTalker())) {

                            // Granted, and the requester matches the saved talker id: this device
                            // holds the floor, the flag lets the next release send endsay, and
                            // "200" is the string change() uses to unmute.
                            mTvFleetType.setText("您正在说话");

                            SharedAccount.getInstance(getApplication()).saveTalk(true);

                            WsManager.sendBroadCast("200");

                        } else if (!json.getString("from_client_id").equals(SharedAccount.getInstance(getApplication()).getTalker())) {

                            // A reply for another client marks someone else as speaking and clears
                            // this device's flag.
                            mTvFleetType.setText("有人正在说话");

                            SharedAccount.getInstance(getApplication()).saveTalk(false);

                        } else {


                            // This device's own request without allow "1": the flag is cleared and
                            // the label is left as it was.
                            SharedAccount.getInstance(getApplication()).saveTalk(false);
                        }

                    } else if (json.getString("type").equals("endsay")) {

                        // "500" is the string change() uses to mute the microphone.
                        WsManager.sendBroadCast("500");

                        mTvFleetType.setText("没人说话");

                    } else if (json.getString("type").equals("leavegroup")) {

                        // leavegroup only clears the logger's adapters; markers stay until the
                        // next group message.
                        Logger.clearLogAdapters(); //离开群组
                    }

                } catch (JSONException e) {
                    // A malformed message is logged and dropped; changes made before the failing
                    // field stay applied.
                    Log.d("", "run: =====================" + e);
                }

            }
        });
    }

    /**
     * Back is consumed, so the screen closes only when the dialog is confirmed. A getinfo request
     * is sent first; position updates and voice stop on confirming.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            WsManager.getInstance().sendMessage("{\"type\":\"getinfo\"}");

            showNormalDialog();

            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }

    /**
     * Asks before leaving the room. Confirming cancels the timer first, so no position message
     * follows the leave, then leaves all voice channels, sends leavegroup and finishes; cancelling
     * only dismisses the dialog.
     */
    private void showNormalDialog() {
        /* @setIcon 设置对话框图标
         * @setTitle 设置对话框标题
         * @setMessage 设置对话框消息提示
         * setXXX方法返回Builder对象，因此可以链式设置属性
         */
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setIcon(null);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("您确定要退出当前房间吗?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        timer.cancel();
                        api.leaveChannelAll();
                        WsManager.getInstance().sendMessage("{\"type\":\"leavegroup\"}");

                        dialog.dismiss();
                        finish();
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.show();
    }

    /**
     * 销毁地图
     */
    @Override
    public void onDestroy() {
        // Timer.cancel may run a second time here after the dialog has cancelled it; a repeated
        // call has no effect. The map and the location client are then released.
        super.onDestroy();
        timer.cancel();
        mMapView.onDestroy();
        mLocationClient.onDestroy();
    }

    @Override
    public void onResume() {
        // Restarts location, registers for room messages again and sends reloadgroup with this
        // user's uid, avatar and stored position; a reloadgroup reply is handled by the group
        // branch of getData, which rebuilds the markers.
        super.onResume();
        mMapView.onResume();
        //启动定位
        mLocationClient.startLocation();

        WsManager.registerListtener(this);
        WsManager.getInstance().sendMessage("{\"type\":\"reloadgroup\",\"room_id\":" + mRoomID + ",\"userinfo\":{\"uid\":\"" + SharedAccount.getInstance(getApplicationContext()).getUid() + "\",\"avatar\":\"" + SharedAccount.getInstance(getApplicationContext()).getPhotoUrl() + "\",\"lat\":\"" + SharedAccount.getInstance(getApplicationContext()).getLat() + "\",\"lng\":\"" + SharedAccount.getInstance(getApplicationContext()).getLng() + "\"}}");

    }

    @Override
    public void onPause() {
        // Sensors are unregistered before super.onPause.
        sm.unregisterListener(this);

        super.onPause();
        mMapView.onPause();
        // Room messages stop reaching this screen while it is paused; onResume registers it again.
        WsManager.unRegisterListener(this);

        Logger.clearLogAdapters();

        // Removing the cached route entry means initEvents finds it only on the first start after
        // it was written.
        aCache.remove("jsonaddress");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the map state with the bundle and stops location; onResume starts it again.
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
        mLocationClient.stopLocation();//停止定位。
    }

    /**
     * Builds the share sheet; each platform button opens sharing for that platform and then
     * dismisses. The listeners read the dialog field when clicked, after setGravity at the end has
     * assigned it.
     */
    public void showShaareDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        ImageView cancel = view.findViewById(R.id.fleet_share_cancel);
        TextView wechat = view.findViewById(R.id.fleet_share_wechat);
        TextView qq = view.findViewById(R.id.fleet_share_qq);
        TextView wechatmoments = view.findViewById(R.id.fleet_share_wechatmoments);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare(Wechat.NAME);
                dialog.dismiss();
            }
        });

        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare(QQ.NAME);
                dialog.dismiss();
            }
        });

        wechatmoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare(WechatMoments.NAME);
                dialog.dismiss();
            }
        });

        setGravity(context, view, "bottom");

    }

    /**
     * Creates and shows the dialog first, then widens its window to the full screen width with no
     * decor padding.
     */
    private void setGravity(Context context, View view, String type) {
        dialog = new Dialog(context, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        // == compares references; it matches the "bottom" literal from showShaareDialog because
        // equal string literals share one interned object. Bottom placement also gets the slide
        // animation style.
        if (type == "bottom") {
            lp.gravity = Gravity.BOTTOM;
            window.setWindowAnimations(R.style.PopupAnimation);
        } else {
            lp.gravity = Gravity.CENTER;
        }

        window.setAttributes(lp);
    }

    /**
     * Opens the share UI with a fixed title, text and links; a non-null platform narrows it to
     * that one platform.
     */
    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle("车队调度口令");
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl("http://sharesdk.cn");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("口令");
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
        oks.setUrl("http://sharesdk.cn");
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("我是测试评论文本");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("ShareSDK");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl("http://sharesdk.cn");

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 开始搜索路径规划方案
     *
     * @param routeType
     */
    public void searchRouteResult(int routeType, int mode) {
        // Requests a drive route from mStartPoint to mEndPoint through pointList, and the result
        // arrives in onDriveRouteSearched. A null start stops here with a toast; a null end only
        // shows a toast, and the query is still built. mode is passed as the drive strategy, and
        // this screen passes 0.
        if (mStartPoint == null) {
            ToastUtils.showToast(this, "定位中，稍后再试...");
            return;
        }
        if (mEndPoint == null) {
            ToastUtils.showToast(this, "终点未设置");
        }


        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        // Only drive routing issues a search; other types do nothing.
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,
                    pointList, null, "");
            // pointList is read at call time, which is why initEvents calls again after adding the
            // cached waypoints.
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }

    /**
     * Bus, walk and ride callbacks are required by the listener interface; this screen only
     * searches by car.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Draws the first path of a successful result as a traffic-colored line without node icons
        // and zooms to fit it; other error codes are shown as a toast.
        if (errorCode == 1000) {

            if (result != null && result.getPaths() != null) {

                if (result.getPaths().size() > 0) {

                    mDriveRouteResult = result;

                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    // Moves the camera to the route; a later group message's camera fit replaces
                    // this view.
                    drivingRouteOverlay.zoomToSpan();
                } else if (result != null && result.getPaths() == null) {
                    ToastUtils.showToast(this, "对不起，没有搜索到相关数据");
                }

            } else {
                ToastUtils.showToast(this, "对不起，没有搜索到相关数据");
            }
        } else {
            ToastUtils.showToast(getApplicationContext(), errorCode);
        }


    }


    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

}
