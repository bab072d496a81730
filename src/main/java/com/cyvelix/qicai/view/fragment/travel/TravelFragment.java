/*
 * Shows the travel assistant home screen: an AMap map that displays the user's location, plus a
 * grid of entries that open other screens or web pages. initEvents gives the map view its onCreate
 * call and obtains the AMap, and doBusiness then styles and enables the location layer on that
 * map, so it needs initEvents to have run first. The overridden lifecycle methods pass onResume,
 * onPause, onSaveInstanceState and onDestroy on to the map view. The fleet entry depends on the
 * login flag, and the four web entries fill one shared Intent field with a page address and a
 * title for WebActivity.
 */
package com.cyvelix.qicai.view.fragment.travel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.view.activity.school.WebActivity;
import com.cyvelix.qicai.view.activity.travel.FleetScheduingActivity;
import com.cyvelix.qicai.view.activity.travel.NavigationActivity;
import com.cyvelix.qicai.view.activity.travel.RadarActivity;
import com.cyvelix.qicai.view.activity.travel.RoadrescueActivity;
import com.cyvelix.qicai.view.activity.vip.LoginActivity;
import com.cyvelix.qicai.view.base.BaseFragment;

/**
 * 出行助手
 */

public class TravelFragment extends BaseFragment {
    @BindView(R.id.all_travel_daohang)
    LinearLayout mLlTravelDaohang;
    @BindView(R.id.all_travel_daolujiuyuan)
    LinearLayout mLlTravelDaolujiuyuan;
    @BindView(R.id.all_travel_leida)
    LinearLayout mLlTravelLeida;
    @BindView(R.id.all_travel_cheduidiaodu)
    LinearLayout mLlTravelCheduidiaodu;
    @BindView(R.id.all_travel_meituan)
    LinearLayout mLlTravelMeituan;
    @BindView(R.id.all_travel_xieche)
    LinearLayout mLlTravelXieche;
    @BindView(R.id.all_travel_wangyiyun)
    LinearLayout mLlTravelWangyiyun;
    @BindView(R.id.all_travel_dididache)
    LinearLayout mLlTravelDididache;
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.tm_travel_map)
    TextureMapView mMapView;
    /**
     * Reused by every web entry and overwritten on each click, so it only ever holds the most
     * recent page request.
     */
    private Intent intent;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_travel;
    }

    @Override
    protected void initViews() {
        mTvCenter.setText("出行助手");
        mTvCenter.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // The map view gets onCreate with the saved bundle, the counterpart of the
        // onSaveInstanceState forwarding below, and getMap is called only after that.
        mMapView.onCreate(savedInstanceState);
        // The map is fetched once, and a later call keeps the instance already held.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }


        //导航
        mLlTravelDaohang.setOnClickListener(this);
        //道路救援
        mLlTravelDaolujiuyuan.setOnClickListener(this);
        //雷达
        mLlTravelLeida.setOnClickListener(this);
        //车队调度
        mLlTravelCheduidiaodu.setOnClickListener(this);
        //美团
        mLlTravelMeituan.setOnClickListener(this);
        //携程
        mLlTravelXieche.setOnClickListener(this);
        //网易云
        mLlTravelWangyiyun.setOnClickListener(this);
        //滴滴
        mLlTravelDididache.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        myLocationStyle = new MyLocationStyle();
        // Location updates are requested every 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.travel_mylocation));
        // 定位类型
        myLocationStyle.myLocationType(4);
        // An alpha of 0 makes the stroke and the fill of the accuracy circle fully transparent, so
        // only the custom icon is visible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        // Zoom level 16 is set, and the location layer is switched on only after the style and
        // camera are configured.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_travel_daohang:
                startActivity(NavigationActivity.class);
                break;
            case R.id.all_travel_daolujiuyuan:
                startActivity(RoadrescueActivity.class);
                break;

            case R.id.all_travel_leida:
                startActivity(RadarActivity.class);
                break;

            case R.id.all_travel_cheduidiaodu:
                //先判断是否登录
                if (!UserIsLoginEntity.getInstance().is_login()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(FleetScheduingActivity.class);
                }
                break;
            case R.id.all_travel_meituan:
                // Each web entry passes its page address under the htmlUrl extra and its display
                // title under the title extra.
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("htmlUrl", "http://i.meituan.com/");
                intent.putExtra("title", "美团");
                startActivity(intent);
                break;
            case R.id.all_travel_xieche:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("htmlUrl", "https://m.ctrip.com/html5/");
                intent.putExtra("title", "携程");
                startActivity(intent);
                break;
            case R.id.all_travel_wangyiyun:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("htmlUrl", "http://music.163.com/m/");
                intent.putExtra("title", "网易云音乐");
                startActivity(intent);
                break;
            case R.id.all_travel_dididache:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("htmlUrl", "https://common.diditaxi.com.cn/general/webEntry");
                intent.putExtra("title", "滴滴出行");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The fragment's own onDestroy runs first, and then the map view is destroyed through the
        // field bound by TravelFragment_ViewBinding.
        super.onDestroy();
        //在fragment执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

}
