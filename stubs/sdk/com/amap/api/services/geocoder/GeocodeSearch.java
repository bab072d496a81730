// 高德搜索 SDK 的替身(small replacement): 逆地理编码 = PlaceTable 里离该点最近的地点的省市区和地址;
// 结果在主线程异步交给监听者, 结果码 1000
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The nearest-place lookup and the address string are built at once on the caller's thread,
     * and only the listener call is posted, while the SDK runs the whole query off the calling
     * thread.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        PoiItem place = PlaceTable.nearest(query.getPoint());
        String address = place.getProvinceName() + (place.getProvinceName().equals(place.getCityName()) ? "" : place.getCityName())
                + place.getAdName() + place.getSnippet() + place.getTitle();
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(address));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, 1000);
                }
            }
        });
    }
}
