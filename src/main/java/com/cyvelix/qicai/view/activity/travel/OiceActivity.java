/*
 * Map screen that searches one category of place within 5 km of the saved position, sorted by
 * distance. It shows up to 20 results as map markers and list rows, and a tapped row opens AMap's
 * route page. Subclasses change the category, title and marker icon by overriding getKeyword and
 * getMarkerIcon. The search starts once in onCreate, and its results fill the pois list that the
 * nested PoiAdapter reads; the navigation screen uses the same adapter.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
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
 * 附近的加油站：地图标记与列表（5 公里内，由近到远），点一行去规划路线
 */
public class OiceActivity extends AppCompatActivity implements View.OnClickListener, PoiSearch.OnPoiSearchListener,
        AdapterView.OnItemClickListener {

    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;
    @BindView(R.id.poi_map)
    TextureMapView mMapView;
    @BindView(R.id.map_list)
    ListView mapList;

    /**
     * Set from the map view in onCreate; the search reply adds markers to it.
     */
    private AMap aMap;
    /**
     * Shared with the adapter, and onPoiSearched appends the one page of results to it.
     */
    private List<PoiItem> pois = new ArrayList<>();

    /**
     * 搜索的类别，也是标题
     */
    protected String getKeyword() {
        return "加油站";
    }

    /**
     * Drawable for the result markers; subclasses supply their own.
     */
    protected int getMarkerIcon() {
        return R.drawable.oice_point;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_poi);
        ButterKnife.bind(this);
        // The map view needs onCreate with the saved state before getMap.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        mTvCenter.setText(getKeyword());
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setOnClickListener(this);
        mapList.setAdapter(new PoiAdapter(this, pois));
        mapList.setOnItemClickListener(this);
        // Throws if the saved lat or lng is not a number. Unlike the navigation screen, no live
        // location is used here.
        LatLng me = new LatLng(Double.parseDouble(SharedAccount.getInstance(this).getLat()),
                Double.parseDouble(SharedAccount.getInstance(this).getLng()));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(me, 14));
        // With an empty category and an empty city, only the distance bound limits the area.
        PoiSearch.Query query = new PoiSearch.Query(getKeyword(), "", "");
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // The bound is 5000 metres around the saved position, and true requests distance order,
        // which the list keeps.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(me.latitude, me.longitude), 5000, true));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Any code other than 1000, or a null result, leaves the map and list empty with no
        // message.
        if (rCode != 1000 || result == null) {
            return;
        }
        // Result order is kept, so the first row is the nearest.
        pois.addAll(result.getPois());
        // Adds one marker per result, with its title and this screen's icon.
        for (PoiItem item : pois) {
            aMap.addMarker(new MarkerOptions().position(new LatLng(item.getLatLonPoint().getLatitude(),
                    item.getLatLonPoint().getLongitude())).title(item.getTitle())
                    .icon(BitmapDescriptorFactory.fromResource(getMarkerIcon())));
        }
        ((BaseAdapter) mapList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        // Index i matches pois because the adapter reads this same list.
        PoiItem item = pois.get(i);
        LatLng end = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        // Passes only the destination; route planning happens on AMap's own page.
        AmapNaviPage.getInstance().showRouteActivity(this, new AmapNaviParams(new Poi(item.getTitle(), end, "")), null);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon has this listener.
        if (view.getId() == R.id.iv_top_left) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle so the map view can resume, pause and free its resources.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * 一行：名称，距离，电话，地址（导航页的搜索结果也用它）
     */
    static class PoiAdapter extends BaseAdapter {
        /**
         * Holds the caller's list, so the owner's clear or addAll shows up after
         * notifyDataSetChanged.
         */
        private final Context context;
        private final List<PoiItem> pois;

        PoiAdapter(Context context, List<PoiItem> pois) {
            this.context = context;
            this.pois = pois;
        }

        @Override
        public int getCount() {
            return pois.size();
        }

        @Override
        public Object getItem(int i) {
            return pois.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids change when the list is refilled.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Recycled rows are reused, and every text field is set again below, so no stale text
            // stays.
            if (view == null) {
                view = View.inflate(context, R.layout.listitem_parking, null);
            }
            // Distance is shown as given with an m suffix, so 350 becomes "350m"; the address is
            // the district name followed by the snippet, with no separator.
            PoiItem item = pois.get(i);
            ((TextView) view.findViewById(R.id.item_name)).setText(item.getTitle());
            ((TextView) view.findViewById(R.id.item_distance)).setText(item.getDistance() + "m");
            ((TextView) view.findViewById(R.id.item_phone)).setText("电话：" + item.getTel());
            ((TextView) view.findViewById(R.id.item_location)).setText("地址：" + item.getAdName() + item.getSnippet());
            return view;
        }
    }
}
