// Stand-in for AMap search's com.amap.api.services.geocoder.GeocodeSearch. Reverse geocoding
// answers from the local place list (stubs/amap/places.tsv, see LocalPlaces): the address is that
// of the nearest known place, and with extensions "all" the places within the radius are listed.
// As with the real service the answer arrives later, on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    /** Success code of the search service. */
    static final int CODE_SUCCESS = 1000;
    /** No known place to answer from. */
    static final int CODE_NO_DATA = 1901;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        // The listener is read when the answer arrives, so one set right after this call is used.
        mainHandler.post(() -> {
            RegeocodeResult result = getFromLocation(query);
            if (listener != null) {
                listener.onRegeocodeSearched(result, result == null ? CODE_NO_DATA : CODE_SUCCESS);
            }
        });
    }

    /** The answer for query, or null when no place is known. */
    public RegeocodeResult getFromLocation(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        List<LocalPlaces.Place> places = LocalPlaces.byDistance(point.getLatitude(), point.getLongitude());
        if (places.isEmpty()) {
            return null;
        }
        LocalPlaces.Place nearest = places.get(0);
        List<PoiItemV2> pois = new ArrayList<>();
        if ("all".equals(query.getExtensions())) {
            for (LocalPlaces.Place place : places) {
                if (place.distanceTo(point.getLatitude(), point.getLongitude()) <= query.getRadius()) {
                    pois.add(place.toPoiItem());
                }
            }
        }
        return new RegeocodeResult(query, new RegeocodeAddress(nearest.formatAddress(), nearest.province,
                nearest.city, nearest.district, pois));
    }
}
