// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClientOption: the request
// settings; the stand-in client honours onceLocation and interval.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving,
        Device_Sensors,
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean gpsFirst;
    private long gpsFirstTimeout = 30000L;
    private boolean onceLocationLatest;
    private boolean needAddress = true;
    private boolean mockEnable = true;
    private long httpTimeOut = 30000L;
    private boolean locationCacheEnable = true;
    private long interval = 2000L;
    private boolean wifiScan = true;

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public boolean isGpsFirst() {
        return gpsFirst;
    }

    public void setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
    }

    public long getGpsFirstTimeout() {
        return gpsFirstTimeout;
    }

    public void setGpsFirstTimeout(long gpsFirstTimeout) {
        this.gpsFirstTimeout = gpsFirstTimeout;
    }

    public boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }

    public void setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isMockEnable() {
        return mockEnable;
    }

    public void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }

    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    public void setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
    }

    public boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    public void setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isWifiScan() {
        return wifiScan;
    }

    public void setWifiScan(boolean wifiScan) {
        this.wifiScan = wifiScan;
    }

    /**
     * Copies every setting; the SDK's class offers this as a public clone() instead of a
     * package-private copy().
     */
    AMapLocationClientOption copy() {
        AMapLocationClientOption copy = new AMapLocationClientOption();
        copy.locationMode = locationMode;
        copy.onceLocation = onceLocation;
        copy.gpsFirst = gpsFirst;
        copy.gpsFirstTimeout = gpsFirstTimeout;
        copy.onceLocationLatest = onceLocationLatest;
        copy.needAddress = needAddress;
        copy.mockEnable = mockEnable;
        copy.httpTimeOut = httpTimeOut;
        copy.locationCacheEnable = locationCacheEnable;
        copy.interval = interval;
        copy.wifiScan = wifiScan;
        return copy;
    }
}
