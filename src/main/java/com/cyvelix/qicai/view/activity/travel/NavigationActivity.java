/*
 * Map screen that shows the user's position and, as the user types, searches places by keyword
 * within 50 km of it and lists the results. A tap on a result marks the place and opens AMap's
 * route-planning page toward it. The position starts from the coordinates saved in SharedAccount
 * and is replaced by each successful location fix, which also supplies the city that limits
 * searches. The result list uses OiceActivity's PoiAdapter over pois, which is refilled in place
 * so the adapter sees each change, and the map view's lifecycle calls are forwarded from the
 * activity's own.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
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
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.util.SharedAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航：地图上显示我的位置，按关键字搜附近的地点，点一个地点去规划路线
 */
public class NavigationActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher,
        AMapLocationListener, PoiSearch.OnPoiSearchListener, AdapterView.OnItemClickListener {

    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.map)
    TextureMapView mMapView;
    @BindView(R.id.cv_travel_navi)
    CardView cvHint;
    @BindView(R.id.ll_travel_search)
    LinearLayout search;
    @BindView(R.id.main_top)
    RelativeLayout mainTop;
    @BindView(R.id.et_travel_keyWord)
    EditText keyWord;
    @BindView(R.id.tv_travel_cancel)
    TextView cancel;
    @BindView(R.id.tv_travel_position)
    TextView position;
    @BindView(R.id.travel_list)
    ListView lvList;
    @BindView(R.id.iv_travel_mylocation)
    ImageView mIvMyLocation;
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;

    /**
     * Taken from mMapView in onCreate and used until onDestroy.
     */
    private AMap aMap;
    /**
     * Created in initMap and destroyed in onDestroy.
     */
    private AMapLocationClient mLocationClient;
    /**
     * 最近一次定位；定位前用保存的位置
     */
    private LatLng myLatLng;
    /**
     * Empty until the first successful fix, so earlier searches pass an empty city string.
     */
    private String city = "";
    /**
     * The same list object the adapter holds, so it is cleared and refilled, never replaced.
     */
    private List<PoiItem> pois = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * At most one place marker is kept, and a new selection removes the previous one.
     */
    private Marker placeMarker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        ButterKnife.bind(this);
        // The map view must get onCreate with the saved state before getMap or any other call on
        // it.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        mTvCenter.setText("导航");
        // Double.parseDouble throws on null or non-numeric text, so the saved lat and lng must
        // parse or the screen fails to open.
        myLatLng = new LatLng(Double.parseDouble(SharedAccount.getInstance(this).getLat()),
                Double.parseDouble(SharedAccount.getInstance(this).getLng()));
        initMap();
        // Reuses the gas-station row showing name, distance, phone and address.
        adapter = new OiceActivity.PoiAdapter(this, pois);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(this);
        keyWord.addTextChangedListener(this);
        cancel.setOnClickListener(this);
        mIvMyLocation.setOnClickListener(this);
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setOnClickListener(this);
    }

    private void initMap() {
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.travel_mylocation));
        // LOCATION_TYPE_LOCATE locates once and moves the view there; the camera is first placed
        // at the saved position at zoom 16.
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(style);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 16));
        aMap.setMyLocationEnabled(true);
        // The client is given the application context rather than the activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 means success; failed fixes keep the previous position and city.
        if (location != null && location.getErrorCode() == 0) {
            myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            city = location.getCity();
            // The city and AOI name are joined with no separator.
            position.setText("我的位置：" + location.getCity() + location.getAoiName());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_travel_cancel:
                // Clearing the text triggers afterTextChanged with empty input, which empties and
                // hides the list.
                keyWord.setText("");
                break;
            case R.id.iv_travel_mylocation:
                // Returns to the latest fix at zoom 16, or to the saved position if no fix has
                // arrived yet.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 16));
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 每次输入都在所在城市里、离我 50 公里内按距离搜地点；清空就收起列表
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so input of spaces alone counts as empty.
        String text = s.toString().trim();
        if (text.isEmpty()) {
            pois.clear();
            adapter.notifyDataSetChanged();
            lvList.setVisibility(View.GONE);
            return;
        }
        // The empty second argument sets no category filter.
        PoiSearch.Query query = new PoiSearch.Query(text, "", city);
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // The bound is 50000 metres around myLatLng, and the true flag asks for results sorted by
        // distance.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(myLatLng.latitude, myLatLng.longitude), 50000, true));
        poiSearch.setOnPoiSearchListener(this);
        // Each keystroke starts its own asynchronous search, and its results come back through
        // onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    /**
     * Only the first page of up to 20 results is shown. 1000 is the AMap search success code; any
     * other code or a null result leaves the list as it was.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 搜索期间又清空了关键字的，不再显示结果
        if (rCode != 1000 || result == null || keyWord.getText().toString().trim().isEmpty()) {
            return;
        }
        // Replaces the previous results rather than appending to them.
        pois.clear();
        pois.addAll(result.getPois());
        adapter.notifyDataSetChanged();
        lvList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    /**
     * 点中的地点标在地图上，并打开到它的路线规划
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        // Index i matches pois because the adapter reads this same list.
        PoiItem item = pois.get(i);
        LatLng latLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        if (placeMarker != null) {
            placeMarker.remove();
        }
        placeMarker = aMap.addMarker(new MarkerOptions().position(latLng).title(item.getTitle()));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        // Hides the list while the keyword stays, so the list reappears only after new input.
        lvList.setVisibility(View.GONE);
        // The params carry only the chosen place as the end point, and null is passed where a
        // callback could be given.
        AmapNaviPage.getInstance().showRouteActivity(this, new AmapNaviParams(new Poi(item.getTitle(), latLng, "")), null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TextureMapView needs these lifecycle calls forwarded so it can run and release its map.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the location client before the map view.
        mLocationClient.onDestroy();
        mMapView.onDestroy();
    }
}
