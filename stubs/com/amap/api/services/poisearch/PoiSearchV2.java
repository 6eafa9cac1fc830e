// Stand-in for AMap search's com.amap.api.services.poisearch.PoiSearchV2. Searches the local place
// list (stubs/amap/places.tsv, see LocalPlaces): a place matches when its name, type or address
// contains the keyword (an empty keyword matches all), lies in the query's city when the query is
// city-limited, and lies inside the bound when one is set (then nearest first). Pages count from 1.
// As with the real service the answer arrives later, on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchV2 {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private boolean cityLimit;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString == null ? "" : queryString;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean isCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    /** A circle: centre and radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    private static final int CODE_SUCCESS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the AMap service, which queries its server off the main thread, the whole search here
     * runs on the main thread inside the posted task. Every answer carries code 1000, so listeners
     * never see an error code, and onPoiItemSearched is never called.
     */
    public void searchPOIAsyn() {
        mainHandler.post(() -> {
            PoiResultV2 result = searchPOI();
            if (listener != null) {
                listener.onPoiSearched(result, CODE_SUCCESS);
            }
        });
    }

    public PoiResultV2 searchPOI() {
        List<LocalPlaces.Place> places = bound == null
                ? LocalPlaces.all()
                : LocalPlaces.byDistance(bound.getCenter().getLatitude(), bound.getCenter().getLongitude());
        List<PoiItemV2> matches = new ArrayList<>();
        for (LocalPlaces.Place place : places) {
            if (!matchesKeyword(place)) {
                continue;
            }
            if (query.isCityLimit() && !query.getCity().isEmpty() && !place.inCity(query.getCity())) {
                continue;
            }
            if (bound != null && place.distanceTo(bound.getCenter().getLatitude(),
                    bound.getCenter().getLongitude()) > bound.getRange()) {
                continue;
            }
            matches.add(place.toPoiItem());
        }
        int pageSize = Math.max(1, query.getPageSize());
        int from = Math.max(0, query.getPageNum() - 1) * pageSize;
        ArrayList<PoiItemV2> page = new ArrayList<>();
        for (int i = from; i < matches.size() && i < from + pageSize; i++) {
            page.add(matches.get(i));
        }
        return new PoiResultV2(query, page, matches.size());
    }

    private boolean matchesKeyword(LocalPlaces.Place place) {
        String keyword = query.getQueryString();
        boolean keywordMatches = keyword.isEmpty() || place.name.contains(keyword)
                || place.type.contains(keyword) || place.address.contains(keyword);
        return keywordMatches && (query.getCategory().isEmpty() || place.type.contains(query.getCategory()));
    }
}
