// 高德定位 SDK 的替身(plain stand-in): 定位参数, 这里只有上报间隔起作用
package com.amap.api.location;

public class AMapLocationClientOption {
    private long interval = 2000;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /** 替身只有一种位置来源 */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        // The mode is dropped here, while the AMap class keeps it for getLocationMode.
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        // 间隔最短 1 秒, 免得主线程被占满
        this.interval = Math.max(1000, interval);
        return this;
    }

    /** 替身的位置总是最新的 */
    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
