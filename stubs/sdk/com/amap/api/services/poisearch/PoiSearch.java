// 高德搜索 SDK 的替身(small replacement): 在 PlaceTable 里按关键字(名称/类别/地址)、类别、城市(或省份)
// 和周边圆形范围查地点, 可按距离排序, 分页; 结果在主线程异步交给监听者, 结果码 1000
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String type;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.type = type == null ? "" : type.trim();
            this.city = city == null ? "" : city.trim();
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** 第一页写 0 或 1 都可以(SDK 各版本的写法不同) */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean sortByDistance;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.sortByDistance = isDistanceSort;
        }
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * The whole table scan, filtering, sorting and paging happen at once on the caller's thread,
     * and only the listener call is posted to the main thread, while the SDK runs the search
     * itself off the calling thread.
     */
    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, 1000);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem item : PlaceTable.items()) {
            boolean keyword = item.getTitle().contains(query.keyword) || item.getTypeDes().contains(query.keyword)
                    || item.getSnippet().contains(query.keyword);
            boolean city = query.city.isEmpty() || matches(item.getCityName(), query.city)
                    || matches(item.getProvinceName(), query.city);
            if (keyword && item.getTypeDes().contains(query.type) && city) {
                if (bound != null) {
                    item.setDistance(PlaceTable.distance(bound.center, item.getLatLonPoint()));
                    if (item.getDistance() > bound.radius) {
                        continue;
                    }
                }
                found.add(item);
            }
        }
        if (bound != null && bound.sortByDistance) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return a.getDistance() - b.getDistance();
                }
            });
        }
        int from = Math.max(0, query.pageNum - 1) * query.pageSize;
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size())));
    }

    /** "南宁" 与 "南宁市" 算同一个城市 */
    private static boolean matches(String name, String city) {
        return !name.isEmpty() && (name.startsWith(city) || city.startsWith(name));
    }
}
