/*
 * Shows a map around the device's position and finds nearby places by category or typed keyword.
 * It also shows nearby car friends. Place categories go to an asynchronous AMap POI search around
 * the first location fix. Repair shops come from a Retrofit backend call. The friend list is
 * requested over WsManager, and the reply arrives through change(). Each result path clears every
 * marker in markers, draws new ones, swaps the ListView adapter and hides the scanning overlay.
 * The fields type, choose and round hold the current search, so the radius buttons, later location
 * fixes and onResume can repeat it. Tapping a list row opens AMap route navigation, and this
 * activity receives its callbacks.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.MarkerEntity;
import com.cyvelix.qicai.model.entity.TravelFixEntity;
import com.cyvelix.qicai.presenter.ChangeListener;
import com.cyvelix.qicai.util.AmapTTSController;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.RetrofitUtil;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.StringUtils;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.fragment.travel.WsManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is its own listener for every source it uses: view clicks, POI search results,
 * location client fixes, the map's location-source hooks, navigation callbacks, socket messages
 * through ChangeListener, and marker taps.
 */
public class RadarActivity extends AppCompatActivity implements View.OnClickListener, PoiSearch.OnPoiSearchListener, AMapLocationListener, LocationSource, INaviInfoCallback, ChangeListener, AMap.OnMarkerClickListener {

    @BindView(R.id.iv_radar_scanning)
    ImageView mIvScanning;
    @BindView(R.id.tv_radar_oice)
    TextView mTvOice;
    @BindView(R.id.tv_radar_service)
    TextView mTvService;
    @BindView(R.id.tv_radar_car)
    TextView mTvCar;
    @BindView(R.id.tv_radar_fix)
    TextView mTvFix;
    @BindView(R.id.tv_radar_park)
    TextView mTvPark;
    @BindView(R.id.tv_radar_sign)
    TextView mTvSign;
    @BindView(R.id.tv_radar_friends)
    TextView mTvFriends;
    /**
     * Scanning overlay: imgScanning shows it and starts the spin animation, and each result or
     * failure path clears the animation and sets it to GONE.
     */
    @BindView(R.id.radar_scanning)
    LinearLayout mLlScanning;
    @BindView(R.id.et_radar_keyword)
    EditText mEtKeyWord;
    @BindView(R.id.iv_radar_finish)
    ImageView mFinish;
    @BindView(R.id.iv_radar_mylocation)
    ImageView mIvMyLocation;
    /**
     * The three radius images select 1000, 3000 and 5000 metres, in the order mIvSanjiao,
     * mIvSanjiao1, mIvSanjiao2, and each click restyles all three.
     */
    @BindView(R.id.iv_radar_sanjiao)
    ImageView mIvSanjiao;
    @BindView(R.id.iv_radar_sanjiao1)
    ImageView mIvSanjiao1;
    @BindView(R.id.iv_radar_sanjiao2)
    ImageView mIvSanjiao2;
    @BindView(R.id.radar_map)
    TextureMapView mMapView;
    /**
     * The list shows whichever adapter the last result installed: POI rows, repair-shop rows or a
     * single friend card.
     */
    @BindView(R.id.radar_list)
    ListView mapList;

    /**
     * Province name from the latest successful fix, passed as the city of each POI query. It stays
     * null until the first fix.
     */
    private String city;
    private AMap aMap;
    private AMapLocationClient mLocationClient;
    /**
     * Current search kind: 0 none yet, 1 "加油站", 2 "服务区", 3 "洗车", 4 "维修保养", 5 "停车场", 6 "景点", 7 car
     * friends, 8 free keyword. onPoiSearched picks marker icons from it, and getRound, onResume
     * and onLocationChanged repeat the search it names.
     */
    private int type = 0;//记录条件
    /**
     * Keyword of the current search. It is "" for car friends (type 7), and onResume uses that
     * empty value to skip repeating a POI search.
     */
    private String choose = "";//记录条件
    /**
     * Supplied by the map in activate and cleared in deactivate. onLocationChanged drops every fix
     * while it is null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Both are rebuilt on every doSearchQuery call, so only the newest search object is held here.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Holds only POI search results. The repair-shop and friend adapters are local variables, so
     * this keeps pointing at the last POI adapter even after another adapter is shown.
     */
    private RadarAdapter adapter;//展示的数据列表适配器
    /**
     * The seven category tabs in the order built by initData. onClick walks them to highlight the
     * clicked one.
     */
    private TextView tv[];
    private ApiService apiService;
    /**
     * Set to 1 until the first successful fix centres the map and sets latlng, then set to 2 for
     * good.
     */
    private int isFirst = 1;//是否第一次开启定位，1：true 2:false
    /**
     * Search radius in metres, handed to PoiSearch.SearchBound. It only changes through the three
     * radius images, to 1000, 3000 or 5000.
     */
    private int round = 1000;//搜索半径
    /**
     * Centre for POI searches, set once on the first successful fix and not moved by later fixes.
     * While it is null, doSearchQuery refuses to search.
     */
    private LatLng latlng;

