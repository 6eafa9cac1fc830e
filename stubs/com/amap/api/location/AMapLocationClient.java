// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient. The position
// comes from a setting on this machine: stubs/amap/location.properties (folder overridable with the
// system property stub.amap.dir), each key overridable with the system property
// stub.amap.location.<key>. The file is read for every fix, so a test may change it between fixes.
// Fixes arrive on the main thread: one per startLocation() with onceLocation, else one per
// interval until stopLocation().
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LocalPlaces;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AMapLocationClient {
    /** The real SDK's "no location permission" code, used when no position is set here. */
    private static final int ERROR_NO_LOCATION = 12;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = readLocation(option.isNeedAddress());
            if (option.isOnceLocation()) {
                started = false;
            } else {
                mainHandler.postDelayed(this, Math.max(1000L, option.getInterval()));
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Takes a copy: later changes to option need another call, as with the real client. */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option.copy();
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(fix);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(fix);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    static AMapLocation readLocation(boolean withAddress) {
        Properties props = new Properties();
        File file = new File(LocalPlaces.dataDir(), "location.properties");
        if (file.isFile()) {
            try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                props.load(reader);
            } catch (IOException ignored) {
                // An unreadable file counts as no setting.
            }
        }
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        String latitude = setting(props, "latitude");
        String longitude = setting(props, "longitude");
        int errorCode = Integer.parseInt(setting(props, "errorCode", "0"));
        if (latitude == null || longitude == null || errorCode != 0) {
            location.setErrorCode(errorCode != 0 ? errorCode : ERROR_NO_LOCATION);
            location.setErrorInfo("no position set on this machine");
            location.setLocationDetail("stand-in location: " + file);
            return location;
        }
        location.setLatitude(Double.parseDouble(latitude));
        location.setLongitude(Double.parseDouble(longitude));
        location.setAccuracy(Float.parseFloat(setting(props, "accuracy", "10")));
        location.setLocationType(Integer.parseInt(setting(props, "locationType", "1")));
        location.setTime(System.currentTimeMillis());
        if (withAddress) {
            location.setProvince(setting(props, "province", ""));
            location.setCity(setting(props, "city", ""));
            location.setDistrict(setting(props, "district", ""));
            location.setAddress(setting(props, "address", ""));
            location.setPoiName(setting(props, "poiName", ""));
        }
        return location;
    }

    private static String setting(Properties props, String key) {
        String value = System.getProperty("stub.amap.location." + key);
        return value != null ? value : props.getProperty(key);
    }

    private static String setting(Properties props, String key, String defaultValue) {
        String value = setting(props, key);
        return value != null ? value : defaultValue;
    }
}
