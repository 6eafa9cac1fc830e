// Stand-in for the AMap map SDK's com.amap.api.maps.AMap, the map behind a MapView. Nothing is
// drawn: it keeps its markers, camera, settings and listeners. With my-location enabled it asks
// the stand-in location (AMapLocationClient, stubs/amap/location.properties) for one fix, reports
// it to the my-location listener and, for LOCATION_TYPE_LOCATE, centres the camera on it. A touch
// on the map, a marker or a labelled place is performMapClick / performMarkerClick /
// performPoiClick, which call the listeners as the renderer would.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }

    public interface OnMarkerClickListener {
        /** Returns true when the click was handled (no default behaviour then). */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final Marker.Owner markerOwner = markers::remove;
    private final UiSettings uiSettings = new UiSettings();
    // The real map opens over Beijing at zoom 10.
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.908692, 116.397477), 10f, 0f, 0f);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private Location myLocation;
    private OnMapClickListener onMapClickListener;
    private OnPOIClickListener onPOIClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;

    AMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markerOwner, options);
        markers.add(marker);
        return marker;
    }

    /** The markers now on the map, in the order added. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Removes every marker. */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    /** Nothing is animated: the camera is at the end position at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            locateOnce();
        }
    }

    /** The last fix of the my-location layer, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnPOIClickListener(OnPOIClickListener listener) {
        onPOIClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    /** A tap on the map at latLng. */
    public void performMapClick(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    /** A tap on a labelled place. */
    public void performPoiClick(Poi poi) {
        if (onPOIClickListener != null) {
            onPOIClickListener.onPOIClick(poi);
        }
    }

    /** A tap on marker; without a listener that handles it, the camera centres on the marker. */
    public boolean performMarkerClick(Marker marker) {
        if (!markers.contains(marker)) {
            return false;
        }
        boolean handled = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!handled) {
            moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
        }
        return handled;
    }

    private void locateOnce() {
        AMapLocationClient client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            client.onDestroy();
            if (!myLocationEnabled || location == null || location.getErrorCode() != 0) {
                return;
            }
            onMyLocation(location);
        });
        client.startLocation();
    }

    private void onMyLocation(AMapLocation location) {
        myLocation = location;
        if (myLocationStyle.getMyLocationType() >= MyLocationStyle.LOCATION_TYPE_LOCATE) {
            moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
        if (onMyLocationChangeListener != null) {
            onMyLocationChangeListener.onMyLocationChange(location);
        }
    }
}
