// Stand-in for AMap search's com.amap.api.services.core.PoiItemV2: one place found by a search.
package com.amap.api.services.core;

public class PoiItemV2 {
    private final String title;
    private final String typeDes;
    private final LatLonPoint latLonPoint;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final String snippet;

    /**
     * This stub's constructor takes every field at once, while the SDK's takes an id, point, title
     * and snippet and sets the rest through setters.
     */
    public PoiItemV2(String title, String typeDes, LatLonPoint latLonPoint, String provinceName,
                     String cityName, String adName, String snippet) {
        this.title = title;
        this.typeDes = typeDes;
        this.latLonPoint = latLonPoint;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    /** The district. */
    public String getAdName() {
        return adName;
    }

    /** The street address. */
    public String getSnippet() {
        return snippet;
    }

    @Override
    public String toString() {
        return title;
    }
}