    private AmapTTSController amapTTSController;
    /**
     * The raw text of the last "carfriendlist" message. onMarkerClick parses it again to find the
     * tapped friend's details.
     */
    private String carInfoObject;
    /**
     * Every marker this activity has put on the map. Each result path removes them all from the
     * map and clears the list before adding new ones.
     */
    private List<Marker> markers;//展示的地图标记集合

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_radar);
        ButterKnife.bind(this);
        // The map view must get onCreate before getMap, so the AMap instance is read only after
        // this call.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // Creates the Retrofit client for ApiService once; getFixData is its only user here.
        apiService = RetrofitUtil.getInstance().create(ApiService.class);
        // Pan mode moves the window over the keyboard instead of resizing it, so the map keeps its
        // size while the keyword is typed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initEvents();
    }

    /**
     * Registers this activity with the socket manager before initMap starts location. A friend
     * list arriving early still reaches change(), and markers is created by initData later in this
     * same call, before onCreate returns.
     */
    private void initEvents() {
        // Paired with Logger.clearLogAdapters in closeSocket, so each visit adds exactly one
        // adapter and removes it again when leaving.
        Logger.addLogAdapter(new AndroidLogAdapter());
        WsManager.getInstance().init();
        WsManager.registerListtener(this);
        // Announces this user to the socket server with the lng and lat stored in SharedAccount,
        // plus nickname and avatar. The sex, car brand and signature fields are fixed literals.
        WsManager.getInstance().sendMessage("{\"type\":\"selfpos\",\"userinfo\":{\"lng\":\"" + SharedAccount.getInstance(this).getLng() + "\",\"lat\":\"" +
                SharedAccount.getInstance(this).getLat() + "\",\"sex\":\"man\",\"nickname\":\"" + SharedAccount.getInstance(this).getUserName() +
                "\",\"carbrand\":\"阿斯顿马丁\",\"signature\":\"迷路迷路迷了鹿\",\"avatar\":\"" + SharedAccount.getInstance(this).getPhotoUrl() + "\"}}");

        // initMap must run before initClick, because initClick registers the marker listener on
        // aMap and initMap starts the location client that activate later needs.
        initMap();
        initClick();
        initData();
    }

    private void initData() {
        // The order here has no effect on behaviour; the onClick loop matches tabs by view id, not
        // by position.
        tv = new TextView[]{mTvOice, mTvService, mTvCar, mTvFix, mTvPark, mTvSign, mTvFriends};
        if (markers == null) {
            markers = new ArrayList<Marker>();
        }
    }

    private void initClick() {
        mTvOice.setOnClickListener(this);
        mTvService.setOnClickListener(this);
        mTvCar.setOnClickListener(this);
        mTvFix.setOnClickListener(this);
        mTvPark.setOnClickListener(this);
        mTvSign.setOnClickListener(this);
        mTvFriends.setOnClickListener(this);
        mIvMyLocation.setOnClickListener(this);
        mFinish.setOnClickListener(this);
        mIvSanjiao.setOnClickListener(this);
        mIvSanjiao1.setOnClickListener(this);
        mIvSanjiao2.setOnClickListener(this);
        // Marker taps go to onMarkerClick, which only finds details for car-friend markers,
        // because only those carry a client id as title.
        aMap.setOnMarkerClickListener(this);
        mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Other editor actions fall
                // through to return false and the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mEtKeyWord.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus is the field being edited at this point, so its window token
                    // is used to hide the keyboard.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!StringUtils.isEmpty(mEtKeyWord.getText().toString())) {
                        // The trimmed text is compared with the six category words, and the
                        // untrimmed text is searched. For example, typing " 洗车 " sets type 3 and
                        // searches for " 洗车 " with spaces.
                        if (mEtKeyWord.getText().toString().trim().equals("加油站")) {
                            type = 1;
                            choose = "加油站";
                            imgScanning();
                            doSearchQuery(mEtKeyWord.getText().toString(), round);
                        } else if (mEtKeyWord.getText().toString().trim().equals("服务区")) {
                            type = 2;
                            choose = "服务区";
                            imgScanning();
                            doSearchQuery(mEtKeyWord.getText().toString(), round);
                        } else if (mEtKeyWord.getText().toString().trim().equals("洗车")) {
                            type = 3;
                            choose = "洗车";
                            imgScanning();
                            doSearchQuery(mEtKeyWord.getText().toString(), round);
                        } else if (mEtKeyWord.getText().toString().trim().equals("维修保养")) {
                            type = 4;
                            choose = "维修保养";
                            imgScanning();
                            // The repair category uses the backend list instead of a POI search,
                            // so the typed text and the radius do not affect the result.
                            getFixData();
                        } else if (mEtKeyWord.getText().toString().trim().equals("停车场")) {
                            type = 5;
                            choose = "停车场";
                            imgScanning();
                            doSearchQuery(mEtKeyWord.getText().toString(), round);
                        } else if (mEtKeyWord.getText().toString().trim().equals("景点")) {
                            type = 6;
                            choose = "景点";
                            imgScanning();
                            doSearchQuery(mEtKeyWord.getText().toString(), round);
                        } else {
                            // Any other text is a free keyword: choose keeps the raw text so
                            // radius changes and onResume can repeat it, and type 8 gives the
                            // results the default marker icon.
                            type = 8;
                            choose = mEtKeyWord.getText().toString();
                            imgScanning();
                            doSearchQuery(mEtKeyWord.getText().toString(), round);
                        }
                        // Returning true consumes the search action. An empty keyword shows the
                        // toast and falls through to return false.
                        return true;
                    } else {
                        ToastUtils.showToast(RadarActivity.this, "请输入要搜索的关键词");
                    }
                }
                return false;
            }
        });
    }

    /**
     * 初始化地图样式
     */
    private void initMap() {
        //创建服务类对象
        amapTTSController = AmapTTSController.getInstance(getApplicationContext());
        //初始化服务内部代码
        amapTTSController.init();

        aMap.getUiSettings().setRotateGesturesEnabled(false);   //禁止旋转地图
        // The client is created only once. Later calls, such as the one from activate, reuse it
        // and just restart location.
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // A new fix arrives every 10000 ms, so in car-friend mode onLocationChanged refreshes
            // the friend list about every 10 seconds.
            mLocationOption.setInterval(10000);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }
        //设置自定义定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.travel_mylocation));
        // Both colours have alpha 0, so the accuracy circle around the custom location icon is
        // fully transparent.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        myLocationStyle.myLocationType(5);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        //设置自定义定位蓝点icon
        aMap.setMyLocationStyle(myLocationStyle);
        // Start at zoom level 16. The first fix animates to the same zoom, centred on the user.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        // 设置定位监听
        aMap.setLocationSource(this);
        // 是否可触发定位并显示定位层
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Enabling the location layer after setLocationSource makes the map call activate, which
        // stores mListener and starts the client.
        aMap.setMyLocationEnabled(true);

    }

    /**
     * 获取维修保养数据
     */
    private void getFixData() {
        // The request sends the lat and lng stored in SharedAccount, not latlng, and carries no
        // radius, so the 1000, 3000 and 5000 metre choice does not change the repair list.
        apiService.saveTravelFixRx(SharedAccount.getInstance(this).getLat(), SharedAccount.getInstance(this).getLng()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<TravelFixEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TravelFixEntity travelFixEntity) {
                        // Only code 0 counts as success. Any other code leaves the markers, the
                        // list and the scanning overlay as they were.
                        if (travelFixEntity.getCode() == 0) {
                            if (markers != null) {
                                for (int j = 0; j < markers.size(); j++) {
                                    markers.get(j).remove();
                                }
                                markers.clear();
                            }

                            // A local adapter variable, so the field adapter keeps the previous
                            // POI list. Clearing it from the friends tab then empties that list
                            // and not this one.
                            RadarFixAdapter adapter = new RadarFixAdapter(getApplicationContext(), travelFixEntity.getData().getList());
                            mapList.setAdapter(adapter);

                            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                            for (int i = 0; i < travelFixEntity.getData().getList().size(); i++) {
                                // Each shop's lat and longX arrive as strings and are parsed to
                                // doubles. Every position is both marked and added to the bounds.
                                LatLng latLng = new LatLng(Double.parseDouble(travelFixEntity.getData().getList().get(i).getLat()), Double.parseDouble(travelFixEntity.getData().getList().get(i).getLongX()));
                                boundsBuilder.include(latLng);

                                markers.add(aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.fix_point))));
                            }

                            // 150 is the padding in pixels around the bounds, so edge markers are
                            // not clipped. With no shops there are no bounds, and the camera stays.
                            if (travelFixEntity.getData().getList().size() > 0) {
                                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 150));
                            }

                            mIvScanning.clearAnimation();
                            mLlScanning.setVisibility(View.GONE);
                        }

                    }
                });

    }

    /**
     * 获取车友信息
     */
    private void getFriends() {
        // Sends only a request. The answer comes back asynchronously through change() into
        // getCarFriends, which draws the markers and hides the overlay.
        WsManager.getInstance().sendMessage("{\"type\":\"carfriendlist\"}");
    }

    /**
     * 获取车友信息成功后处理
     */
    private void getCarFriends(final String info) {
        // The marker and overlay updates are posted to the UI thread, because they touch the map
        // and the views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(info);
                    // Messages of any other type are ignored: markers, overlay and carInfoObject
                    // stay as they were.
                    if (json.getString("type").equals("carfriendlist")) {
                        // Stored before the markers are drawn, so a later marker tap can look up
                        // the same list again by client id.
                        carInfoObject = info;
                        if (markers != null) {
                            for (int j = 0; j < markers.size(); j++) {
                                markers.get(j).remove();
                            }
                            markers.clear();
                        }
                        JSONArray jsonArray = json.getJSONArray("list");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject friend = (JSONObject) jsonArray.opt(i);
                            JSONObject friendInfo = friend.getJSONObject("carfriendinfo");

                            // Friend coordinates arrive as lat and lng strings. A missing key or a
                            // bad number throws, is caught below, and keeps the markers added so
                            // far.
                            LatLng latLng = new LatLng(Double.parseDouble(friendInfo.getString("lat")), Double.parseDouble(friendInfo.getString("lng")));

                            // The title holds the friend's client id, the key onMarkerClick
                            // matches on. The icon is a rendered bitmap of the nickname, and
                            // period is set to the list index.
                            markers.add(aMap.addMarker(new MarkerOptions().position(latLng).period(i).
                                    icon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(friendInfo.getString("nickname").trim()))).
                                    title(friend.getString("client"))));
                        }

                        mIvScanning.clearAnimation();
                        mLlScanning.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any JSON or parsing failure only logs. If it happens before the overlay
                    // lines run, the scanning overlay stays visible.
                    Log.d("getCarFriends", "run: ==============" + e);
                }

            }
        });

    }

    /**
     * 搜索地理位置
     */
    protected void doSearchQuery(String type, int round) {
        // Before the first fix there is no centre to search around: the scanning overlay is
        // hidden again and the user is asked to retry.
        if (latlng == null) {
            mIvScanning.clearAnimation();
            mLlScanning.setVisibility(View.GONE);
            ToastUtils.showToast(this, "定位中，稍后再试...");
            return;
        }
        // Clears any map click listener before the search. A null listener leaves map taps
        // unhandled.
        aMap.setOnMapClickListener(null);
        int currentPage = 0;
        // The first argument is the keyword, the empty second argument means no POI type filter,
        // and city is the province taken from the latest fix.
        query = new PoiSearch.Query(type, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        // Only the first page of up to 20 results is requested. The search radius in metres limits
        // the hits, and the page size limits how many come back.
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        LatLonPoint lp = new LatLonPoint(latlng.latitude, latlng.longitude);
        poiSearch = new PoiSearch(this.getApplicationContext(), query);
        poiSearch.setOnPoiSearchListener(this);
        // Limits hits to a circle of round metres around the first fix. For example, with round
        // 3000 only places within 3 km of latlng can return.
        poiSearch.setBound(new PoiSearch.SearchBound(lp, round, true));
        // Runs asynchronously. The outcome arrives in onPoiSearched, which removes the old markers
        // and hides the overlay.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 加载框打开
     */
    private void imgScanning() {
        // Shows the scanning overlay. A result handler, or a POI search that cannot run or fails,
        // hides it again.
        mLlScanning.setVisibility(View.VISIBLE);
        // The loading_style animation with a linear interpolator gives the scanning image an even
        // speed.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.loading_style);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        mIvScanning.startAnimation(animation);
    }

    @Override
    public void onClick(View view) {
        // Each category tab sets its own icon to the highlighted drawable and every other tab to
        // the plain one, shows the overlay, starts its search, and then records type and choose.
        switch (view.getId()) {
            case R.id.tv_radar_oice:
                mTvOice.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_oice_red, 0, 0);

                mTvService.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sevice, 0, 0);
                mTvCar.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_car, 0, 0);
                mTvFix.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_fix, 0, 0);
                mTvPark.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_park, 0, 0);
                mTvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sign, 0, 0);
                mTvFriends.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_carfriends, 0, 0);
                // The overlay is shown before the search starts, because doSearchQuery hides it
                // again at once when there is no fix yet.
                imgScanning();
                doSearchQuery("加油站", round);
                // Setting type after the asynchronous search starts still works, because
                // onPoiSearched reads it only when the result callback arrives later.
                type = 1;
                choose = "加油站";
                break;
            case R.id.tv_radar_service:
                mTvOice.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_oice, 0, 0);

                mTvService.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_service_green, 0, 0);
                mTvCar.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_car, 0, 0);
                mTvFix.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_fix, 0, 0);
                mTvPark.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_park, 0, 0);
                mTvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sign, 0, 0);
                mTvFriends.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_carfriends, 0, 0);
                imgScanning();
                doSearchQuery("服务区", round);
                type = 2;
                choose = "服务区";
                break;
            case R.id.tv_radar_car:
                mTvOice.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_oice, 0, 0);
                mTvService.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sevice, 0, 0);
                mTvCar.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_car_blue, 0, 0);
                mTvFix.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_fix, 0, 0);
                mTvPark.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_park, 0, 0);
                mTvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sign, 0, 0);
                mTvFriends.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_carfriends, 0, 0);
                imgScanning();
                doSearchQuery("洗车", round);
                type = 3;
                choose = "洗车";
                break;
            case R.id.tv_radar_fix:

                mTvOice.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_oice, 0, 0);
                mTvService.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sevice, 0, 0);
                mTvCar.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_car, 0, 0);
                mTvFix.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_fix_green, 0, 0);
                mTvPark.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_park, 0, 0);
                mTvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sign, 0, 0);
                mTvFriends.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_carfriends, 0, 0);
                imgScanning();
                getFixData();
                type = 4;
                choose = "维修保养";
                break;
            case R.id.tv_radar_park:

                mTvOice.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_oice, 0, 0);
                mTvService.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sevice, 0, 0);
                mTvCar.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_car, 0, 0);
                mTvFix.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_fix, 0, 0);
                mTvPark.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_park_blue, 0, 0);
                mTvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sign, 0, 0);
                mTvFriends.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_carfriends, 0, 0);
                imgScanning();
                doSearchQuery("停车场", round);
                type = 5;
                choose = "停车场";
                break;
            case R.id.tv_radar_sign:
                mTvOice.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_oice, 0, 0);
                mTvService.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sevice, 0, 0);
                mTvCar.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_car, 0, 0);
                mTvFix.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_fix, 0, 0);
                mTvPark.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_park, 0, 0);
                mTvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sign_green, 0, 0);
                mTvFriends.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_carfriends, 0, 0);
                imgScanning();
                doSearchQuery("景点", round);
                type = 6;
                choose = "景点";
                break;
            case R.id.tv_radar_friends:
                // Empties the last POI adapter's list in place so the old place rows vanish while
                // the friend list is loading.
                if (adapter != null) {
                    adapter.arrayList.clear();
                    adapter.notifyDataSetChanged();
                }
                mTvOice.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_oice, 0, 0);
                mTvService.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sevice, 0, 0);
                mTvCar.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_car, 0, 0);
                mTvFix.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_fix, 0, 0);
                mTvPark.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_park, 0, 0);
                mTvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_sign, 0, 0);
                mTvFriends.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.radar_carfriend_blue, 0, 0);

                imgScanning();
                getFriends();
                // choose is emptied so onResume requests friends again instead of repeating a POI
                // search.
                type = 7;
                choose = "";
                break;
            case R.id.iv_radar_finish:
                // Tears down the socket before finishing. onDestroy calls closeSocket again on
                // this path.
                closeSocket();

                finish();
                break;
            case R.id.iv_radar_mylocation:
                // Recentres on the lat and lng stored in SharedAccount, not on latlng, and resets
                // the zoom to 16.
                LatLng myLocation = new LatLng(Double.parseDouble(SharedAccount.getInstance(getApplication()).getLat()),
                        Double.parseDouble(SharedAccount.getInstance(getApplication()).getLng()));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(myLocation));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                break;
            case R.id.iv_radar_sanjiao:
                // Picking a radius repeats the current search through getRound. With type 0 that
                // becomes a search for the empty choose.
                if (round != 1000)
                    round = 1000;
                mIvSanjiao.setImageResource(R.drawable.radar_sanjiao);
                mIvSanjiao1.setImageResource(R.drawable.radar_touming);
                mIvSanjiao2.setImageResource(R.drawable.radar_touming);
                getRound();
                break;
            case R.id.iv_radar_sanjiao1:
                if (round != 3000)
                    round = 3000;
                mIvSanjiao.setImageResource(R.drawable.radar_touming);
                mIvSanjiao1.setImageResource(R.drawable.radar_sanjiao);
                mIvSanjiao2.setImageResource(R.drawable.radar_touming);
                getRound();
                break;
            case R.id.iv_radar_sanjiao2:
                if (round != 5000)
                    round = 5000;
                mIvSanjiao.setImageResource(R.drawable.radar_touming);
                mIvSanjiao1.setImageResource(R.drawable.radar_touming);
                mIvSanjiao2.setImageResource(R.drawable.radar_sanjiao);
                getRound();

                break;
            default:
                break;
        }

        // Highlights the clicked tab and greys the others. For the image buttons (radius,
        // location, close) no tab id matches, so all seven tabs go grey.
        for (TextView textView : tv) {
            if (view.getId() == textView.getId()) {
                textView.setTextColor(getResources().getColor(R.color.vip_text_color));
            } else {
                textView.setTextColor(getResources().getColor(R.color.app_six_text));
            }
        }
    }

    /**
     * 按当前搜索半径重新搜索
     */
    private void getRound() {
        // Repeats the current search with the new round. For example, with type 3 a tap on
        // mIvSanjiao1 sets round to 3000, and this branch then runs doSearchQuery("洗车", 3000).
        if (type == 1) {
            type = 1;
            choose = "加油站";
            imgScanning();
            doSearchQuery(choose, round);
        } else if (type == 2) {
            type = 2;
            choose = "服务区";
            imgScanning();
            doSearchQuery(choose, round);
        } else if (type == 3) {
            type = 3;
            choose = "洗车";
            imgScanning();
            doSearchQuery(choose, round);
        } else if (type == 4) {
            type = 4;
            choose = "维修保养";
            imgScanning();
            // The repair list ignores round, so changing the radius in this mode only reloads the
            // same backend request.
            getFixData();
        } else if (type == 5) {
            type = 5;
            choose = "停车场";
            imgScanning();
            doSearchQuery(choose, round);
        } else if (type == 6) {
            type = 6;
            choose = "景点";
            imgScanning();
            doSearchQuery(choose, round);
        } else if (type == 7) {
            // Car-friend mode empties the old place rows and asks the socket again. The friend
            // list is not filtered by round either.
            if (adapter != null) {
                adapter.arrayList.clear();
                adapter.notifyDataSetChanged();
            }
            imgScanning();
            getFriends();
            type = 7;
        } else {
            // Covers type 8 and also type 0. Before any category was chosen, choose is "", so a
            // radius tap searches the empty keyword and moves type to 8.
            imgScanning();
            doSearchQuery(choose, round);
            type = 8;
        }
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // One list and one entity per tap. entityList is cleared on every match, so if several
        // entries share the tapped client id the last one is shown.
        final List<MarkerEntity> entityList = new ArrayList<>();
        final MarkerEntity entity = new MarkerEntity();
        if (aMap != null) {
            // The info window is switched off before the default handling that returning false
            // allows.
            marker.setInfoWindowEnable(false);//点击后不出弹窗
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Parses carInfoObject again instead of keeping parsed data. A tap on a
                        // place marker finds no matching client, and any parse failure is logged.
                        JSONObject json = new JSONObject(carInfoObject);
                        if (json.getString("type").equals("carfriendlist")) {
                            JSONArray jsonArray = json.getJSONArray("list");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject friend = (JSONObject) jsonArray.opt(i);
                                JSONObject friendInfo = friend.getJSONObject("carfriendinfo");
                                // Place and repair markers carry no title, so only car-friend
                                // markers, whose title is the client id, can match here.
                                if (friend.getString("client").equals(marker.getTitle())) {
                                    entityList.clear();
                                    entity.setName(friendInfo.getString("nickname"));
                                    entity.setPic(friendInfo.getString("avatar"));//头像
                                    entity.setRange(friendInfo.getString("distance_k"));
                                    entity.setSex(friendInfo.getString("sex"));
                                    entity.setCarmodels(friendInfo.getString("carbrand"));
                                    entity.setAutograph(friendInfo.getString("signature"));

                                    entityList.add(entity);
                                    // Replaces the list with a one-row friend card. The activity
                                    // is passed as the context so the card can start
                                    // RadarCarInfoActivity.
                                    RadarCarAdapter adapter = new RadarCarAdapter(RadarActivity.this, entityList);
                                    mapList.setAdapter(adapter);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.d("onMarkerClick", "run: ==============" + e);
                    }
                }
            });
        }
        // Returning false keeps the map's own marker-click behaviour.
        return false;
    }

    @Override
    public void change(String message) {
        // Every socket message goes through here. getCarFriends ignores any type except
        // "carfriendlist".
        getCarFriends(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the socket and finishes, the same as the close button. Other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            closeSocket();

            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are used only while the map has activated this location source. Failed fixes are
        // only logged, and city is left unchanged.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                Log.d("RadarActivity", "onLocationChanged: =============" + aMapLocation.getLatitude());
                // Passes the fix to the map so it moves the custom location icon.
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                if (isFirst == 1) {
                    // The only place latlng is set, so every POI search stays centred on this
                    // first fix even after the user moves.
                    latlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    aMap.animateCamera(CameraUpdateFactory
                            .newLatLngZoom(latlng, 16), 1000, null);//移动地图位置;
                    isFirst = 2;
                } else {
                    // After the first fix, each new fix, about every 10 s, shows the overlay and
                    // requests the friend list again while car-friend mode is active.
                    if (type == 7) {
                        imgScanning();
                        getFriends();
                    }
                }
                // Updated on every good fix, so a query made after crossing a province border
                // searches in the new province.
                city = aMapLocation.getProvince();
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": "
                        + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }


    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 is success. A failed search hides the scanning overlay and keeps the last results.
        if (rCode != 1000 || result == null) {
            mIvScanning.clearAnimation();
            mLlScanning.setVisibility(View.GONE);
            ToastUtils.showToast(this, "对不起，没有搜索到相关数据");
            return;
        }
        // Old markers are removed only on success. A failed search leaves the previous results on
        // the map.
        if (markers != null) {
            for (int j = 0; j < markers.size(); j++) {
                markers.get(j).remove();
            }
            markers.clear();
        }

        // Stored in the field so the friends tab and getRound can clear these rows later.
        adapter = new RadarAdapter(getApplicationContext(), result.getPois());
        mapList.setAdapter(adapter);

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (int j = 0; j < result.getPois().size(); j++) {
            LatLng latLng = new LatLng(
                    result.getPois().get(j).getLatLonPoint().getLatitude(),
                    result.getPois().get(j).getLatLonPoint().getLongitude());
            // The marker icon follows type at the moment the result arrives. Type 8 and any other
            // value get the default marker.
            if (type == 1) {
                markers.add(aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.oice_point))));
            } else if (type == 2) {
                markers.add(aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.service_point))));
            } else if (type == 3) {
                markers.add(aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.car_point))));
            } else if (type == 4) {
                markers.add(aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.fix_point))));
            } else if (type == 5) {
                markers.add(aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.park_point))));
            } else if (type == 6) {
                markers.add(aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.sign_point))));
            } else {
                markers.add(aMap.addMarker(new MarkerOptions().position(latLng)));
            }
            boundsBuilder.include(latLng);
        }

        // With no hits there are no bounds, and the camera stays where it is.
        if (result.getPois().size() > 0) {
            // Pads the bounds of all hits by 150 pixels so the edge markers stay visible.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 150));
        }

        mIvScanning.clearAnimation();
        mLlScanning.setVisibility(View.GONE);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {

    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // The map calls this when the location layer is enabled. It needs mLocationClient, which
        // initMap creates before enabling the layer.
        mListener = onLocationChangedListener;
        mLocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client and nulls it. A later initMap call would be needed to
        // create a new one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {
        // Spoken navigation text from the route page goes to the shared TTS controller.
        amapTTSController.onGetNavigationText(s);

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStopSpeaking() {
        amapTTSController.stopSpeaking();

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Location restarts on each resume, to pair with the stop in onPause.
        mLocationClient.startLocation();

        // Markers are cleared and the last search is run again, so returning from navigation or
        // the friend details screen redraws fresh results.
        if (markers != null) {
            for (int j = 0; j < markers.size(); j++) {
                markers.get(j).remove();
            }
            markers.clear();
        }

        // A non-empty choose repeats the last category or keyword. The repair category takes its
        // backend path instead of a POI search.
        if (choose != null && !"".equals(choose)) {

            if (choose.equals("维修保养")) {
                imgScanning();
                getFixData();
            } else {
                imgScanning();
                doSearchQuery(choose, round);
            }
        }
        // Car-friend mode keeps choose empty, so it is refreshed here instead. No overlay is shown
        // for this request.
        if (type == 7) {
            getFriends();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Stops location updates while the screen is in the background. onResume starts them
        // again.
        mLocationClient.stopLocation();
    }

    @Override
    public void onDestroy() {
        // Destroys the location client first. The map view and TTS controller are released after
        // the activity's own teardown.
        mLocationClient.onDestroy();//销毁定位客户端。
        super.onDestroy();
        mMapView.onDestroy();
        //销毁语音
        amapTTSController.destroy();
        // Closed by the system (e.g. on rotation) rather than by back or the close button: the
        // same teardown, so the socket manager keeps no dead screen.
        closeSocket();
    }

    /**
     * 关闭车友长连接并注销监听（关闭按钮、返回键和销毁共用）
     */
    private void closeSocket() {
        // Clears the logger adapter that initEvents added, closes the socket and unregisters this
        // listener, so no more messages reach this screen.
        Logger.clearLogAdapters();
        WsManager.getInstance().closeSocket();
        WsManager.unRegisterListener(this);
    }

    /*
     * View 转 Bitmap
     */
    private Bitmap getViewBitmap(String name) {
        // Renders the nickname into an inflated marker layout and returns it as a bitmap for a
        // marker icon.
        View view = this.getLayoutInflater().inflate(R.layout.marker_layout, null);
        TextView tv = view.findViewById(R.id.tv_market);
        tv.setText(name.trim());
        // Both dimensions are UNSPECIFIED, so the layout measures at its natural size for the
        // given name.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        // Layout at the measured size is needed before the drawing cache can hold the rendered
        // view.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Shared by all three adapters: the first five fields serve the place and repair rows, and the
     * rest serve the friend card.
     */
    static class ViewHolder {
        TextView item_distance;
        TextView item_location;
        TextView item_phone;
        TextView item_name;
        RelativeLayout item_all;

        CircleImageView pic;
        TextView name;
        TextView range;
        TextView carmodels;
        TextView autograph;
        ImageView sex;

    }

    /**
     * Lists POI search hits. Tapping a row opens route navigation to that place.
     */
    private class RadarAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<PoiItem> arrayList;

        private RadarAdapter(Context context, ArrayList<PoiItem> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled through the holder in the view tag, so each bind overwrites every
            // field and listener.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(context, R.layout.listitem_parking, null);
                holder.item_name = convertView.findViewById(R.id.item_name);
                holder.item_distance = convertView.findViewById(R.id.item_distance);
                holder.item_location = convertView.findViewById(R.id.item_location);
                holder.item_phone = convertView.findViewById(R.id.item_phone);
                holder.item_all = convertView.findViewById(R.id.rL_parking_toMini);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // The name comes from the PoiItem's string form. The same string becomes the
            // navigation destination name below.
            holder.item_name.setText(String.valueOf(arrayList.get(position)));
            // getDistance is shown with an "m" suffix, so 350 reads "350m".
            holder.item_distance.setText(String.valueOf(arrayList.get(position).getDistance()) + "m");
            holder.item_phone.setText("电话：" + arrayList.get(position).getTel());
            holder.item_location.setText("地址：" + arrayList.get(position).getAdName() + arrayList.get(position).getSnippet());
            holder.item_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LatLng epoint = new LatLng(arrayList.get(position).getLatLonPoint().getLatitude(), arrayList.get(position).getLatLonPoint().getLongitude());
                    Poi epoi = new Poi(String.valueOf(arrayList.get(position)), epoint, "");
                    // Opens AMap's route page to this POI and passes this activity as the
                    // navigation callback, which feeds the spoken text to TTS.
                    AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(epoi), RadarActivity.this);
                }
            });

            return convertView;
        }
    }

    /**
     * Lists the repair shops from the backend. Rows reuse the parking row layout and open
     * navigation the same way as POI rows.
     */
    private class RadarFixAdapter extends BaseAdapter {
        private Context context;
        private List<TravelFixEntity.DataBean.ListBean> arrayList;

        private RadarFixAdapter(Context context, List<TravelFixEntity.DataBean.ListBean> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return arrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(context, R.layout.listitem_parking, null);
                holder.item_name = convertView.findViewById(R.id.item_name);
                holder.item_distance = convertView.findViewById(R.id.item_distance);
                holder.item_location = convertView.findViewById(R.id.item_location);
                holder.item_phone = convertView.findViewById(R.id.item_phone);
                holder.item_all = convertView.findViewById(R.id.rL_parking_toMini);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.item_name.setText(arrayList.get(i).getName());
            // The backend range string is shown as given, with no unit added.
            holder.item_distance.setText(arrayList.get(i).getRange());
            holder.item_phone.setText("电话：" + arrayList.get(i).getPhone());
            holder.item_location.setText("地址：" + arrayList.get(i).getAdress());
            holder.item_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shop coordinates are strings and are parsed when the row is tapped, not when
                    // it is bound.
                    LatLng epoint = new LatLng(Double.parseDouble(arrayList.get(i).getLat()), Double.parseDouble(arrayList.get(i).getLongX()));
                    Poi epoi = new Poi(String.valueOf(arrayList.get(i).getName()), epoint, "");
                    AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(epoi), RadarActivity.this);
                }
            });

            return convertView;
        }
    }

    /**
     * Shows the details of the car friend whose marker was tapped. Tapping the avatar opens the
     * full info screen.
     */
    private class RadarCarAdapter extends BaseAdapter {
        private Context mContext;
        private List<MarkerEntity> markerEntityList;

        private RadarCarAdapter(Context context, List<MarkerEntity> markerEntityList) {
            this.mContext = context;
            this.markerEntityList = markerEntityList;
        }


        @Override
        public int getCount() {
            return markerEntityList.size();
        }

        @Override
        public Object getItem(int i) {
            return markerEntityList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(mContext, R.layout.listitem_radar_carinfo, null);
                holder.pic = convertView.findViewById(R.id.ci_radar_item_pic);
                holder.name = convertView.findViewById(R.id.ci_radar_item_name);
                holder.sex = convertView.findViewById(R.id.ci_radar_item_sex);
                holder.autograph = convertView.findViewById(R.id.ci_radar_item_autograph);
                holder.range = convertView.findViewById(R.id.ci_radar_item_range);
                holder.carmodels = convertView.findViewById(R.id.ci_radar_item_carmodels);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.name.setText(markerEntityList.get(i).getName());
            holder.range.setText(markerEntityList.get(i).getRange());
            holder.carmodels.setText(markerEntityList.get(i).getCarmodels());

            GlideUtils.loadImageView(mContext, markerEntityList.get(i).getPic(), holder.pic);
            // Only "man" and "girl" have their own icons. Any other value, including an empty one,
            // gets the generic icon.
            if (markerEntityList.get(i).getSex().equals("man")) {
                holder.sex.setImageResource(R.drawable.man);
            } else if (markerEntityList.get(i).getSex().equals("girl")) {
                holder.sex.setImageResource(R.drawable.girl);
            } else {
                holder.sex.setImageResource(R.drawable.otherpeople);
            }

            // An empty car brand, or the literal text "null", shows the placeholder text instead.
            if (!"".equals(markerEntityList.get(i).getCarmodels()) && !"null".equals(markerEntityList.get(i).getCarmodels())) {
                holder.carmodels.setText(markerEntityList.get(i).getCarmodels());
            } else {
                holder.carmodels.setText("暂时没有");
            }
            // Only an exactly empty signature gets the placeholder. Whitespace or "null" is shown
            // as it is.
            if ("".equals(markerEntityList.get(i).getAutograph())) {
                holder.autograph.setText("我没有个性签名");
            } else {
                holder.autograph.setText(markerEntityList.get(i).getAutograph());
            }

            holder.pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the six shown fields as extras. The string values are sent unchanged,
                    // so "null" car brands reach the next screen as text.
                    Intent intent = new Intent(RadarActivity.this, RadarCarInfoActivity.class);
                    intent.putExtra("avatar", markerEntityList.get(i).getPic());
                    intent.putExtra("sex", markerEntityList.get(i).getSex());
                    intent.putExtra("nickname", markerEntityList.get(i).getName());
                    intent.putExtra("carmodels", markerEntityList.get(i).getCarmodels());
                    intent.putExtra("autograph", markerEntityList.get(i).getAutograph());
                    intent.putExtra("range", markerEntityList.get(i).getRange());
                    mContext.startActivity(intent);
                }
            });

            return convertView;
        }
    }
}
