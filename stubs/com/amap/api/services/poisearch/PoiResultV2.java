// Stand-in for AMap search's com.amap.api.services.poisearch.PoiResultV2: one page of places.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

public class PoiResultV2 {
    private final PoiSearchV2.Query query;
    private final ArrayList<PoiItemV2> pois;
    private final int count;

    PoiResultV2(PoiSearchV2.Query query, ArrayList<PoiItemV2> pois, int count) {
        this.query = query;
        this.pois = pois;
        this.count = count;
    }

    public PoiSearchV2.Query getQuery() {
        return query;
    }

    /** The places of the requested page. */
    public ArrayList<PoiItemV2> getPois() {
        return pois;
    }

    /** How many places matched in all pages. */
    public int getCount() {
        return count;
    }
}
