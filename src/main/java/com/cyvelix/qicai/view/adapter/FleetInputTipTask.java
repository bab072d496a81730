/*
 * Runs an asynchronous AMap keyword search for points of interest in a city and pushes the first
 * page of hits into a fleet address list. One shared instance serves all callers. getInstance
 * swaps in the caller's adapter, and onPoiSearched writes to whichever adapter was set last when
 * the answer arrives.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cyvelix.qicai.model.entity.PositionEntity;
import com.cyvelix.qicai.view.activity.travel.FleetAddressActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 车队选点的输入提示：按关键字在城市里搜地点，结果交给选点列表并刷新
 */
public class FleetInputTipTask implements PoiSearch.OnPoiSearchListener {

    private static FleetInputTipTask mInstance;
    private FleetAddressActivity.FleetAddressAdapter mAdapter;

    private FleetInputTipTask() {
    }

    /**
     * 每次都换成调用者的列表，新打开的选点界面拿到自己的结果
     */
    public static FleetInputTipTask getInstance(FleetAddressActivity.FleetAddressAdapter adapter) {
        if (mInstance == null) {
            mInstance = new FleetInputTipTask();
        }
        // This is overwritten on every call, so results from a search started earlier also land in
        // the newest adapter.
        mInstance.mAdapter = adapter;
        return mInstance;
    }

    public void searchTips(Context context, String keyWord, String city) {
        // 关键字为空时不搜，列表保持原样
        if (keyWord == null || keyWord.trim().isEmpty()) {
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query(keyWord.trim(), "", city);
        // Page size 20 with page number 0 asks for only the first twenty matches.
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Any code other than 1000, a null result, or no adapter leaves the list as it was.
        if (rCode != 1000 || result == null || mAdapter == null) {
            return;
        }
        List<PositionEntity> list = new ArrayList<>();
        for (PoiItem item : result.getPois()) {
            // The detail text joins district and snippet with no separator; for example, district
            // A and snippet B become AB.
            list.add(new PositionEntity(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(),
                    item.getTitle(), item.getCityName(), item.getAdName() + item.getSnippet()));
        }
        mAdapter.setPositionEntities(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }
}
